package notification

import androidx.lifecycle.Observer
import app.adapters.FeedFragment
import app.base.ApiResponseHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.notification.ListItem

/**
 * A tap on a notification that names a post: the sheet's feedViewModel asks for the post
 * ("feeds/detail") and its answer goes to ApiResponseHandler kind 3 with the tapped
 * notification's type, which opens the post's detail from the sheet, or shows the failure.
 */
class PostNotificationListener(private val sheet: NotificationBottomSheet) :
    FeedFragment.OnPostNotificationClickListener, Observer<Any?> {

    private var type = ""
    private var observing = false

    override fun onPostNotificationClicked(item: ListItem) {
        type = item.type.orEmpty()
        // Observed once per sheet, before the first answer, so an earlier answer is never
        // delivered again for a later tap.
        if (!observing) {
            observing = true
            sheet.feedViewModel.feedItem.observe(sheet, this)
            // A failed call (e.g. a post that is gone) comes as the view model's error: kind 3 shows it.
            sheet.feedViewModel.error.observe(sheet) { onChanged(CommonResponse<Any>().apply { error = it }) }
        }
        sheet.feedViewModel.loadFeedItem(Request(Payload(FeedRequest(feedId = item.feedId))))
    }

    override fun onChanged(value: Any?) = ApiResponseHandler(type, sheet).onChanged(value)
}
