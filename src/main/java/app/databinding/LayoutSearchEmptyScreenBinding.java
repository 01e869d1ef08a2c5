package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutSearchEmptyScreenBinding extends LayoutBinding {

    public final LinearLayout emptyBannerView;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.emptyBannerView, 1);
    }

    public LayoutSearchEmptyScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutSearchEmptyScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.emptyBannerView = (LinearLayout) bindings[1];
    }
}
