/*
 * Base binding for activity_product_video. It holds four views typed only as View, so callers cast
 * them to use anything beyond the View API. ActivityProductVideoBinding extends it with the
 * layout's specific views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutBinding;
import com.torritra.wwcca.R;

public abstract class ProductVideoBinding extends LayoutBinding {

    public final View controlsView;
    public final View loaderView;
    public final View placeholderView;
    public final View playerView;

    protected ProductVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, View controlsView, View loaderView, View placeholderView, View playerView) {
        super(bindingComponent, root, bindings);
        this.controlsView = controlsView;
        this.loaderView = loaderView;
        this.placeholderView = placeholderView;
        this.playerView = playerView;
    }

    public static ProductVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the ProductVideoBinding type even when the concrete binding is a subclass, so a
        // caller needing the subclass fields must cast.
        return DataBindingUtil.inflate(inflater, R.layout.activity_product_video, root, attachToRoot);
    }
}
