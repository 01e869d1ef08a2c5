// New: waits for its caller MainActivity; move to src/main/java with it.
package activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.ui.activity.main.MainActivity
import theme.ThemeColorHelper

/**
 * Follows the home screen's reception sheet: while it slides up the bottom bar slides away in
 * step; expanded it drops the notch (the sheet fills the screen), otherwise the notch keeps
 * [notchHeight]; once hidden, the status bar gets its primary colour back if the sheet had
 * darkened it.
 */
class BottomSheetListener(
    private val activity: MainActivity,
    private val notchHeight: Int,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val notch = activity.mBinding.relNotch
        val params = notch.layoutParams
        params.height = if (newState == BottomSheetBehavior.STATE_EXPANDED) 0 else notchHeight
        notch.layoutParams = params
        if (newState == BottomSheetBehavior.STATE_HIDDEN && activity.statusBarAnimated) {
            activity.statusBarAnimated = false
            activity.window.statusBarColor = ThemeColorHelper.getPrimaryColor(activity)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (slideOffset in 0f..1f) {
            activity.mBinding.tabLayout.viewDrawerBottom.translationY = activity.translationOffset * slideOffset
        }
    }
}
