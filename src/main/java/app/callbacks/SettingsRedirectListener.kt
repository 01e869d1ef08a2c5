/*
 * Opens the system page with this app's details, built from a "package" URI, so the user can
 * change permissions there. The intent is started from the ExpandLayoutListener, and onCancel does
 * nothing.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.listeners.PermissionResultListener

class SettingsRedirectListener(private val fragment: ExpandLayoutListener) : PermissionResultListener {

    override fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).run {
            data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
            fragment.startActivity(this)
        }
    }

    override fun onCancel() {

    }
}
