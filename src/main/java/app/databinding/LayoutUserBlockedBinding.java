/*
 * Binds a layout made of a RelativeLayout container, a LinearLayout parent and a ProgressButton,
 * each found by id through a three-entry map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.customview.ProgressButton;
import com.torritra.wwcca.R;

public class LayoutUserBlockedBinding extends LayoutBinding {

    public final RelativeLayout blockedUserContainer;
    public final LinearLayout blockedUserParent;
    public final ProgressButton tvViewBlockedUsers;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 line up with the casts in the private constructor. The array size of 4 in
        // the public constructor must stay one more than the highest slot.
        viewsWithIds.put(R.id.blockedUserContainer, 1);
        viewsWithIds.put(R.id.blockedUserParent, 2);
        viewsWithIds.put(R.id.tvViewBlockedUsers, 3);
    }

    public LayoutUserBlockedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private LayoutUserBlockedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.blockedUserContainer = (RelativeLayout) bindings[1];
        this.blockedUserParent = (LinearLayout) bindings[2];
        // ProgressButton is an app view class, so the layout must declare tvViewBlockedUsers with
        // that class or this cast fails.
        this.tvViewBlockedUsers = (ProgressButton) bindings[3];
    }
}
