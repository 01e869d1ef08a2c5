/*
 * Turns a meeting status change from the feed into a status update request sent through the bottom
 * sheet's meeting interaction view model, or shows a no-internet snackbar when offline. It also
 * writes the tapped row position into the sheet and attaches the schedule response observer only
 * once, using the sheet's observerAttached flag, which this class never resets.
 */
package notification

import android.view.ViewGroup
import app.adapters.FeedFragment
import app.datetime.UiUtils
import app.util.isNetworkConnected
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.wwcca.R

class MeetingStatusListener(private val sheet: NotificationBottomSheet) : FeedFragment.OnMeetingStatusChangeListener {

    override fun onMeetingStatusChanged(meetingId: String, status: String, position: Int, type: String) {
        // Clearing first drops any subscriptions still held by that view model before a new update
        // starts.
        sheet.meetingInteractionViewModel.disposables.clear()
        sheet.position = position

        val requireContext = sheet.requireContext()
        if (isNetworkConnected(requireContext)) {
            val meetingInteractionRequest = MeetingInteractionRequest()
            meetingInteractionRequest.status = status
            meetingInteractionRequest.meetingId = meetingId
            val payload = Payload(meetingInteractionRequest)
            val request = Request(payload)
            sheet.meetingInteractionViewModel.updateMeetingStatus(
                    isNetworkConnected(sheet.context),
                    meetingId,
                    type,
                    request
            )
            // The flag lives on the sheet, so later status changes reuse the same observer and do
            // not stack extra ones.
            if (!sheet.observerAttached) {
                sheet.observerAttached = true
                sheet.meetingInteractionViewModel.listScheduleResponse.observe(sheet, WebFragment(sheet, 2))
            }
        } else {
            UiUtils.showSnackbar(sheet.requireActivity(), sheet.requireContext().getString(R.string.NO_INTERNET_CONNECTION), sheet.requireActivity().window.decorView as ViewGroup, 3000)
        }
    }

}
