package app.permission

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

/** Asks the system for runtime permissions; the answer comes to the activity's onRequestPermissionsResult. */
object PermissionRequester {
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)

    /** Whether every one of [permissions] is granted. */
    @JvmStatic
    fun isGranted(activity: Activity, vararg permissions: String) = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }
}
