/*
 * Maps four views found by id into typed fields and also exposes the list view under a second
 * field. The public constructor fills slots through mapBindings, and the private one casts slots 1
 * to 4 and aliases rvLiveUsers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

/** Binding of layout_room_participants: the room's people (scrolled in liveUsersScroll), the show-all switch and the empty state. */
public class LayoutRoomParticipantsBinding extends LayoutBinding {

    public final SwitchCompat switchShowAll;
    public final ShimmerRecyclerView rvLiveUsers;
    public final LinearLayout layoutEmpty;
    /** The people's list under the name its screen's base (app.ui.ActivityComponent) reads. */
    public final ShimmerRecyclerView recyclerView;
    /**
     * Written with its full name because NestedScrollView is not imported.
     */
    public final androidx.core.widget.NestedScrollView liveUsersScroll;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switchShowAll, 1);
        viewsWithIds.put(R.id.rvLiveUsers, 2);
        viewsWithIds.put(R.id.layoutEmpty, 3);
        viewsWithIds.put(R.id.liveUsersScroll, 4);
    }

    public LayoutRoomParticipantsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: four ids in slots 1 to 4 and slot 0, which is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private LayoutRoomParticipantsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.switchShowAll = (SwitchCompat) bindings[1];
        this.rvLiveUsers = (ShimmerRecyclerView) bindings[2];
        this.layoutEmpty = (LinearLayout) bindings[3];
        // This copies the reference, so both fields point at one view. It must follow the
        // rvLiveUsers assignment, since reading a blank final before it is set will not compile.
        this.recyclerView = this.rvLiveUsers;
        this.liveUsersScroll = (androidx.core.widget.NestedScrollView) bindings[4];
    }
}
