package app.bottomsheet

import android.app.Dialog

/**
 * The window of a bottom sheet dialog as the sheet opens fully: [flags] (the window flags the
 * sheet set when it opened, e.g. FLAG_DIM_BEHIND = 2) are cleared, because the expanded sheet
 * covers the screen with its own overlay.
 */
object ExpandedSheetWindow {
    @JvmStatic
    fun update(dialog: Dialog, flags: Int) {
        dialog.window?.clearFlags(flags)
    }
}

/** The window of a bottom sheet dialog that is not fully open: [flags] are set again (the dim behind it). */
object CollapsedSheetWindow {
    @JvmStatic
    fun update(dialog: Dialog, flags: Int) {
        dialog.window?.addFlags(flags)
    }
}
