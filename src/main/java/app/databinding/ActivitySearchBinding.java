/*
 * Binds the search screen: the text field, a nested scroll view holding a session-results
 * container and a results list, and an empty-state text. mapBindings fills a 6-slot array, and
 * slots 1 to 5 are cast into the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

/** Binding of activity_search: the search field, the scrolled results and the empty text. */
public class ActivitySearchBinding extends LayoutBinding {

    public final EditText etSearch;
    public final NestedScrollView nestedScrollView;
    public final FrameLayout sessionResults;
    public final RecyclerView rvResults;
    public final TextView emptyText;

    /**
     * Created here and then filled by the static block that follows. Slot 0 has no id and is not
     * read.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.etSearch, 1);
        viewsWithIds.put(R.id.nestedScrollView, 2);
        viewsWithIds.put(R.id.sessionResults, 3);
        viewsWithIds.put(R.id.rvResults, 4);
        viewsWithIds.put(R.id.emptyText, 5);
    }

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.etSearch = (EditText) bindings[1];
        this.nestedScrollView = (NestedScrollView) bindings[2];
        this.sessionResults = (FrameLayout) bindings[3];
        // rvResults is typed as a plain RecyclerView rather than a shimmer list, so the layout may
        // use any RecyclerView subclass for this id.
        this.rvResults = (RecyclerView) bindings[4];
        this.emptyText = (TextView) bindings[5];
    }
}
