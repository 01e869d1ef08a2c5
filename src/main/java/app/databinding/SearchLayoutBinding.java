/*
 * Looks up five child views by id into a six-slot array. It casts slots 1 to 5 into typed public
 * fields and passes the whole array on to LayoutBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class SearchLayoutBinding extends LayoutBinding {

    public final ConstraintLayout clAnnouncementParent;
    public final EditText etFeedSearch;
    public final LinearLayout llTagCounts;
    public final TextView tvTagCounts;
    /** The tag filter: opens the tags sheet. */
    public final TextView tvFeedFilter;

    /**
     * Id-to-slot table shared by all instances. mapBindings fills only a slot whose view id
     * appears here, so a view missing from the layout leaves its slot, and its field, null.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clAnnouncementParent, 1);
        viewsWithIds.put(R.id.etFeedSearch, 2);
        viewsWithIds.put(R.id.llTagCounts, 3);
        viewsWithIds.put(R.id.tvTagCounts, 4);
        viewsWithIds.put(R.id.tvFeedFilter, 5);
    }

    public SearchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the highest slot in the table, 5, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private SearchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.clAnnouncementParent = (ConstraintLayout) bindings[1];
        this.etFeedSearch = (EditText) bindings[2];
        this.llTagCounts = (LinearLayout) bindings[3];
        this.tvTagCounts = (TextView) bindings[4];
        this.tvFeedFilter = (TextView) bindings[5];
    }
}
