/*
 * Binds fragment_paged_list to typed fields: a scroll view, a shimmer list with a load-more
 * spinner, a column with empty text, and a pull-to-refresh part. mapBindings fills six slots from
 * the root using the id table. The private constructor takes the scroll view from the root itself
 * and the rest from slots 2 to 5. The static inflate builds the tree, attaches it on request and
 * wraps it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of fragment_paged_list: a scrolled list with a load-more progress under it. */
public class FragmentPagedListBinding extends LayoutBinding {

    public final NestedScrollView nestedScrollView;
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerView;
    public final ProgressBar loadMoreProgress;
    /** The list's column; rvQuestions is the list under the name the Q&A screen uses; emptyText says there is nothing. */
    public final LinearLayout contentLayout;
    public final RecyclerView rvQuestions;
    public final TextView emptyText;
    /** The pull-to-refresh part. */
    public final RefreshContent content;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.nestedScrollView, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.loadMoreProgress, 3);
        viewsWithIds.put(R.id.contentLayout, 4);
        viewsWithIds.put(R.id.emptyText, 5);
    }

    public FragmentPagedListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private FragmentPagedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Built from the whole root rather than a slot, so it does not depend on viewsWithIds.
        this.content = new RefreshContent(root);
        // The cast throws ClassCastException if the layout's root view is not a NestedScrollView.
        this.nestedScrollView = (NestedScrollView) root; // the root: mapBindings leaves it in slot 0
        this.recyclerView = (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[2];
        this.loadMoreProgress = (ProgressBar) bindings[3];
        this.contentLayout = (LinearLayout) bindings[4];
        // Both names point at one object, so a change through either shows in the other.
        this.rvQuestions = this.recyclerView;
        this.emptyText = (TextView) bindings[5];
    }

    public static FragmentPagedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root with attach false lets the inflater size the view for that parent. The view
        // is then added by hand, and with a null root it stays unattached even when attachToRoot
        // is true.
        View view = inflater.inflate(R.layout.fragment_paged_list, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentPagedListBinding(null, view);
    }
}
