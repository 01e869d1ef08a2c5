/*
 * Binds a text view, a frame container and a button, found by id under the root, to typed public
 * fields. The public constructor has mapBindings fill slots through the id table, and the private
 * one casts slots 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutRoomJoinBinding extends LayoutBinding {

    public final TextView roomName;
    public final FrameLayout roomInfoContainer;
    public final Button joinButton;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.roomName, 1);
        viewsWithIds.put(R.id.roomInfoContainer, 2);
        viewsWithIds.put(R.id.joinButton, 3);
    }

    public LayoutRoomJoinBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: three table entries plus slot 0, which stays unread here; an id missing from
        // the tree leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private LayoutRoomJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.roomName = (TextView) bindings[1];
        this.roomInfoContainer = (FrameLayout) bindings[2];
        this.joinButton = (Button) bindings[3];
    }
}
