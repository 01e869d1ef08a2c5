/*
 * Binds a team member list with its empty state: an empty container, an empty image and a
 * RecyclerView. The id table gives them slots 1 to 3, mapBindings fills four slots from the root,
 * and the private constructor casts each into its field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentVirtualBoothViewProfileTeamMemberBinding extends LayoutBinding {

    public final LinearLayout emptyContainer;
    public final ImageView ivEmpty;
    public final RecyclerView rvTeamMembers;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.emptyContainer, 1);
        viewsWithIds.put(R.id.ivEmpty, 2);
        viewsWithIds.put(R.id.rvTeamMembers, 3);
    }

    public FragmentVirtualBoothViewProfileTeamMemberBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 is one past the highest index; slot 0 is left unread by the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private FragmentVirtualBoothViewProfileTeamMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.emptyContainer = (LinearLayout) bindings[1];
        this.ivEmpty = (ImageView) bindings[2];
        this.rvTeamMembers = (RecyclerView) bindings[3];
    }
}
