package app.ui

/** Posted by CallbackDispatcher kind 25 (with kind 2) once the next comments page is due: loads it. */
class CommentsLoadRunnable(private val fragment: CommentsFragment, val kind: Int) : Runnable {
    override fun run() {
        fragment.loadNextPage()
    }
}
