/*
 * Typed holder for the feed_header layout's ivProfile image and llHeader row; a subclass maps the
 * views and the protected constructor stores them, while the static inflate methods create the
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public abstract class FeedHeaderBinding extends LayoutBinding {

    public final CircularImageView ivProfile;
    public final LinearLayout llHeader;

    protected FeedHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, CircularImageView ivProfile, LinearLayout llHeader) {
        super(bindingComponent, root, bindings);
        this.ivProfile = ivProfile;
        this.llHeader = llHeader;
    }

    public static FeedHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToRoot false with a non-null root lets the layout's root take its layout
     * parameters from that parent without being added to it, as adapters usually need.
     */
    public static FeedHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.feed_header, root, attachToRoot);
    }
}
