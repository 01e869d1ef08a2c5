/*
 * Signs a user in, follows the home screen's survey footer to a list of two surveys, opens the
 * first and answers its two questions, with the progress bar at 1 after the first. The last
 * question is submitted twice through the progress sheet's Yes button. The first time, with no new
 * answer typed, it must end in a toast and the sheet closing. The second time, with text, the
 * activity finishes with RESULT_OK and a COMPLETED extra, and every question of the first survey
 * in server.data holds answerDetails.
 */
package com.torritra.profile

import com.torritra.StandInServerTest
import android.app.Activity
import android.os.Looper
import app.bottomsheet.ProgressBottomSheet
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A general survey from the home screen: listed, answered question by question, the last one through the progress sheet. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest : StandInServerTest() {
    /**
     * Returns null while no fragment with that tag is attached, which is how the wait below tells
     * that the sheet has closed.
     */
    private fun sheet(survey: SurveyQuestionActivity) =
        survey.supportFragmentManager.findFragmentByTag("ProgressBottomSheet") as ProgressBottomSheet?

    @Test
    fun aSurveyIsAnsweredAndSubmitted() {
        val home = next(signIn("ben@example.org", "ben-secret"), MainActivity::class.java)
        // The survey footer's text (set up from the navigation call's answer) opens the surveys.
        awaitUntil { home.getBinding().surveyText?.hasOnClickListeners() == true }
        home.getBinding().surveyText!!.performClick()
        val surveys = next(home, GeneralSurveyActivity::class.java)
        awaitUntil { surveys.binding.surveyRecycler.childCount == 2 }
        surveys.binding.surveyRecycler.getChildAt(0).findViewById<android.view.View>(R.id.surveyTitle)!!.performClick()
        val survey = next(surveys, SurveyQuestionActivity::class.java)
        awaitUntil { survey.binding.tvQuestion.text.toString() == "What did you enjoy most?" }
        // A tap on the question itself does nothing (SurveyNoopClickListener.surveyListener).
        assertTrue(survey.binding.tvQuestion.performClick())
        survey.binding.edtAnswer.setText("The keynotes")
        survey.binding.btnNext.performClick()
        awaitUntil { survey.binding.tvQuestion.text.toString() == "What should we improve?" }
        assertEquals(1, survey.binding.progressBar.progress)

        // Cleared so that the wait below can only be met by a toast raised by this submission.
        ShadowToast.reset()
        survey.binding.btnNext.performClick()
        // Runs the posted main-looper work so the progress sheet is attached before sheet(survey)
        // is asked for it.
        shadowOf(Looper.getMainLooper()).idle()
        sheet(survey)!!.binding.btnYes.performClick()
        awaitUntil { ShadowToast.getLatestToast() != null && sheet(survey) == null }
        survey.binding.edtAnswer.setText("More coffee")
        survey.binding.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet(survey)!!.binding.btnYes.performClick()
        awaitUntil { survey.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(survey).resultCode)
        assertEquals("COMPLETED", shadowOf(survey).resultIntent.getStringExtra("surveyCompletedCallback"))
        val answers = server.data.getAsJsonArray("surveys")[0].asJsonObject.getAsJsonArray("questions")
        assertTrue(answers.all { it.asJsonObject.has("answerDetails") })
    }
}
