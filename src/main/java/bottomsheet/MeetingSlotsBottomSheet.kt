/*
 * Loads the offered days for the person in the arguments once the view exists, fills the shared
 * dates list and refreshes the horizontal strip, then hands that same list to TaskDispatcher to
 * preselect a day. A tap on a row goes through choose, which records selectedDate, shows the full
 * date and puts a MeetingTimesFragment for that day into slotTimesContainer. The request is held
 * in disposables and dropped when the view is destroyed.
 */
package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeetingSlotsBottomSheetBinding
import app.datetime.DateUtils
import app.callback.CallbackDispatcher
import content.ContentFragment
import com.torritra.models.MeetingDates
import com.torritra.models.usermeeting.QuickSlotsItem
import app.callback.TaskDispatcher
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.MeetingTimesFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.wwcca.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The days a meeting can be booked on with person "userId" ("userName") (meeting_slots_bottom_sheet):
 * the server's offered days (meetings/open-days), one row each in [dates]; tapping a row chooses
 * that day ([selectedDate]) and lists its times (MeetingTimesFragment). [quickSlotsItem] is the
 * quick slot the sheet was opened for: once the days are shown, TaskDispatcher kinds 23/24 click the row of
 * its day (the first row without one). A failed call shows the generic error (CallbackDispatcher kind 13).
 */
class MeetingSlotsBottomSheet : ContentFragment() {
    /**
     * Kept as a plain field so Java code can set it directly.
     */
    @JvmField var quickSlotsItem: QuickSlotsItem? = null
    lateinit var layoutBottomSheetBinding: MeetingSlotsBottomSheetBinding
    /**
     * Backs DayAdapter and is passed to TaskDispatcher, so it is refilled in place and never
     * replaced; the adapter reads it on every bind.
     */
    val dates = ArrayList<MeetingDates>()
    /**
     * Only choose writes this; it stays null until a row is tapped, and it is set even when the
     * tapped day has no date.
     */
    var selectedDate: MeetingDates? = null
        private set
    /**
     * Holds the open-days subscription; cleared in onDestroyView so an answer that arrives later
     * does not reach a destroyed binding.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = MeetingSlotsBottomSheetBinding.inflate(inflater, container, false)
        // Days run left to right in a single horizontal row.
        layoutBottomSheetBinding.rvDates.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        layoutBottomSheetBinding.rvDates.adapter = DayAdapter()
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment but built with the activity's default factory;
        // only its use case's service is used here.
        val service = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)
            .get(MeetingInteractionViewModel::class.java).meetingsInteractionUseCase.service
        // A missing userId argument is sent as an empty string, while requireArguments throws if
        // the sheet has no arguments at all.
        disposables.add(service.openDays(Request(Payload(mapOf("userId" to requireArguments().getString("userId").orEmpty()))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer ->
                showDates(answer.success?.data?.dates.orEmpty())
                // Posted rather than run directly, so preselection happens on a later main-thread
                // turn, after showDates has refreshed the adapter.
                view.post(TaskDispatcher(this, dates))
            }, CallbackDispatcher(this)))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /** Shows [days] as the offered days. */
    fun showDates(days: List<MeetingDates>) {
        // Cleared and refilled in place so the adapter and the dispatcher keep seeing the same
        // list; an empty answer leaves no rows.
        dates.clear()
        dates.addAll(days)
        layoutBottomSheetBinding.rvDates.adapter?.notifyDataSetChanged()
    }

    private fun choose(day: MeetingDates) {
        selectedDate = day
        val date = day.meetingOpenSlotsDate?.date
        layoutBottomSheetBinding.selectedDateText.text =
            if (date == null) "" else DateUtils.formatFullDate(date, requireContext())
        // A day without a date blanks the label and opens no times list, but it still counts as
        // the selected day.
        if (date == null) return
        val person = requireArguments()
        val times = MeetingTimesFragment().apply {
            // The times list takes the person from this sheet's own arguments and the day as
            // date.time, so tapping the second row passes that row's date.
            arguments = bundleOf("userId" to person.getString("userId"), "userName" to person.getString("userName"), "day" to date.time)
        }
        // replace keeps only one times list in the container, so tapping another day swaps out the
        // previous one.
        childFragmentManager.beginTransaction().replace(R.id.slotTimesContainer, times).commit()
    }

    private inner class DayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = dates.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val day = dates[position]
            val date = day.meetingOpenSlotsDate?.date
            (holder.itemView as TextView).text = if (date == null) "" else DateUtils.formatDate(date, requireContext())
            // Set on every bind, because a recycled holder would otherwise keep the click of an
            // older position's day.
            holder.itemView.setOnClickListener { choose(day) }
        }
    }
}
