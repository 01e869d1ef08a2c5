/*
 * ViewPager adapter that shows one page per logo item; each page is an inflated layout whose image
 * Glide loads from a URL built from the item's image file name. The pager calls instantiateItem to
 * build and attach a page and destroyItem to detach it, and isViewFromObject matches a view to the
 * object that instantiateItem returned, which is the page view itself.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torritra.di.Store;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.wwcca.R;

import java.util.List;

import app.settings.AppSettings;

public class LogoPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public Activity activity;
    public List<EventDataItem> logos;
    public LayoutInflater inflater;

    public LogoPagerAdapter(Activity activity, List<EventDataItem> logos) {
        this.activity = activity;
        this.logos = logos;
        // The inflater is obtained once from the activity and reused for every page.
        inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    // Number of logo pages.
    @Override
    public int getCount() {
        return logos.size();
    }

    // Whether the page view belongs to the given page object.
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the view returned by instantiateItem, so an identity check is enough; the
        // cast expects the page layout's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    // Creates the page for the given position and adds it to the container.
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.single_layout_logo_viewpager,
                container, false);

        // For a null entry the view is still inflated and returned, but it is never added to the
        // container.
        if (logos.get(position) != null) {
            final ImageView imgLogo = (ImageView) itemView
                    .findViewById(R.id.imgLogo);
            // A missing or empty file name leaves url as the empty string, so the URL then ends at
            // the size folder.
            String url = logos.get(position).getImgFileName() != null && !logos.get(position).getImgFileName().equals("") ? logos.get(
                    position).getImgFileName() : "";

            // With file name a.png the URL is imageBaseUrl + "logo/" + imageFolder + "/300/a.png";
            // 300 is a fixed path segment.
            String mUrl = Store.imageBaseUrl + "logo/" + AppSettings.imageFolder + "/300/" + url;
            // Glide is given the application context, so the load is not tied to the activity's
            // lifecycle.
            Glide.with(activity.getApplicationContext()).load(mUrl).into(imgLogo);

            ((TextView) itemView.findViewById(R.id.txtTitle)).setVisibility(View.GONE);

            imgLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            container.addView(itemView);
        }

        return itemView;
    }

    // Removes the page view from the container.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

}
