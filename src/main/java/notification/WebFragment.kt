package notification

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FeedFragment
import app.datetime.UiUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.notification.NotificationResponse

/**
 * The notification sheet's observer of its calls' answers: kind 0 mark-all-read (every row turns
 * read), kind 1 a page of notifications (the first page replaces the list, later ones are added;
 * the counts of the user's and the organiser's notifications and whether more remain are kept for
 * the next page), kind 2 the answer to a meeting request (the row at the sheet's position takes the
 * meeting's new status). An answer carrying an error is shown in a snackbar. The rows' adapter
 * hands a meeting request's answer to MeetingStatusListener and a tapped post notification to
 * PostNotificationListener.
 */
class WebFragment(private val sheet: NotificationBottomSheet, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as CommonResponse<*>?
        if (kind == 1) {
            sheet.isLoading = false
            sheet.binding.loadMoreProgress.visibility = View.GONE
            sheet.binding.shimmerRecyclerView.hideShimmerAdapter()
        }
        val error = response?.error
        if (error != null) {
            UiUtils.showSnackbar(sheet.requireActivity(), error.message, sheet.requireActivity().window.decorView as ViewGroup, 3000)
            return
        }
        when (kind) {
            0 -> sheet.notifications.forEach { it.isRead = "YES" }
            1 -> {
                val data = response?.success?.data as NotificationResponse?
                val page = data?.notificationList.orEmpty()
                if (sheet.currentPage == 0) sheet.notifications.clear()
                sheet.notifications.addAll(page)
                sheet.userNotCount += page.count { it.type != "ORGANISER" }
                sheet.orgNotCount += page.count { it.type == "ORGANISER" }
                sheet.totalItems = data?.totalNotifications ?: sheet.notifications.size
                sheet.hasMore = page.isNotEmpty() && sheet.notifications.size < sheet.totalItems
                sheet.binding.emptyView.visibility = if (sheet.notifications.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                val schedule = response?.success?.data as ListSchedule?
                sheet.notifications.getOrNull(sheet.position)?.meetingStatus = schedule?.meetingStatus
            }
        }
        val list = sheet.binding.shimmerRecyclerView
        if (sheet.listener == null) {
            sheet.listener = FeedFragment(sheet.notifications, MeetingStatusListener(sheet), PostNotificationListener(sheet))
            list.layoutManager = LinearLayoutManager(sheet.requireContext())
            list.adapter = sheet.listener
        } else {
            sheet.listener!!.notifyDataSetChanged()
        }
    }
}
