package app.datetime

import android.content.Context
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Makes the file a camera app writes a captured photo or video into. */
object CaptureFileCreator {
    /** A new, empty file in the app's own pictures (photo) or movies (video) folder, named by the time. */
    fun createFile(context: Context, isPhoto: Boolean): File {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = context.getExternalFilesDir(if (isPhoto) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES)
            ?: context.filesDir
        dir.mkdirs()
        return File.createTempFile(if (isPhoto) "IMG_${stamp}_" else "VID_${stamp}_", if (isPhoto) ".jpg" else ".mp4", dir)
    }
}
