package com.torritra.ui.activity.survey

import android.os.Bundle
import app.base.BaseBindingActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.base.ApiResponseHandler
import app.bottomsheet.ProgressBottomSheet
import ui.survey.SurveyNoopClickListener
import app.databinding.ActivitySurveyQuestionBinding
import app.datetime.UiUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionItem
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import com.torritra.wwcca.R

/**
 * A survey (extra [SURVEY_ID]: its questions from surveys/questions, ViewModelObserver kind 26; or
 * [QUESTIONS] as JSON), one question at a time. Next saves the answer (surveys/answer, StateConsumer
 * kind 14); each saved answer (ApiResponseHandler kind 2) is recorded on its question, advances the
 * progress when the question was unanswered, and moves to the next question. The last answer is
 * sent from the progress sheet ([ProgressBottomSheet]: its Yes spins until the save ends,
 * ApiResponseHandler kind 6, a failure through ResponseObserver2 kind 17); after it the screen closes with the survey's result set.
 */
class SurveyQuestionActivity : BaseBindingActivity("SurveyQuestionActivity") {
    lateinit var binding: ActivitySurveyQuestionBinding
    var questionList = ArrayList<SurveyQuestionItem>()

    /** The question on screen, counted from 1. */
    var currentQuestion = 1

    private val viewModel by lazy {
        ViewModelProvider(this, (application as TorritraApplicationClass).viewModelFactory)[SurveyQuestionsViewModel::class.java]
    }

    /** The progress sheet of the last answer, while it is open. */
    private var submitSheet: ProgressBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey_question)
        binding.btnNext.setText(R.string.SURVEY_NEXT)
        binding.btnNext.setOnClickListener { next() }
        binding.tvQuestion.setOnClickListener(SurveyNoopClickListener.surveyListener)
        viewModel.error.observe(this) { error ->
            binding.btnNext.setLoading(false)
            submitSheet?.failure?.value = error ?: return@observe
            submitSheet?.done?.value = null
        }
        intent.getStringExtra(QUESTIONS)?.let {
            questionList = Gson().fromJson(it, object : TypeToken<ArrayList<SurveyQuestionItem>>() {}.type)
        }
        intent.getStringExtra(SURVEY_ID)?.let { surveyId ->
            viewModel.questionsResponse.observe(this) { response ->
                questionList = response?.success?.data?.questions ?: return@observe
                binding.progressBar.max = questionList.size
                showQuestion()
                updateProgress()
            }
            viewModel.fetchQuestions(surveyId)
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

    /** The answer on screen; the last one is confirmed in the progress sheet first. */
    private fun next() {
        if (currentQuestion < questionList.size) {
            binding.btnNext.setLoading(true)
            save()
            return
        }
        val sheet = ProgressBottomSheet()
        sheet.message = getString(R.string.SURVEY_SUBMIT)
        sheet.onYes = { save() }
        submitSheet = sheet
        sheet.show(supportFragmentManager, "ProgressBottomSheet")
    }

    private fun save() {
        val question = questionList.getOrNull(currentQuestion - 1) ?: return
        val answer = SurveySaveRequest().apply {
            surveyId = intent.getStringExtra(SURVEY_ID)
            questionId = question.id
            this.answer = binding.edtAnswer.text.toString().trim()
        }
        val saved = MutableLiveData<Any?>()
        saved.observe(this, ApiResponseHandler(this, answer))
        viewModel.saveResponse.removeObservers(this)
        viewModel.saveResponse.value = null
        viewModel.saveResponse.observe(this, object : androidx.lifecycle.Observer<CommonResponse<SurveySaveResponse>?> {
            override fun onChanged(value: CommonResponse<SurveySaveResponse>?) {
                value ?: return
                viewModel.saveResponse.removeObserver(this)
                binding.btnNext.setLoading(false)
                submitSheet?.done?.value = null
                saved.value = value
            }
        })
        viewModel.saveAnswer(Request(Payload(answer)))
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

        /** The extra with the survey's id, whose questions are asked from the server. */
        const val SURVEY_ID = "SURVEY_ID"
    }
}
