/*
 * Binds a chat text message row whose eleven id-bearing views include a GPHMediaView, a progress
 * bar and a RoundedCornerLayout alongside the text, date and avatar views. mapBindings fills a
 * twelve-slot array from the static table. The private constructor then passes slots 1 to 11, cast
 * in table order, to the parent constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.customview.RoundedCornerLayout;
import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class ItemChatConversationTextBinding extends TextItemBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        // Three different ids map to the RelativeLayout slots 5, 6 and 7. Swapping two of them
        // would still cast without error but would hand the wrong container to the parent.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.civAvatar, 1);
        viewsWithIds.put(R.id.ivMessage, 2);
        viewsWithIds.put(R.id.llMainContainer, 3);
        viewsWithIds.put(R.id.pbGiphy, 4);
        viewsWithIds.put(R.id.rlImageDateContainer, 5);
        viewsWithIds.put(R.id.rlMessageContainer, 6);
        viewsWithIds.put(R.id.rlRootContainer, 7);
        viewsWithIds.put(R.id.rvMain, 8);
        viewsWithIds.put(R.id.tvDate, 9);
        viewsWithIds.put(R.id.tvDateImage, 10);
        viewsWithIds.put(R.id.tvMessage, 11);
    }

    public ItemChatConversationTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }

    private ItemChatConversationTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is cast to AppCompatTextView while slots 9 and 11 use TextView, so the view
        // behind that id must be an AppCompatTextView or construction throws.
        super(bindingComponent, root, bindings,
                (CircularImageView) bindings[1],
                (GPHMediaView) bindings[2],
                (LinearLayout) bindings[3],
                (ProgressBar) bindings[4],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[7],
                (RoundedCornerLayout) bindings[8],
                (TextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (TextView) bindings[11]);
    }
}
