package app.sponsor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.viewmodels.sponsorAd.SponsorAdAnalyticsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import settings.AppSettings
import java.util.Timer
import java.util.TimerTask

/**
 * The sponsor banner above a screen's list: the event's sponsor ads (the state call's
 * `sponsorAdsData.mainAd`), one image per page, turning every [PAGE_MILLIS] on [timer] (the
 * screen cancels the timer when its view is destroyed). Without ads the banner stays hidden. A tap on an ad
 * with a link opens it and logs the click ([SponsorAdAnalyticsViewModel.logSponsorAd]).
 */
class SponsorBannerHelper {

    fun setupBanner(
        owner: LifecycleOwner,
        stateViewModel: StateCallViewModel,
        activity: Activity,
        context: Context,
        screen: String,
        viewPager: ViewPager,
        timer: Timer?,
    ) {
        viewPager.visibility = View.GONE
        stateViewModel.response.observe(owner) { response ->
            val ads = response?.success?.data?.sponsorAdsData?.mainAd.orEmpty().filter { !it.image.isNullOrEmpty() }
            if (ads.isEmpty()) {
                viewPager.visibility = View.GONE
                return@observe
            }
            viewPager.visibility = View.VISIBLE
            viewPager.adapter = BannerAdapter(context, ads, screen, ViewModelProvider(activity as ViewModelStoreOwner)[SponsorAdAnalyticsViewModel::class.java])
            if (ads.size > 1 && timer != null) {
                try {
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            activity.runOnUiThread { viewPager.currentItem = (viewPager.currentItem + 1) % ads.size }
                        }
                    }, PAGE_MILLIS, PAGE_MILLIS)
                } catch (cancelled: IllegalStateException) {
                    // The screen paused and cancelled the timer: the banner stays on its page.
                }
            }
        }
        stateViewModel.fetchState(false, AppSettings.getEventId())
    }

    /** The ads' pages; a tap opens the ad's link and tells the server (the sponsor ads' analytics). */
    private class BannerAdapter(
        val context: Context, val ads: List<SponsorAdsMain>, val screen: String, val analytics: SponsorAdAnalyticsViewModel,
    ) : PagerAdapter() {
        override fun getCount() = ads.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            val url = ads[position].image!!
            Glide.with(context).load(if (url.startsWith("http")) url else Store.mediaBaseUrl + url).into(image)
            val link = ads[position].link
            if (!link.isNullOrEmpty()) {
                image.setOnClickListener {
                    analytics.logSponsorAd(SponsorAdAnalyticsRequest(url, link, screen, "CLICK"))
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        const val PAGE_MILLIS = 4000L
    }
}
