package app.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A post list screen (on its Hilt base CallbackComponentFragment, which hands it to its
 * component as the CallbackRegistry's callback): told which post a post list's option popup picked (PostAdapter's rows), and
 * paged by scrolling (CallbackDispatcher kind 22 counts the rows, advances [page] and calls
 * [loadMore]). [mainBinding] holds its pin indicator, which ApiResponseHandler kind 10 shows after
 * a pin and hides after an unpin.
 */
abstract class CallbackTarget : CallbackComponentFragment() {
    abstract fun onFeedIdSelected(feedId: String)

    /** The post screen's views that a pin or unpin changes. */
    abstract fun mainBinding(): PinViews

    /** The views a pin or unpin changes. */
    class PinViews(val pinIndicator: View)

    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    @JvmField var isLoading = false
    @JvmField var hasMoreData = false
    @JvmField var page = 0

    /** A meeting time screen's choice (TimeSelectionListener): the start time picked and its slot type. */
    var selectedDate = ""
    var selectedType = 0

    /** Books the time picked: a slot from [startTime] (type 0), or [id] hours into the day [startTime] (type 1). */
    open fun applySelection(type: Int, startTime: String, id: Int) {}

    /** Loads [page]; a screen with more pages loads it, and the load ends here for one without. */
    open fun loadMore() {
        isLoading = false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
