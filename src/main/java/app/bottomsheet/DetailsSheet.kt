package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A details sheet: the base of a person's details sheet (PeopleDetailBottomSheet), whose failed
 * profile call goes to app.callback2.CallbackDispatcher kind 17 (which only checks the sheet is
 * still attached).
 */
open class DetailsSheet : BottomSheetDialogFragment() {
    companion object {
        /** Read (and not used) by CallbackDispatcher kind 17; there is no shared instance. */
        @JvmField
        val INSTANCE: DetailsSheet? = null
    }
}
