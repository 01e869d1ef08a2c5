package com.torritra.ui.activity.survey

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SurveyBinding
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.wwcca.R
import ui.survey.SurveyAdapter

/** Opened from the home screen's toolbar: the event's general surveys, paged. */
class GeneralSurveyActivity : AppCompatActivity() {

    lateinit var binding: SurveyBinding
    var surveyList: ArrayList<GeneralSurveyListItem>? = null
    var surveyAdapter: SurveyAdapter? = null
    var isLoading = false
    var isRefresh = false
    var currentPage = 1
    var totalPages = 0
    var hasMorePages = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_survey)
        binding.surveyRecycler.layoutManager = LinearLayoutManager(this)
    }
}
