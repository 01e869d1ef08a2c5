/*
 * Sets up a vertical list of leaderboard point rules and gets LeaderBoardPointViewModel from the
 * application's view model factory. It then watches the points through ResponseObserver2 and
 * errors through UiUtils.showError, and starts the load. The two public getters let
 * ResponseObserver2, which is handed only this activity, reach the list and the view model's
 * points.
 */
package com.torritra.ui.activity.leaderboard

import app.datetime.UiUtils
import app.observer2.ResponseObserver2
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LayoutLeaderboardPointsBinding
import com.torritra.application.TorritraApplicationClass
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import com.torritra.wwcca.R

/**
 * How leaderboard points are earned: the list of point rules from the server
 * (LeaderBoardPointViewModel.loadPoints, StateConsumer kind 5; ResponseObserver2 kind 5 fills it
 * from the view model's points, or shows the empty state).
 */
class LeadearboardPointsRewardActivity : AppCompatActivity() {
    private lateinit var binding: LayoutLeaderboardPointsBinding
    private lateinit var viewModel: LeaderBoardPointViewModel

    fun getBinding(): LayoutLeaderboardPointsBinding = binding

    fun getViewModel(): LeaderBoardPointViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_leaderboard_points)
        binding.rvPoints.layoutManager = LinearLayoutManager(this)
        // The application object must be TorritraApplicationClass; its factory, not the default
        // one, builds the view model.
        val factory = (application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[LeaderBoardPointViewModel::class.java]
        viewModel.points.observe(this, ResponseObserver2(this))
        // Each error goes to UiUtils.showError with an empty string and false, as given.
        viewModel.error.observe(this) { UiUtils.showError(this, it, "", false) }
        viewModel.loadPoints()
    }
}
