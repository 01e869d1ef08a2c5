/*
 * Exposes a blocked user's name text and unblock button, found by id through a static table that
 * sends them to slots 1 and 2 of the three-slot array mapBindings returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ItemBlockedUserBinding extends LayoutBinding {

    public final TextView userName;
    public final Button unblockButton;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.userName, 1);
        viewsWithIds.put(R.id.unblockButton, 2);
    }

    public ItemBlockedUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    /**
     * The cast to Button throws at construction if the view carrying that id is some other type.
     */
    private ItemBlockedUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.userName = (TextView) bindings[1];
        this.unblockButton = (Button) bindings[2];
    }
}
