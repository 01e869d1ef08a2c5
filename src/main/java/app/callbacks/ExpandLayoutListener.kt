@file:JvmName("ExpandLayoutListener")

package app.callbacks

import android.Manifest
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.datetime.FileChooserChromeClient
import app.download.WebContentFragment
import com.torritra.wwcca.R

/**
 * The embedded page's fragment under the name its permission listeners give it: PermissionClickListener
 * asks for its permissions under its request codes (permissionRequestCode, storagePermissionRequestCode),
 * whose refusals its onRequestPermissionsResult answers with the settings dialog. The members it lacks
 * are here; Java reads [REQUEST_CODE] from this file's class.
 */
typealias ExpandLayoutListener = WebContentFragment

/** The request code of the chooser that the file sources popup leads to. */
const val REQUEST_CODE = FileChooserChromeClient.FILE_CHOOSER_REQUEST

/** What the popup's camera entry asks for (PermissionClickListener action 0). */
val ExpandLayoutListener.permissions: Array<String>
    get() = arrayOf(Manifest.permission.CAMERA)

/** The camera is allowed: the chooser opens with it. */
fun ExpandLayoutListener.onPermissionsGranted() {
    fileChooser.openChooser(true)
}

/** Storage is allowed: the chooser opens for files. */
fun ExpandLayoutListener.onStoragePermissionGranted() {
    fileChooser.openChooser(false)
}

/**
 * The page asked for a file: a popup under [anchor] offers the camera (action 0) or files (action
 * 1), each asking for its permission first; [anchor] stays disabled until the popup goes.
 */
fun ExpandLayoutListener.showFileSources(anchor: View) {
    val column = LinearLayout(requireContext())
    column.orientation = LinearLayout.VERTICAL
    column.setBackgroundColor(Color.WHITE)
    val popup = PopupWindow(column, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    listOf(R.string.FILE_SOURCE_CAMERA, R.string.FILE_SOURCE_FILES).forEachIndexed { action, text ->
        val entry = TextView(requireContext())
        entry.setText(text)
        entry.setTextColor(Color.BLACK)
        entry.setPadding(48, 32, 48, 32)
        entry.setOnClickListener(PermissionClickListener(popup, this, action))
        column.addView(entry)
    }
    anchor.isEnabled = false
    popup.setOnDismissListener(EnableOnDismissListener(anchor, 0))
    popup.showAsDropDown(anchor)
}
