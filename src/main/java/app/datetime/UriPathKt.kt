/*
 * Turns a content, document or file Uri into a filesystem path string, or null when no branch
 * applies. Document Uris are checked first and split by provider authority. Other content Uris
 * read the `_data` column through queryDataColumn, and file Uris give their path. queryDataColumn
 * is the shared lookup that downloads, media and plain content Uris end in.
 */
package app.datetime

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import java.io.File

/**
 * Reads the `_data` column from the first row only. It returns null when the cursor is null or
 * empty, and the finally block closes the cursor even when the query throws. contentUri must be
 * non-null, because !! throws otherwise.
 */
fun queryDataColumn(context: Context, contentUri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(column)
    try {
        cursor = context.contentResolver.query(contentUri!!, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            val column_index = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(column_index)
        }
    } finally {
        cursor?.close()
    }
    return null
}

@SuppressLint("NewApi", "NoObjectStringConcat")
fun getPathFromUri(context: Context, uri: Uri):String? {
    // DocumentProvider
    var path: String? = null
    // Branch order matters: a document Uri with a content scheme takes the first branch, and any
    // scheme other than content or file leaves path null.
    when {
        DocumentsContract.isDocumentUri(context, uri) -> {
            when {
                "com.android.externalstorage.documents" == uri.authority -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    when {
                        "primary".equals(split[0], ignoreCase = true) -> {

                            path = when {
                                // For example, "primary:DCIM/a.jpg" splits into ["primary",
                                // "DCIM/a.jpg"] and becomes the external storage directory plus
                                // "/DCIM/a.jpg". A bare "primary" gives the directory with a
                                // trailing slash.
                                split.size > 1 -> {
                                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                                }
                                else -> {
                                    Environment.getExternalStorageDirectory().toString() + "/"
                                }
                            }
                        }
                        else -> {
                            // A non-primary id such as "ABCD:Music" becomes "/storage/ABCD/Music",
                            // with every colon turned into a slash.
                            path = "/storage" + "/" + docId.replace(":", "/")
                        }
                    }
                }

                "com.android.providers.downloads.documents" == uri.authority -> {

                    // Look up the display name of the downloaded file
                    var cursor: Cursor? = null
                    var filename: String? = null
                    try {
                        cursor = context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            filename = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                        }
                    } finally {
                        cursor?.close()
                    }
                    if (filename != null) {
                        // A found display name is assumed to live in the Download folder of
                        // primary external storage.
                        path = Environment.getExternalStorageDirectory().toString() + "/Download/" + filename
                    } else {
                        path = DocumentsContract.getDocumentId(uri)
                        // For example, "raw:/storage/emulated/0/Download/a.pdf" loses its prefix
                        // and is returned at once if that file exists. Otherwise the stripped
                        // string goes on to the numeric lookup below.
                        if (path.startsWith("raw:")) {
                            path = path.replaceFirst("raw:".toRegex(), "")
                            val file = File(path)
                            if (file.exists()) {
                                return path
                            }
                        }
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            java.lang.Long.valueOf(path)
                        )
                        path = queryDataColumn(context, contentUri, null, null)
                    }
                }

                "com.android.providers.media.documents" == uri.authority -> {

                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    Log.e("type", "type$type")
                    var selection: Uri? = null
                    // For example, "image:31" picks the images collection and queries "_id=?" with
                    // "31". A type outside these four leaves selection null.
                    when (type) {
                        "image" -> {
                            selection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }
                        "video" -> {
                            selection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }
                        "audio" -> {
                            selection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                        "document" -> {
                            selection = MediaStore.Files.getContentUri("external")
                        }
                    }
                    path = queryDataColumn(context, selection, "_id=?", arrayOf(split[1]))
                }
            }
        }
        "content".equals(uri.scheme, ignoreCase = true) -> {

            // For this one authority the last path segment is taken as the path without a query,
            // and every other content authority is queried for `_data`.
            path = when {
                "com.google.android.apps.photos.content" == uri.authority -> {
                    uri.lastPathSegment
                }
                else -> {
                    queryDataColumn(context, uri, null, null)
                }
            }
        }
        "file".equals(uri.scheme, ignoreCase = true) -> {
            path = uri.path
        }
    }
    return path
}
