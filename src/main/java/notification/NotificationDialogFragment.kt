package notification

import androidx.fragment.app.DialogFragment
import com.torritra.wwcca.R

/**
 * The notifications list opened from the home toolbar, shown from its layout as a dialog;
 * cameFrom names the screen that opened it.
 */
class NotificationDialogFragment(val cameFrom: String) : DialogFragment(R.layout.fragment_notification_list_bottom_sheet) {

    companion object {
        const val TAG = "NotificationDialogFragment"
    }
}
