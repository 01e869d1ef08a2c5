/*
 * The fields are plain properties that the caller sets after construction, and they are read only
 * when the dialog is built, so they must be set before it is shown. After recreation they fall
 * back to empty text and a null listener.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A confirmation with [title], [description] and two buttons; [listener] hears which was pressed. */
class BlockUserDialog : DialogFragment() {
    /** Hears the dialog's buttons. */
    interface Listener {
        fun onPositiveClick(dialog: BlockUserDialog)
        /**
         * This is optional: the negative button does nothing unless the listener overrides it.
         */
        fun onNegativeClick(dialog: BlockUserDialog) {}
    }

    @JvmField var title: String = ""
    @JvmField var description: String = ""
    @JvmField var positiveButtonText: String = ""
    @JvmField var negativeButtonText: String = ""
    @JvmField var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(positiveButtonText) { _, _ -> listener?.onPositiveClick(this) }
            .setNegativeButton(negativeButtonText) { _, _ -> listener?.onNegativeClick(this) }
            .create()
}
