/*
 * Binds a layout with one looked-up view: the id map puts the blocked users list in slot 1,
 * mapBindings fills a two-slot array from the root, and the private constructor casts slot 1 to a
 * RecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ActivityBlockedUsersBinding extends LayoutBinding {

    public final RecyclerView blockedUsersList;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.blockedUsersList, 1);
    }

    public ActivityBlockedUsersBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ActivityBlockedUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.blockedUsersList = (RecyclerView) bindings[1];
    }
}
