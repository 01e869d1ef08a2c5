package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.datetime.SecurePrefs
import com.torritra.application.TorritraApplicationClass
import com.torritra.viewmodels.people.PeopleDetailViewModel
import com.torritra.wwcca.R

/** Asks why the user reports person [attendeeTargetId] and sends the report to the server. */
class ReportUserDialog : DialogFragment() {
    @JvmField var attendeeTargetId: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val reason = EditText(requireContext())
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.REPORT)
            .setView(reason)
            .setPositiveButton(R.string.REPORT) { _, _ -> report(reason.text.toString()) }
            .setNegativeButton(R.string.CANCEL, null)
            .create()
    }

    /** Sends the report; the view model lives with the activity, so the answer outlives the dialog. */
    fun report(reason: String) {
        val activity = requireActivity()
        val factory = (activity.application as TorritraApplicationClass).viewModelFactory
        val viewModel = ViewModelProvider(activity, factory)[PeopleDetailViewModel::class.java]
        viewModel.reportUser(SecurePrefs.instance?.getString("LoggedInUSerMongoId", "") ?: "", attendeeTargetId, reason)
    }

    companion object {
        const val TAG = "ReportUserDialog"
    }
}
