package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks the user to confirm an action: [title] (may be empty), [message] and two buttons; the
 * confirm button ([confirmText]) tells [listener], the cancel button ([cancelText]) only closes.
 */
class ConfirmDialog(
    private val title: String = "",
    private val message: String = "",
    private val confirmText: String = "",
    private val cancelText: String = ""
) : DialogFragment() {

    /** Told when the user confirms. */
    interface ConfirmListener {
        fun onConfirm()
    }

    @JvmField var listener: ConfirmListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(confirmText) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(cancelText) { _, _ -> }
        if (title.isNotEmpty()) builder.setTitle(title)
        return builder.create()
    }

    companion object {
        const val TAG = "ConfirmDialog"
    }
}
