/*
 * Builds a BottomSheetDialog of user actions, with all content and behaviour set up in one pass
 * inside onCreateDialog. The binding is inflated and set as content first, because the
 * BottomSheetBehavior is read from the root's parent, which exists only after setContentView. The
 * lateinit fields must also be filled before SheetStateCallback reads them. The action argument
 * chooses between the raised-hands rows and three generic options. During drags SheetStateCallback
 * fades the overlay, shrinks the notch toward zero and switches the window setup between expanded
 * and collapsed, and it dismisses the fragment once the sheet is hidden.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.wwcca.R
import app.databinding.MoreUserActionBottomSheetBinding
import app.datetime.UiUtils
import graphics.ShapeDrawableFactory
import androidx.core.content.ContextCompat

class MoreActionBottomSheet(val action: String = "") : BottomSheetDialogFragment() {
    /**
     * These three are set in onCreateDialog, and reading any of them before that throws
     * UninitializedPropertyAccessException. SheetStateCallback reaches the binding through its
     * outer instance.
     */
    lateinit var layoutBottomSheetBinding: MoreUserActionBottomSheetBinding
    lateinit var contextToPass: Context
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        contextToPass = requireContext()
        // FLAG_DIM_BEHIND dims the activity behind the dialog window.
        dialog.window!!.addFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )

        layoutBottomSheetBinding = DataBindingUtil.inflate<MoreUserActionBottomSheetBinding>(
            LayoutInflater.from(context),
            R.layout.layout_more_user_action_bottom_sheet,
            null,
            false
        )
        dialog.setContentView(layoutBottomSheetBinding.root)

        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)

        layoutBottomSheetBinding.bottomSheetContainer.visibility = View.VISIBLE

        // The notch starts at its full _10dp height, and onSlide reuses this value as the maximum
        // it scales down from.
        val notchMaxHeight = resources.getDimension(R.dimen._10dp).toInt()
        val params = layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
        params.height = notchMaxHeight
        layoutBottomSheetBinding.relNotch.layoutParams = params
        // PEEK_HEIGHT_AUTO lets the library work out the peek height, and the sheet opens
        // collapsed, so slideOffset starts at 0 with the notch at full height.
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Only the exact string "more" shows the raised-hands rows. The default empty action and
        // any other value show the three generic options.
        if (action.equals("more")) {
            layoutBottomSheetBinding.firstOption.visibility = View.GONE
            layoutBottomSheetBinding.secondOption.visibility = View.GONE
            layoutBottomSheetBinding.thirdOption.visibility = View.GONE

            layoutBottomSheetBinding.raisedHandsTitle.visibility = View.VISIBLE
            layoutBottomSheetBinding.raisedHandsOption.visibility = View.VISIBLE

            layoutBottomSheetBinding.raisedHandsText.text = resources.getString(R.string.RAISED_HANDS)
            layoutBottomSheetBinding.bannedSpectatorsText.text = resources.getString(R.string.BANNED_SPECTATORS, UiUtils.formatCount(5))
        } else {
            layoutBottomSheetBinding.raisedHandsTitle.visibility = View.GONE
            layoutBottomSheetBinding.raisedHandsOption.visibility = View.GONE

            layoutBottomSheetBinding.firstOption.visibility = View.VISIBLE
            layoutBottomSheetBinding.secondOption.visibility = View.VISIBLE
            layoutBottomSheetBinding.thirdOption.visibility = View.VISIBLE
        }

        bottomSheetBehavior.addBottomSheetCallback(SheetStateCallback(dialog, this, notchMaxHeight))

        // Of the option rows, only firstOption gets a click listener in this method.
        layoutBottomSheetBinding.firstOption.setOnClickListener(app.listeners.ClickDispatcher(this))

        // Set backgrounds for all options
        layoutBottomSheetBinding.row1.background = ShapeDrawableFactory.create(
            solidColor = ContextCompat.getColor(contextToPass, R.color.white),
            cornerRadius = resources.getDimension(R.dimen._500sdp),
            strokeWidth = 1,
            strokeColor = ContextCompat.getColor(contextToPass, R.color.color_f0f0f0),
            gradientColor = 0
        )

        layoutBottomSheetBinding.closeIcon.setColorFilter(
            ContextCompat.getColor(contextToPass, R.color.black)
        )

        layoutBottomSheetBinding.row2.background = ShapeDrawableFactory.create(
            solidColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            cornerRadius = resources.getDimension(R.dimen._500sdp),
            strokeWidth = 1,
            strokeColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            gradientColor = 0
        )
        layoutBottomSheetBinding.row3.background = ShapeDrawableFactory.create(
            solidColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            cornerRadius = resources.getDimension(R.dimen._500sdp),
            strokeWidth = 1,
            strokeColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            gradientColor = 0
        )
        layoutBottomSheetBinding.row4.background = ShapeDrawableFactory.create(
            solidColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            cornerRadius = resources.getDimension(R.dimen._500sdp),
            strokeWidth = 1,
            strokeColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            gradientColor = 0
        )
        layoutBottomSheetBinding.row5.background = ShapeDrawableFactory.create(
            solidColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            cornerRadius = resources.getDimension(R.dimen._500sdp),
            strokeWidth = 1,
            strokeColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            gradientColor = 0
        )
        layoutBottomSheetBinding.row6.background = ShapeDrawableFactory.create(
            solidColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            cornerRadius = resources.getDimension(R.dimen._500sdp),
            strokeWidth = 1,
            strokeColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            gradientColor = 0
        )
        layoutBottomSheetBinding.row7.background = ShapeDrawableFactory.create(
            solidColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            cornerRadius = resources.getDimension(R.dimen._500sdp),
            strokeWidth = 1,
            strokeColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            gradientColor = 0
        )
        layoutBottomSheetBinding.row8.background = ShapeDrawableFactory.create(
            solidColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            cornerRadius = resources.getDimension(R.dimen._500sdp),
            strokeWidth = 1,
            strokeColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            gradientColor = 0
        )
        return dialog
    }

    /**
     * Passes BottomSheetBehavior events on to the dialog window and the sheet's views. It holds
     * the dialog, the fragment and the notch's full height captured when the dialog was built.
     */
    inner class SheetStateCallback(
        private val dialog: BottomSheetDialog,
        private val moreUserActionBottomSheet: MoreActionBottomSheet,
        private val notchMaxHeight: Int
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                // STATE_EXPANDED hands the dialog and 2 to ExpandedSheetWindow. Every other state,
                // including dragging, settling and hidden, goes to CollapsedSheetWindow.
                ExpandedSheetWindow.update(dialog, 2)
            } else {
                CollapsedSheetWindow.update(dialog, 2)
            }
            // Handle Dismiss callback
            if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                // This runs after the window update, so a hidden sheet first gets the collapsed
                // window setup and then the fragment is dismissed.
                moreUserActionBottomSheet.dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Offsets below 0, which are reported while moving between collapsed and hidden, are
            // skipped, so the overlay and notch keep their last values on the way down.
            if (0.0 <= slideOffset && slideOffset <= 1.0) {
                moreUserActionBottomSheet.layoutBottomSheetBinding.backgroundOverlay.alpha = slideOffset
                // The notch shrinks as the sheet is dragged open
                val animationFactor = 1 - slideOffset
                // Example: notchMaxHeight 30 px and slideOffset 0.5 give a factor of 0.5 and a
                // height of 15. Fully expanded at 1.0 gives 0, which hides the notch.
                val currentNotchWidth = (animationFactor * notchMaxHeight).toInt()
                val params = moreUserActionBottomSheet.layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
                params.height = currentNotchWidth
                // Reassigning layoutParams makes the view request a new layout with the changed
                // height.
                moreUserActionBottomSheet.layoutBottomSheetBinding.relNotch.layoutParams = params
            }
        }
    }

    companion object {
        /**
         * Holds the simple class name, which can serve as a fragment tag.
         */
        val TAG = MoreActionBottomSheet::class.java.simpleName
    }
}
