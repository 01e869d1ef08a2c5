/*
 * Binds four views, found by id under the root, to typed public fields: two linear layouts, an
 * image view and a text view. The public constructor maps them into slots with mapBindings, and
 * the private one casts slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutSearchEmptyScreenBinding extends LayoutBinding {

    public final LinearLayout container;
    public final LinearLayout emptyBannerView;
    public final ImageView imageView;
    public final TextView messageText;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.emptyBannerView, 2);
        viewsWithIds.put(R.id.imageView, 3);
        viewsWithIds.put(R.id.messageText, 4);
    }

    public LayoutSearchEmptyScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the four table entries plus slot 0, which is never read here; absent ids
        // give null fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private LayoutSearchEmptyScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.container = (LinearLayout) bindings[1];
        this.emptyBannerView = (LinearLayout) bindings[2];
        this.imageView = (ImageView) bindings[3];
        this.messageText = (TextView) bindings[4];
    }
}
