/*
 * Binds a searchable list screen made of a search icon, a search EditText, an empty-state TextView
 * and a RecyclerView, gathered by id into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public class LoungeFragLayoutBinding extends LayoutBinding {

    /** The search icon, shown while the search field is empty. */
    public final ImageView ivSearchIcon;
    public final EditText etSearch;
    /** Shown instead of the list when nothing matches. */
    public final TextView emptyExhibitorsTv;
    public final RecyclerView tabRv;

    /**
     * The map is created in its declaration, not in the static block. Java runs static
     * initializers in textual order, so it exists before the block below fills it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ivSearchIcon, 1);
        viewsWithIds.put(R.id.etSearch, 2);
        viewsWithIds.put(R.id.emptyExhibitorsTv, 3);
        viewsWithIds.put(R.id.tabRv, 4);
    }

    public LoungeFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 is one more than the highest slot, which is 4 for tabRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private LoungeFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.ivSearchIcon = (ImageView) bindings[1];
        this.etSearch = (EditText) bindings[2];
        this.emptyExhibitorsTv = (TextView) bindings[3];
        this.tabRv = (RecyclerView) bindings[4];
    }
}
