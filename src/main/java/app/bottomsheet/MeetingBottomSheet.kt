package app.bottomsheet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.datetime.formatMillis
import app.datetime.formatWithTimePattern
import app.observer2.ResponseObserver
import app.observer2.ResponseObserver2
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.SetMeetingRequest
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.wwcca.R

/**
 * The meeting sheet: asks person "target" ("targetName") for a meeting from "start" to "end"
 * (epoch ms) with the user's message. It first checks whether the user's location is needed
 * (MeetingInteractionViewModel.checkLocation -> ResultConsumer kind 11 -> ResponseObserver2 kind
 * 19, this sheet being the location check's); Send asks the server (setMeeting -> StateConsumer
 * kind 7), unless a location is required, and the answer closes the sheet with the server's
 * message (ResponseObserver kind 12); a refusal is shown and the sheet stays.
 */
class MeetingBottomSheet : LocationCheckFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val me = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty()
        val viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(MeetingInteractionViewModel::class.java)
        viewModel.setMeetingResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.checkLocationResponse.observe(viewLifecycleOwner, ResponseObserver2(this as LocationCheckFragment))
        viewModel.interactionError.observe(viewLifecycleOwner) {
            UiUtils.showMessage(requireActivity(), it.message, requireDialog().window?.decorView as ViewGroup?, 3000)
        }
        val start = args.getLong("start")
        layoutBottomSheetBinding.tvMeetingWith.text = getString(R.string.MEETING_WITH, args.getString("targetName"))
        layoutBottomSheetBinding.tvMeetingTime.text = formatMillis(start, "d MMM, yyyy", requireContext()) + " " +
            formatWithTimePattern(start, requireContext()) + " - " + formatWithTimePattern(args.getLong("end"), requireContext())
        layoutBottomSheetBinding.btnSendRequest.setOnClickListener {
            if (isLocationRequired) {
                layoutBottomSheetBinding.layoutLocationWarning.visibility = View.VISIBLE
                return@setOnClickListener
            }
            val request = SetMeetingRequest().apply {
                requestedBy = me
                target = args.getString("target")
                message = layoutBottomSheetBinding.etMeetingMessage.text.toString()
                meetingStartTimeMilli = start
                meetingEndTimeMilli = args.getLong("end")
            }
            viewModel.setMeeting(Request(Payload(request)))
        }
        viewModel.checkLocation(Request(Payload(mapOf("userId" to me))))
    }

    companion object {
        const val TAG = "MeetingBottomSheet"

        /** The sheet asking person [target] ([targetName]) for a meeting from [start] to [end]. */
        fun newInstance(target: String, targetName: String, start: Long, end: Long) = MeetingBottomSheet().apply {
            arguments = bundleOf("target" to target, "targetName" to targetName, "start" to start, "end" to end)
        }
    }
}
