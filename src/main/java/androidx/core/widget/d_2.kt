// New (issue 3, A row): waits for its caller MainActivity; move to src/main/java with it.
package androidx.core.widget

import com.torritra.ui.activity.main.MainActivity

/** Posted on the home scroller when the drawer sheet collapses: scrolls the home screen back to its top. */
class d_2(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.mBinding.scrollerHome.scrollTo(0, 0)
    }
}
