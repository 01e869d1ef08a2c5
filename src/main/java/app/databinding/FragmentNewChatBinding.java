/*
 * Builds typed fields for the people search layout. Two includes, a search bar and an empty-screen
 * layout, get their own bindings at slots 2 and 6, inside the views at slots 1 and 5. The result
 * count and user list are found by id at slots 3 and 4. The private constructor passes the
 * seven-slot array to LayoutBinding, then casts slots 2 to 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

/** Binding of fragment_new_chat: the people search (search bar, result count, results, empty state). */
public class FragmentNewChatBinding extends LayoutBinding {

    public final SearchLayoutWithBackBinding layoutSearch;
    public final TextView tvResultCount;
    public final ShimmerRecyclerView rvUsers;
    public final LinearLayout layoutEmpty;
    public final EmptyScreenBinding emptyScreen;

    /**
     * Sized 7 to match the binding array; each setIncludes call names the parent slot, the layout
     * name, the slot for the included binding and its layout resource.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(1, new String[] {"search_layout_with_back"}, new int[] {2}, new int[] {R.layout.search_layout_with_back});
        includes.setIncludes(5, new String[] {"layout_empty_screen"}, new int[] {6}, new int[] {R.layout.layout_empty_screen});
        // Only slots 3 and 4 need ids; slots 1, 2, 5 and 6 are covered by the include setup above.
        viewsWithIds.put(R.id.tvResultCount, 3);
        viewsWithIds.put(R.id.rvUsers, 4);
    }

    public FragmentNewChatBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots span indices 0 to 6; slots 0 and 1 exist in the array but are not read by
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private FragmentNewChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.layoutSearch = (SearchLayoutWithBackBinding) bindings[2];
        this.tvResultCount = (TextView) bindings[3];
        this.rvUsers = (ShimmerRecyclerView) bindings[4];
        // Slot 5 is the parent of the empty-screen include, and slot 6 holds that include's own
        // binding rather than a view.
        this.layoutEmpty = (LinearLayout) bindings[5];
        this.emptyScreen = (EmptyScreenBinding) bindings[6];
    }
}
