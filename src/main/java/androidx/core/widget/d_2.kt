// The app's own code, under the library-looking name that its callers use.
package androidx.core.widget

import com.torritra.ui.activity.main.MainActivity

/** Posted on the home scroller when the drawer sheet collapses: scrolls the home screen back to its top. */
class d_2(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.mBinding.scrollerHome.scrollTo(0, 0)
    }
}
