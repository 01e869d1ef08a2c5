package com.torritra.ui.activity.main

/** Posted on the home scroller when the drawer sheet collapses: scrolls the home screen back to its top. */
class HomeScrollResetRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.mBinding.scrollerHome.scrollTo(0, 0)
    }
}
