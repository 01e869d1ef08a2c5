/*
 * Handles the two buttons of a permission popup, choosing the path by the action number. Each path
 * first dismisses the popup. Action 0 checks the ExpandLayoutListener's permissions list and
 * requests only the missing ones, and any other action handles read access to external storage.
 * When nothing needs requesting, the listener is told the permissions are granted.
 */
package app.callbacks

import android.content.pm.PackageManager
import android.Manifest
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionClickListener(private val popupWindow: PopupWindow, private val fragment:ExpandLayoutListener, private val action:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                popupWindow.dismiss()
                // Before Android 6.0 permissions are granted at install time, so the else path
                // reports success directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ArrayList<String>().run {
                        fragment.permissions.forEach {
                            if (ContextCompat.checkSelfPermission(fragment.requireContext(), it) != PackageManager.PERMISSION_GRANTED) add(it)
                        }
                        // The request goes through the listener's own requestPermissions with its
                        // permissionRequestCode; with every permission already granted it skips
                        // the request.
                        if (isEmpty()) fragment.onPermissionsGranted() else fragment.requestPermissions(toTypedArray(), fragment.permissionRequestCode)

                    }
                }else fragment.onPermissionsGranted()
            }
            else -> {
                popupWindow.dismiss()

                // External storage read is checked only from API 23 through API 32; outside that
                // range the code treats storage access as granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(
                            fragment.requireActivity(),
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )) {
                        // This request is made on the activity, so the result arrives with
                        // storagePermissionRequestCode in the activity's permission callback.
                        ActivityCompat.requestPermissions(
                            fragment.requireActivity(),
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            fragment.storagePermissionRequestCode
                        )
                    }else{fragment.onStoragePermissionGranted()}
                }else{fragment.onStoragePermissionGranted()}
            }
        }
    }

}
