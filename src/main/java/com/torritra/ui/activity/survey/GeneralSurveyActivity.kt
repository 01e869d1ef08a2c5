/*
 * Lists the event's general surveys in a vertical list. onCreate binds the layout and gets
 * SurveyViewModel from the application's factory. Each survey page it posts goes to a
 * ResponseObserver and each error to UiUtils.showError, and then page 1 is requested. The paging
 * fields start at page 1, with more pages assumed and none counted yet.
 */
package com.torritra.ui.activity.survey

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SurveyBinding
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.wwcca.R
import ui.survey.SurveyAdapter

/** Opened from the home screen's toolbar: the event's general surveys (surveys/list); a tap opens one. */
class GeneralSurveyActivity : AppCompatActivity() {

    lateinit var binding: SurveyBinding
    var surveyList: ArrayList<GeneralSurveyListItem>? = null
    var surveyAdapter: SurveyAdapter? = null
    var isLoading = false
    var isRefresh = false
    /**
     * The page to request next; onCreate fetches this first page.
     */
    var currentPage = 1
    var totalPages = 0
    var hasMorePages = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_survey)
        // The recycler needs a layout manager before it can show rows; here rows are stacked
        // vertically.
        binding.surveyRecycler.layoutManager = LinearLayoutManager(this)
        val viewModel = androidx.lifecycle.ViewModelProvider(this, (application as com.torritra.application.TorritraApplicationClass).viewModelFactory)[com.torritra.viewmodels.survey.SurveyViewModel::class.java]
        // Each page of surveys goes to the list through ResponseObserver kind 4.
        viewModel.surveyResponse.observe(this, app.observer2.ResponseObserver(this))
        // Each error the view model posts is shown through UiUtils.showError, with an empty extra
        // text.
        viewModel.error.observe(this) { app.datetime.UiUtils.showError(this, it, "") }
        // Set before fetchSurveys, so it is already true when the first page arrives.
        isLoading = true
        viewModel.fetchSurveys(currentPage)
    }
}
