/*
 * Finds the user picture, name and menu icon by id once, when built, using a static table that
 * maps them to slots 1 to 3 of the four-slot array mapBindings returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of item_chat_messages_list: one chat partner (picture, name, options). */
public class ItemChatMessagesListBinding extends LayoutBinding {

    public final ImageView imgUser;
    public final TextView tvName;
    public final ImageView imgMenu;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgUser, 1);
        viewsWithIds.put(R.id.tvName, 2);
        viewsWithIds.put(R.id.imgMenu, 3);
    }

    public ItemChatMessagesListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    /**
     * Both image slots are cast to ImageView, so swapping slots 1 and 3 in the table raises no
     * cast error but would bind the picture and the menu the wrong way round.
     */
    private ItemChatMessagesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.imgUser = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.imgMenu = (ImageView) bindings[3];
    }
}
