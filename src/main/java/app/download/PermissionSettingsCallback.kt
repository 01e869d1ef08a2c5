/*
 * Permission-dialog listener: choosing settings opens this app's details page in system settings,
 * addressed by a package URI built from the hosting activity's package name, while a denial does
 * nothing.
 */
package app.download

import android.net.Uri
import android.provider.Settings
import app.observer2.SettingsIntents
import listener.PermissionResultListener

class PermissionSettingsCallback(private val fragment: WebContentFragment) : PermissionResultListener {
    override fun onDenied() {
    }

    override fun onOpenSettings() {
        val intent = SettingsIntents.createIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The !! throws if the fragment is no longer attached to an activity.
        val packageName = fragment.activity!!.packageName
        intent.data = Uri.fromParts("package", packageName, null)
        fragment.startActivity(intent)
    }
}
