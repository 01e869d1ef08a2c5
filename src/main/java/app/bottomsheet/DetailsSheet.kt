package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A details bottom sheet; CallbackDispatcher kind 17 only checks it is attached. */
class DetailsSheet : BottomSheetDialogFragment() {
    companion object {
        /** Read (and not used) by CallbackDispatcher kind 17; there is no shared instance. */
        @JvmField
        val INSTANCE: DetailsSheet? = null
    }
}
