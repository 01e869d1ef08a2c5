package app.listeners

import android.content.Intent
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/** A click on a general survey in [activity]'s list: opens the survey's questions. */
class SurveyClickListener(private val activity: GeneralSurveyActivity) {
    fun onItemClick(item: GeneralSurveyListItem, position: Int) {
        activity.startActivity(Intent(activity, SurveyQuestionActivity::class.java).putExtra(SurveyQuestionActivity.SURVEY_ID, item.id))
    }
}
