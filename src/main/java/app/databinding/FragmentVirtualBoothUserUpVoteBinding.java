/*
 * Binds a checkbox, an action button and an up-vote RecyclerView to fields. The id table places
 * them in slots 1 to 3, and the public constructor has mapBindings fill a four-slot array from the
 * root. The private constructor then casts each slot to its widget type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentVirtualBoothUserUpVoteBinding extends LayoutBinding {

    public final CheckBox checkBox;
    public final Button actionButton;
    public final RecyclerView upVoteList;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkBox, 1);
        viewsWithIds.put(R.id.actionButton, 2);
        viewsWithIds.put(R.id.upVoteList, 3);
    }

    public FragmentVirtualBoothUserUpVoteBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the table's highest index is 3, and slot 0 goes unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private FragmentVirtualBoothUserUpVoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.checkBox = (CheckBox) bindings[1];
        this.actionButton = (Button) bindings[2];
        this.upVoteList = (RecyclerView) bindings[3];
    }
}
