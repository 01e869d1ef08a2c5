/*
 * Exposes a progress bar and a recycler view from a likes layout. mapBindings finds both by
 * resource id into a three-slot array, and the private constructor hands the array to
 * LayoutBinding and casts slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public class FragmentLikesBinding extends LayoutBinding {

    public final ProgressBar likesProgressBar;
    public final RecyclerView likedByList;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.likesProgressBar, 1);
        viewsWithIds.put(R.id.likedByList, 2);
    }

    public FragmentLikesBinding(DataBindingComponent bindingComponent, View root) {
        // Length 3 equals the highest slot, 2, plus one; an id absent from the layout leaves its
        // field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentLikesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.likesProgressBar = (ProgressBar) bindings[1];
        this.likedByList = (RecyclerView) bindings[2];
    }
}
