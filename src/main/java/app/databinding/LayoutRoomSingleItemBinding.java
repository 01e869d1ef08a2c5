/*
 * Binds two text views, found by id, to public fields, and offers a static inflate that builds the
 * binding through DataBindingUtil from layout_room_single_item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public class LayoutRoomSingleItemBinding extends LayoutBinding {

    public final TextView txtRoomName;
    public final TextView txtRoomDescription;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.txtRoomName, 1);
        viewsWithIds.put(R.id.txtRoomDescription, 2);
    }

    public LayoutRoomSingleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the ids fill 1 and 2, and slot 0 stays unread here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LayoutRoomSingleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.txtRoomName = (TextView) bindings[1];
        this.txtRoomDescription = (TextView) bindings[2];
    }

    public static LayoutRoomSingleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is cast to this class at the return.
        // With attachToRoot true, the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_room_single_item, root, attachToRoot);
    }
}
