package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutRoomJoinBinding extends LayoutBinding {

    public final TextView roomName;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.roomName, 1);
    }

    public LayoutRoomJoinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutRoomJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.roomName = (TextView) bindings[1];
    }
}
