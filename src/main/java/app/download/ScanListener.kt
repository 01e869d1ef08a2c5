package app.download

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/** Hears that the media scanner has indexed a downloaded file, so other apps can see it. */
class ScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.i("ScanListener", "Scanned $path as $uri")
    }
}
