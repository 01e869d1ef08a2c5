// Stands in for the Giphy SDK's media view (com.giphy.sdk.ui.views.GPHMediaView), which is not served: shows a GIF by its Giphy id through Glide, from the address Giphy.url names.
package com.giphy.sdk.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.giphy.sdk.ui.Giphy

/** A chat message's GIF, named by its Giphy media id. */
open class GPHMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var mediaId: String? = null
        private set

    /** Loads the GIF with media id [id] from Giphy's media address (none for null). */
    fun setMediaWithId(id: String?) {
        mediaId = id
        if (id == null) setImageDrawable(null)
        else Glide.with(context).load(Giphy.url(context) + "media/$id/giphy.gif").into(this)
    }

    /** Shows the SDK's media (only null, which clears the view, is passed here). */
    fun setMedia(media: Any?) = setMediaWithId(media as? String)

    /** Whether the view paints its placeholder background behind the GIF. */
    fun setBackgroundVisible(visible: Boolean) {
        if (!visible) setBackgroundColor(Color.TRANSPARENT)
    }
}
