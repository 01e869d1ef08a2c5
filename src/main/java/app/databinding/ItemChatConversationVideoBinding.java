/*
 * Binds a chat video message row by finding four views by id through a static table: avatar, main
 * container, date and user name. It passes them in slot order to the parent constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class ItemChatConversationVideoBinding extends VideoItemBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.civAvatar, 1);
        viewsWithIds.put(R.id.llMainContainer, 2);
        viewsWithIds.put(R.id.tvDate, 3);
        viewsWithIds.put(R.id.tvUserName, 4);
    }

    public ItemChatConversationVideoBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are slot 0 plus the four table entries. A view missing from the layout
        // reaches the parent as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ItemChatConversationVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (CircularImageView) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (AppCompatTextView) bindings[4]);
    }
}
