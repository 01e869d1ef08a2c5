/*
 * create stores the post's ids as plain fields, not arguments, so they are lost if the sheet is
 * recreated. onCreateView gets the view model from the application's factory and builds a one-row
 * layout in code. onViewCreated then observes the view model's report data. A tap on the row calls
 * report, which sends the ids through that same view model.
 */
package app.bottomsheet

import app.observer2.ResponseObserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.datetime.UiUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.wwcca.R

/**
 * Reporting someone else's post (a contest entry when [isContest], with its [contestId]; else a
 * feed post): the option sends the report; the server's answer goes through ResponseObserver kind 10
 * (the sheet closes, then the server's message or its refusal shows).
 */
class ContestBottomSheet : ReportPostBottomSheet() {
    var isContest = false
    var contestId: String? = null
    var feedId: String? = null
    var position: Int? = null

    lateinit var viewModel: ContestOptionsViewModel
    lateinit var reportOption: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must run before onViewCreated, which observes this view model. The factory is read
        // from the application, so the cast to the application class must hold.
        viewModel = ViewModelProvider(this, (requireActivity().application as com.torritra.application.TorritraApplicationClass).viewModelFactory)[ContestOptionsViewModel::class.java]
        hostActivity = requireActivity()
        // The base sheet's postId takes the feed post's id, whether or not the post is a contest
        // entry.
        postId = feedId
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        // This converts 16 density-independent pixels to screen pixels; at density 2.0 it is 32.
        val padding = (resources.displayMetrics.density * 16).toInt()
        reportOption = TextView(requireContext())
        reportOption.text = getString(R.string.REPORT_THIS_POST)
        reportOption.setPadding(padding, padding, padding, padding)
        reportOption.setOnClickListener { report() }
        layout.addView(reportOption)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reportData.observe(viewLifecycleOwner, ResponseObserver(this))
    }

    /** Sends the report of post [feedId]. */
    fun report() {
        // All three keys are always sent; feedId and contestId go as null when they are unset.
        val report = mapOf("feedId" to feedId, "contestId" to contestId, "isContest" to isContest)
        viewModel.reportPost(Request(Payload(report)))
    }

    companion object {
        const val TAG = "ContestBottomSheet"

        @JvmStatic
        fun create(isContest: Boolean, contestId: String?, feedId: String?, position: Int?): ContestBottomSheet {
            val sheet = ContestBottomSheet()
            sheet.isContest = isContest
            sheet.contestId = contestId
            sheet.feedId = feedId
            sheet.position = position
            return sheet
        }
    }
}
