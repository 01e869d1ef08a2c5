package app.feeds.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * The feed's search field: each change restarts a wait of the fragment's delayMillis, after which
 * its refreshRunnable (DispatchRunnable kind 11) reloads the feed from page 1 with the text.
 */
class SearchTextWatcher(private val fragment: FeedsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.lastLoadTime = System.currentTimeMillis()
        fragment.handler.removeCallbacks(fragment.refreshRunnable)
        fragment.handler.postDelayed(fragment.refreshRunnable, fragment.delayMillis)
    }
}
