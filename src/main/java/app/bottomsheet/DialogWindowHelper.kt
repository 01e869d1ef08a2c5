package app.bottomsheet

import android.app.Dialog

/** A collapsed bottom sheet's window: sets [flags] (the sheets pass FLAG_DIM_BEHIND) and dims the screen behind it by half. */
object DialogWindowHelper {
    @JvmStatic
    fun setFlags(dialog: Dialog, flags: Int) {
        val window = dialog.window ?: return
        window.addFlags(flags)
        window.setDimAmount(0.5f)
    }
}

/** An expanded bottom sheet's window: sets [flags]; the sheet covers the screen, so nothing behind it is dimmed. */
object ExpandedDialogWindowHelper {
    @JvmStatic
    fun setFlagsExpanded(dialog: Dialog, flags: Int) {
        val window = dialog.window ?: return
        window.addFlags(flags)
        window.setDimAmount(0f)
    }
}
