/*
 * Binds eight views of the virtual booth fragment: an empty-state layout, an empty image, a
 * shimmer list, a category scroll and its list, a content column, header text and a search field.
 * The id table numbers them 1 to 8, and mapBindings fills nine slots from the root. The private
 * constructor casts each slot into its field, and two getters expose the empty layout and the list
 * under second names.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentVirtualBoothBinding extends LayoutBinding {

    public final LinearLayout emptyLayout;
    public final ShimmerRecyclerView shimmerRecycler;
    public final HorizontalScrollView categoryScrollView;
    public final LinearLayout contentLayout;
    public final TextView headerText;
    public final EditText etSearch;
    public final ImageView ivEmpty;
    public final LinearLayout categoryList;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.emptyLayout, 1);
        viewsWithIds.put(R.id.shimmerRecycler, 2);
        viewsWithIds.put(R.id.categoryScrollView, 3);
        viewsWithIds.put(R.id.contentLayout, 4);
        viewsWithIds.put(R.id.headerText, 5);
        viewsWithIds.put(R.id.etSearch, 6);
        viewsWithIds.put(R.id.ivEmpty, 7);
        viewsWithIds.put(R.id.categoryList, 8);
    }

    public FragmentVirtualBoothBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, one past the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private FragmentVirtualBoothBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Fields are filled in table order, so the slot read for each field must match the index
        // given to its id above.
        this.emptyLayout = (LinearLayout) bindings[1];
        this.shimmerRecycler = (ShimmerRecyclerView) bindings[2];
        this.categoryScrollView = (HorizontalScrollView) bindings[3];
        this.contentLayout = (LinearLayout) bindings[4];
        this.headerText = (TextView) bindings[5];
        this.etSearch = (EditText) bindings[6];
        this.ivEmpty = (ImageView) bindings[7];
        this.categoryList = (LinearLayout) bindings[8];
    }

    /** The empty state under the name app.ui.ResponseObserver2 reads it. */
    public LinearLayout getLayoutEmpty() {
        // Same object as emptyLayout, so showing or hiding it through either name acts on one
        // view.
        return emptyLayout;
    }

    /** The booth list under the name app.ui.ResponseObserver2 reads it. */
    public ShimmerRecyclerView getRvBooths() {
        // Returns the shimmerRecycler field itself, not a new lookup.
        return shimmerRecycler;
    }
}
