/*
 * Binds the booth view-more layout. Its view-more button goes up to VirtualBoothViewMoreBinding,
 * and four views stay here: an action text, a bookmark layout, a bookmark icon and the booth name.
 * The id table numbers five views, and mapBindings fills six slots. The private constructor hands
 * slot 1 to the parent constructor before casting slots 2 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentVirtualBoothViewMoreBinding extends VirtualBoothViewMoreBinding {

    public final TextView actionButton;
    public final LinearLayout btnBookmark;
    public final ImageView imgBookmark;
    public final TextView tvBoothName;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewMoreButton, 1);
        viewsWithIds.put(R.id.actionButton, 2);
        viewsWithIds.put(R.id.btnBookmark, 3);
        viewsWithIds.put(R.id.imgBookmark, 4);
        viewsWithIds.put(R.id.tvBoothName, 5);
    }

    public FragmentVirtualBoothViewMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private FragmentVirtualBoothViewMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to TextView here, so the view with id viewMoreButton must be a TextView.
        super(bindingComponent, root, bindings,
                (TextView) bindings[1]);
        this.actionButton = (TextView) bindings[2];
        this.btnBookmark = (LinearLayout) bindings[3];
        this.imgBookmark = (ImageView) bindings[4];
        this.tvBoothName = (TextView) bindings[5];
    }
}
