package feed

import android.app.Activity
import android.content.Context

/**
 * The owner of `ApiResponseHandler` kind 3, which takes the answer of a call for one post named by
 * a notification ("POST_CREATED", "POLL_CREATED", "POST_COMMENT"): it opens the post's detail from
 * [mContext] and shows a failure on [parentActivity]. The notification sheet is one (through
 * notification.BaseBottomSheetFragment); its post rows ask for the post (PostNotificationListener).
 */
interface FeedFragment {
    val mContext: Context
    val parentActivity: Activity
}
