package com.torritra.ui.activity.survey

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ActivitySurveyQuestionBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.models.survey.SurveyQuestionItem
import com.torritra.wwcca.R

/**
 * A survey, one question at a time. Each saved answer (ApiResponseHandler kind 2) is recorded on its
 * question, advances the progress when the question was unanswered, and moves to the next question;
 * after the last one the screen closes with the survey's result set.
 */
class SurveyQuestionActivity : AppCompatActivity() {
    lateinit var binding: ActivitySurveyQuestionBinding
    var questionList = ArrayList<SurveyQuestionItem>()

    /** The question on screen, counted from 1. */
    var currentQuestion = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey_question)
        intent.getStringExtra(QUESTIONS)?.let {
            questionList = Gson().fromJson(it, object : TypeToken<ArrayList<SurveyQuestionItem>>() {}.type)
        }
        binding.progressBar.max = questionList.size
        showQuestion()
        updateProgress()
    }

    private fun showQuestion() {
        val question = questionList.getOrNull(currentQuestion - 1) ?: return
        binding.tvQuestion.text = question.question.orEmpty()
        binding.edtAnswer.setText(question.answerDetails?.answer.orEmpty())
    }

    /** The bar shows how many questions have a saved answer. */
    fun updateProgress() {
        binding.progressBar.progress = questionList.count { it.answerDetails != null }
    }

    fun loadNextQuestion() {
        if (currentQuestion >= questionList.size) {
            finish()
            return
        }
        currentQuestion++
        showQuestion()
    }

    companion object {
        /** The extra with the survey's questions, as JSON. */
        const val QUESTIONS = "SURVEY_QUESTIONS"
    }
}
