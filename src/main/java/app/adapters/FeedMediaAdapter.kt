package app.adapters

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torritra.models.GalleryPicture
import com.torritra.wwcca.R
import oc.OnRegionSelectListener

/**
 * The create-post screen's gallery strip: the device's latest photos or videos as square
 * thumbnails, framed by two entries without a path: the first opens the camera, the last the
 * device's gallery. Tapping a thumbnail hands its path to [listener].
 */
class FeedMediaAdapter(
    val activity: Activity,
    val pictures: ArrayList<GalleryPicture>,
    val listener: OnRegionSelectListener,
    val isPhoto: Boolean
) : RecyclerView.Adapter<FeedMediaAdapter.MediaHolder>() {

    class MediaHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
        val size = (parent.resources.displayMetrics.density * 72).toInt()
        val image = ImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(size, size)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return MediaHolder(image)
    }

    override fun getItemCount() = pictures.size

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val path = pictures[position].path ?: ""
        holder.image.scaleType = if (path.isEmpty()) ImageView.ScaleType.CENTER_INSIDE else ImageView.ScaleType.CENTER_CROP
        if (path.isEmpty()) {
            val camera = position == 0
            holder.image.setImageResource(if (camera) R.drawable.ic_placeholder_icon else R.drawable.ic_add)
            holder.image.setOnClickListener { if (camera) listener.onCameraSelected(isPhoto) else listener.onGallerySelected(isPhoto) }
            return
        }
        Glide.with(activity).load(path).into(holder.image)
        holder.image.setOnClickListener { listener.onRegionSelected(path) }
    }
}
