package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TimeSlotAdapter
import app.bottomsheet.MeetingBottomSheet
import app.callback.CallbackDispatcher
import com.torritra.models.common.Payload
import content.ContentListFragment
import com.torritra.models.common.Request
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The times a person (argument "userId", named "userName") is free on a day (argument "day",
 * epoch ms), in the meeting slots sheet: the server's free half hours, then "Another time"
 * (TimeSlotAdapter, whose taps go through TimeSelectionListener). The time chosen
 * ([applySelection]) opens the meeting sheet to send the request, and the slots sheet closes. A failed
 * call shows the generic error (CallbackDispatcher kind 14).
 */
class MeetingTimesFragment : ContentListFragment() {
    lateinit var list: RecyclerView
    val slots = ArrayList<QuickSlotsItem>()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        list.adapter = TimeSlotAdapter(slots, args.getLong("day"), TimeSelectionListener(this))
        val service = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)
            .get(MeetingInteractionViewModel::class.java).meetingsInteractionUseCase.service
        val request = mapOf("userId" to args.getString("userId").orEmpty(), "date" to args.getLong("day").toString())
        disposables.add(service.daySlots(Request(Payload(request)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer ->
                slots.clear()
                answer.success?.data?.quickSlots?.filterNotNull()?.let { slots.addAll(it) }
                list.adapter?.notifyDataSetChanged()
            }, CallbackDispatcher(this)))
    }

    override fun applySelection(type: Int, startTime: String, id: Int) {
        val start = if (type == 0) startTime.toLong() else startTime.toLong() + id * HOUR
        val args = requireArguments()
        MeetingBottomSheet.newInstance(args.getString("userId").orEmpty(), args.getString("userName").orEmpty(), start, start + HOUR / 2)
            .show(requireActivity().supportFragmentManager, MeetingBottomSheet.TAG)
        (parentFragment as? androidx.fragment.app.DialogFragment)?.dismiss()
    }

    override fun onFeedIdSelected(feedId: String) {}

    override fun mainBinding() = PinViews(list)

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val HOUR = 3_600_000L
    }
}
