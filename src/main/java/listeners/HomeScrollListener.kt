// New: waits for its caller MainActivity; move to src/main/java with it.
package listeners

import androidx.core.widget.NestedScrollView
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Ref

/**
 * As the home screen scrolls over its banner, the toolbar title fades in: transparent at the top,
 * opaque once the banner ([bannerHeight], measured by the banner's layout listener) has scrolled
 * away. Before the banner is measured the title stays opaque.
 */
class HomeScrollListener(
    private val bannerHeight: Ref.IntRef,
    private val activity: MainActivity,
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val height = bannerHeight.element
        activity.mBinding.toolBarTitle.alpha =
            if (height <= 0) 1f else minOf(1f, maxOf(0, scrollY).toFloat() / height)
    }
}
