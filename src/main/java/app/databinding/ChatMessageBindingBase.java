/*
 * Abstract base for a chat message row. Nine views and the reply-tag binding come in through the
 * constructor from a subclass. Three more (the main container, the avatar and the user name) are
 * located here by a second mapBindings pass over the same root. The static inflate methods build
 * the concrete binding from item_chat_conversation_image through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public abstract class ChatMessageBindingBase extends ViewDataBinding {

    /**
     * Static initializers run in textual order, so this map exists before the static block below
     * fills it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final RoundishImageView imgMessage;
    public final LinearLayout linMessageContainer;
    public final LinearLayout linReplyTag;
    public final CircularImageView profilePic;
    public final RelativeLayout rootLayout;
    /**
     * A binding for the included reply-tag layout, not a view.
     */
    public final ChatReplyTagBinding replyTagBinding;
    public final FrameLayout textContainer;
    public final TextView tvDate;
    public final AppCompatTextView tvPostTime;
    public final LinearLayout llMainContainer;
    public final CircularImageView civAvatar;
    public final AppCompatTextView tvUserName;

    static {
        // Slots below 12 are the ones the subclass maps.
        viewsWithIds.put(R.id.llMainContainer, 12);
        viewsWithIds.put(R.id.civAvatar, 13);
        viewsWithIds.put(R.id.tvUserName, 14);
    }

    protected ChatMessageBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, RoundishImageView imgMessage, LinearLayout linMessageContainer, LinearLayout linReplyTag, CircularImageView profilePic, RelativeLayout rootLayout, ChatReplyTagBinding replyTagBinding, FrameLayout textContainer, TextView tvDate, AppCompatTextView tvPostTime) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
        // fields with it. It has nothing to do with the 15 slots used below.
        super(bindingComponent, root, localFieldCount);
        this.imgMessage = imgMessage;
        this.linMessageContainer = linMessageContainer;
        this.linReplyTag = linReplyTag;
        this.profilePic = profilePic;
        this.rootLayout = rootLayout;
        this.replyTagBinding = replyTagBinding;
        this.textContainer = textContainer;
        this.tvDate = tvDate;
        this.tvPostTime = tvPostTime;
        // Walks the whole tree again after the passed-in fields are set. 15 makes indices 0–14
        // valid, so index 14 fits; slots 0–11 of this array are never read. A view missing from
        // the layout leaves its field null.
        Object[] bindings = mapBindings(bindingComponent, root, 15, null, viewsWithIds);
        this.llMainContainer = (LinearLayout) bindings[12];
        this.civAvatar = (CircularImageView) bindings[13];
        this.tvUserName = (AppCompatTextView) bindings[14];
    }

    /**
     * Passes no parent and does not attach, so the caller adds the root to a hierarchy itself.
     */
    public static ChatMessageBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The returned binding is cast to ChatMessageBindingBase, so the class registered for
     * item_chat_conversation_image must extend this one.
     */
    public static ChatMessageBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_conversation_image, root, attachToRoot);
    }
}
