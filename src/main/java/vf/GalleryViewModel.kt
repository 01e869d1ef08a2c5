package vf

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import com.torritra.models.GalleryPicture

/** The device's photos or videos, newest first, for the create-post screen's gallery strip. */
class GalleryViewModel : ViewModel() {
    val photos = ArrayList<GalleryPicture>()
    val videos = ArrayList<GalleryPicture>()

    private fun collection(isPhoto: Boolean): Uri =
        if (isPhoto) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /** How many photos (or videos) the device holds; 0 when they cannot be read. */
    fun getMediaCount(context: Context, isPhoto: Boolean): Int = try {
        context.contentResolver.query(collection(isPhoto), arrayOf(MediaStore.MediaColumns._ID), null, null, null)
            ?.use { it.count } ?: 0
    } catch (e: SecurityException) {
        0
    }

    /**
     * Reads the next [count] photos (or videos) into [photos] (or [videos]) by their file paths, then
     * hands [onLoaded] the ones read.
     */
    fun loadMedia(context: Context, count: Int, isPhoto: Boolean, onLoaded: (List<GalleryPicture>) -> Unit) {
        val target = if (isPhoto) photos else videos
        val start = target.size
        try {
            context.contentResolver.query(
                collection(isPhoto), arrayOf(MediaStore.MediaColumns.DATA), null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC"
            )?.use { cursor ->
                if (cursor.moveToPosition(target.size)) {
                    do {
                        target.add(GalleryPicture(cursor.getString(0)))
                    } while (target.size % count != 0 && cursor.moveToNext())
                }
            }
        } catch (e: SecurityException) {
            // Without storage access the strip stays empty.
        }
        onLoaded(target.subList(start, target.size).toList())
    }
}
