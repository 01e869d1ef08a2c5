/*
 * Binds a screen made of a title text over a fragment container. mapBindings fills a 3-slot array
 * from the id table, and the private constructor casts slot 1 to the TextView and slot 2 to the
 * FrameLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ActivityViewAllNavigationBinding extends LayoutBinding {

    public final TextView tvTitle;
    public final FrameLayout fragmentContainer;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        // Slot numbers here must match the indexes read in the private constructor, or the casts
        // there get the wrong view.
        viewsWithIds.put(R.id.fragmentContainer, 2);
    }

    public ActivityViewAllNavigationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ActivityViewAllNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvTitle = (TextView) bindings[1];
        this.fragmentContainer = (FrameLayout) bindings[2];
    }
}
