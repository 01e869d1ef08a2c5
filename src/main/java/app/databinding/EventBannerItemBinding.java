/*
 * Holds the single image view of layout_banner_viewpager_item, which a subclass supplies to the
 * protected constructor; the inflate methods create the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class EventBannerItemBinding extends LayoutBinding {

    public final ImageView imgEventBanner;

    protected EventBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, ImageView imgEventBanner) {
        super(bindingComponent, root, bindings);
        this.imgEventBanner = imgEventBanner;
    }

    public static EventBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventBannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type is inferred as EventBannerItemBinding, so a different registered binding
        // throws ClassCastException on return.
        return DataBindingUtil.inflate(inflater, R.layout.layout_banner_viewpager_item, root, attachToRoot);
    }
}
