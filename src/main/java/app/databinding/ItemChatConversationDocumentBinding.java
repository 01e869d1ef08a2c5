/*
 * Finds the eight views of a chat document message by id and passes them, cast to their types, to
 * the parent constructor instead of keeping fields of its own. The static table puts each id in
 * slots 1 to 8 of the nine-slot array from mapBindings. The order of the casts in the super call
 * must follow both that table and the parent's parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class ItemChatConversationDocumentBinding extends DocumentItemBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.civAvatar, 1);
        viewsWithIds.put(R.id.flDocumentContainer, 2);
        viewsWithIds.put(R.id.ivDownloadButton, 3);
        viewsWithIds.put(R.id.ivFileIcon, 4);
        viewsWithIds.put(R.id.llMainContainer, 5);
        viewsWithIds.put(R.id.tvDate, 6);
        viewsWithIds.put(R.id.tvDocumentName, 7);
        viewsWithIds.put(R.id.tvUserName, 8);
    }

    public ItemChatConversationDocumentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    /**
     * The array has to exist before super runs, because Java accepts these casts only as arguments
     * to the super call; that is why the public constructor builds the array and forwards it here.
     */
    private ItemChatConversationDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (CircularImageView) bindings[1],
                (FrameLayout) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (AppCompatTextView) bindings[8]);
    }
}
