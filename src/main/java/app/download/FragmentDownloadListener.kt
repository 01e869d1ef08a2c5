/*
 * Handles downloads started from a WebView page for a WebContentFragment. It first checks storage
 * permission through the fragment's file chooser; if permission is missing, it asks for it and
 * drops this download. Otherwise it branches on the URL scheme. A data: URL is decoded and written
 * straight into public Downloads, then media-scanned. A blob: URL is passed to
 * UiUtils.downloadBlob. Any other URL is queued with the system DownloadManager, carrying the
 * page's cookies and user agent.
 */
package app.download

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast
import app.datetime.UiUtils
import app.permission.PermissionRequester
import com.torritra.wwcca.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class FragmentDownloadListener(val fragment: WebContentFragment) :
    DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        // fileChooser must be set before any download starts, because the !! throws on null.
        if (!fragment.fileChooser!!.isPermissionGranted(2)) {
            PermissionRequester.requestPermissions(
                fragment.requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), fragment.permissionRequestCode
            )
            // Nothing here resumes this download once the permission result arrives, so the user
            // has to start it again.
            return
        }
        if (url.startsWith("data:")){
            // Base64 data URL: decode it straight into the public Downloads folder
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Takes the media type's subtype from the header before the first ",", so
            // "data:application/pdf;base64,..." gives "pdf"; a header with no "/" gives "txt".
            val extension = File(url.substringBefore(",").substringBefore(";").substringAfter("/", "txt")).name
            // The name is the current time in milliseconds plus the extension, for example a pdf
            // payload becomes something like 1712345678901.pdf.
            val fileName = "${System.currentTimeMillis()}.${extension}"
            val d = File(path, fileName)
            try {
                if(!path.exists()) {
                    path.mkdirs()
                }
                if (!d.exists()) {
                    d.createNewFile()
                }
                // Everything after the first comma is the payload: Base64 (flag 0 is
                // Base64.DEFAULT) when the header ends in ";base64", else URL-encoded text.
                val payload = url.substringAfter(",")
                val pdfAsBytes = if (url.substringBefore(",").endsWith(";base64", ignoreCase = true))
                    android.util.Base64.decode(payload, 0) else Uri.decode(payload).toByteArray()
                // FileOutputStream truncates an existing file, so a name that already exists is
                // overwritten rather than appended to.
                val os: OutputStream = FileOutputStream(d)
                // use closes the stream even if write throws, and the IOException still reaches
                // the catch below.
                os.use { it.write(pdfAsBytes) }
                // Scanning registers the new file with the media store so other apps can list it;
                // ScanListener receives the completion callback.
                MediaScannerConnection.scanFile(
                    fragment.requireContext(),
                    arrayOf<String>(d.toString()),
                    null,
                    ScanListener()
                )
                Toast.makeText(
                    fragment.requireContext(),
                    "Downloaded successfully",
                    Toast.LENGTH_LONG
                ).show()
            } catch (e: IOException) {
                Toast.makeText(fragment.requireContext(), "Error in download", Toast.LENGTH_LONG)
                    .show()
            }
            d.toString()
        }else if(url.startsWith("blob:")){
            UiUtils.downloadBlob(fragment.requireActivity(),url)
        } else {
            val request = DownloadManager.Request(Uri.parse(url))
            request.setMimeType(mimetype)
            // Forwarding the WebView's cookies for this URL lets DownloadManager fetch files that
            // need the page's session.
            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
            request.addRequestHeader("User-Agent", userAgent)
            request.setDescription(fragment.getString(R.string.DL_DOWNLOADING))
            // The title and the destination name below use the same guessFileName arguments, so
            // the notification shows the saved file's name.
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
            request.allowScanningByMediaScanner()
            // The notification stays visible during the download and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimetype)
            )
            val dm = fragment.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            //Queuing the download request
            dm.enqueue(request)

            val msg = fragment.getString(R.string.DL_DOWNLOADING)
            val rootView = fragment.requireActivity().window?.decorView as ViewGroup
            UiUtils.showMessage(fragment.requireActivity(), msg, rootView, 3000)
        }
    }
}
