// New: waits for its caller MainActivity; move to src/main/java with it.
package activity

import android.view.ViewTreeObserver
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Ref

/**
 * Measures the home screen's banner once it is laid out: keeps its height in [bannerHeight] (the
 * home scroll listener reads it) and stops listening.
 */
class BannerLayoutListener(
    private val activity: MainActivity,
    private val bannerHeight: Ref.IntRef,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val banner = activity.mBinding.imgUserBanner
        banner.viewTreeObserver.removeOnGlobalLayoutListener(this)
        bannerHeight.element = banner.height
    }
}
