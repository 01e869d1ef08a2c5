/*
 * Binds a banner page: the view with id imgEventBanner lands in slot 1 of a two-slot array and is
 * passed, cast to ImageView, to EventBannerItemBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutBannerViewpagerItemBinding extends EventBannerItemBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgEventBanner, 1);
    }

    public LayoutBannerViewpagerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Mapping happens in this(...) because the array is needed both for the super call and for
        // the cast argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutBannerViewpagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (ImageView) bindings[1]);
    }
}
