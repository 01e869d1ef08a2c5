package app.ui

import android.view.View

/** Told which post a post list's option popup picked (PostAdapter's rows). */
interface CallbackTarget {
    fun onFeedIdSelected(feedId: String)

    /** The post screen's views: ApiResponseHandler kind 10 shows the pin indicator after a pin, hides it after an unpin. */
    fun mainBinding(): PinViews

    /** The views a pin or unpin changes. */
    class PinViews(val pinIndicator: View)
}
