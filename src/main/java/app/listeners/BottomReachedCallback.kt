package app.listeners

/**
 * Hears whether a scrolling view sits at its bottom (nested scroll views) or is scrolling (lists).
 * Each screen overrides the one it needs; [onBottomStateChanged] hands on to [onBottomReached].
 */
interface BottomReachedCallback {
    fun onBottomReached(bottomReached: Boolean) {}

    fun onBottomStateChanged(reached: Boolean) = onBottomReached(reached)

    fun onScrollStateChanged(isScrolling: Boolean) {}
}
