package app.adapters

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torritra.models.GalleryPicture
import oc.OnRegionSelectListener

/**
 * The create-post screen's gallery strip: the device's latest photos or videos as square
 * thumbnails, framed by two empty entries (path ""). Tapping a thumbnail hands its path to
 * [listener].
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
        if (path.isEmpty()) {
            holder.image.setImageDrawable(null)
            holder.image.setOnClickListener(null)
            return
        }
        Glide.with(activity).load(path).into(holder.image)
        holder.image.setOnClickListener { listener.onRegionSelected(path) }
    }
}
