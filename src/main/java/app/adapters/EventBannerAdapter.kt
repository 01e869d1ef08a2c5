/*
 * Shows event banner images in a RecyclerView and turns a banner tap into either a notification
 * popup or a link action. onBindViewHolder loads each banner with Glide from a path made of
 * Store.imageBaseUrl, fixed segments, the community id and the item's file name, then wires the
 * image's click to bannerClickListener. Items whose objectName is NOTIFICATION go to the popup of
 * the host NewDashboardActivity. All others parse communityModuleLinkJson with Gson and pass the
 * result to BulletinCardHelper.handleExternalLink.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.wwcca.R
import app.databinding.EventBannerItemBinding
import settings.AppSettings

class EventBannerAdapter internal constructor(
    private val activity: Activity,
    private val context: Context,
    val eventBanners: List<EventBannerItem>,
    private var position: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    internal inner class EventBannerViewHolder constructor(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: EventBannerItemBinding? = binding as EventBannerItemBinding
    }

    override fun getItemCount(): Int {
        return eventBanners.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, poss: Int) {

        val viewHolder = holder as EventBannerViewHolder

        val item = eventBanners[poss]

        // Only the community id and the file name vary between banners; the other path segments
        // are fixed.
        val imgPath = (Store.imageBaseUrl + "banner/community_banner"
                + "/" + AppSettings.communityId + "/"
                + "1036" + "/" + item.imgFileName)
        Glide.with(context).load(imgPath).into(viewHolder.binding!!.imgEventBanner)


        viewHolder.binding!!.imgEventBanner.setOnClickListener{
            bannerClickListener(item, viewHolder)
        }
    }

    private fun bannerClickListener(
        eventBanner: EventBannerItem,
        viewHolder: EventBannerViewHolder
    ) {

        // The cast throws ClassCastException when the host activity is any other type.
        if(eventBanner.objectName=="NOTIFICATION"){

            (activity as NewDashboardActivity).showPopUpScreen(eventBanner)
        }else{
            // Backslashes are removed before parsing, so escaped JSON parses as an object. Any
            // exception from parsing or handling goes to Utils.exceptionHandler and is not
            // rethrown.
            safeClick {
                try {
                    // An empty link string skips parsing entirely.
                    if (eventBanner!!.communityModuleLinkJson != "") {
                        val communityModuleLinkJson: CommunityModuleLinkJson =
                            Gson().fromJson(
                                eventBanner!!.communityModuleLinkJson?.replace("\\", ""),
                                CommunityModuleLinkJson::class.java
                            )
                        if (communityModuleLinkJson != null) {
                            BulletinCardHelper.handleExternalLink(
                                viewHolder.binding!!.imgEventBanner.context,
                                communityModuleLinkJson
                            )
                        }
                    }
                } catch (e: Exception) {
                    Utils.exceptionHandler(
                        e,
                        "EventBannerAdapter"
                    )
                }
            }


        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // attachToRoot is false, so the root gets layout params from the RecyclerView while the
        // RecyclerView does the attaching.
        val itemBinding = EventBannerItemBinding.inflate(
            inflater, parent,
            false
        )

        return EventBannerViewHolder(itemBinding)
    }

}
