@file:JvmName("BottomReached")

package app.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listeners.BottomReachedCallback

/**
 * Tells [callback] each time the view reaches or leaves its bottom (it cannot scroll further
 * down). It listens on the view tree, so the screen keeps the view's own scroll listener.
 */
fun View.observeBottom(callback: BottomReachedCallback) {
    var atBottom: Boolean? = null
    viewTreeObserver.addOnScrollChangedListener {
        val reached = !canScrollVertically(1)
        if (reached != atBottom) {
            atBottom = reached
            callback.onBottomStateChanged(reached)
        }
    }
}

/** Tells [callback] when the list starts scrolling and when it comes to rest. */
fun RecyclerView.setBottomReachedCallback(callback: BottomReachedCallback) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            callback.onScrollStateChanged(newState != RecyclerView.SCROLL_STATE_IDLE)
        }
    })
}
