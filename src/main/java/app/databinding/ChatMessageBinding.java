/*
 * Binds a chat message row layout that nests two included layouts, a reply tag and a reaction
 * emoji strip. The public constructor collects twelve view slots with mapBindings, and the private
 * one hands them to the base class, attaches both included bindings as children and queues a first
 * rebind. dirtyFlags then drives the usual cycle: invalidateAll marks this binding and its
 * children dirty, hasPendingBindings checks all three, and executeBindings clears the flag and
 * runs the children's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class ChatMessageBinding extends ChatMessageBindingBase {

    /**
     * Tells mapBindings which included layouts sit inside which tagged containers, so their own
     * bindings are created and stored in the array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, so the binding reads as pending from construction; invalidateAll
     * then narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final ReactionEmojiScrollBinding reactionEmojiScrollBinding;

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (RoundishImageView) bindings[10],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[9],
                (CircularImageView) bindings[7],
                (RelativeLayout) bindings[0],
                (ChatReplyTagBinding) bindings[3],
                (FrameLayout) bindings[8],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[11]);
        ((LinearLayout) bindings[1]).setTag(null);
        this.reactionEmojiScrollBinding = (ReactionEmojiScrollBinding) bindings[4];
        // Wiring the emoji strip binding to this one sends its rebind requests through this
        // binding; the same is done for the reply tag below.
        if (reactionEmojiScrollBinding != null) {
            setContainedBinding(reactionEmojiScrollBinding);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        this.rootLayout.setTag(null);
        if (replyTagBinding != null) {
            setContainedBinding(replyTagBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        // Trace: the container at slot 1 holds the emoji strip, stored at slot 4, and the
        // container at slot 2 holds the reply tag, stored at slot 3. This is why the constructor
        // casts bindings[3] as the reply tag and bindings[4] as the emoji strip.
        includes.setIncludes(1, new String[] {"layout_reaction_emoji_scrollview"}, new int[] {4}, new int[] {R.layout.layout_reaction_emoji_scrollview});
        includes.setIncludes(2, new String[] {"item_chat_reply_tag"}, new int[] {3}, new int[] {R.layout.item_chat_reply_tag});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvDate, 5);
        viewsWithIds.put(R.id.linMessageContainer, 6);
        viewsWithIds.put(R.id.profilePic, 7);
        viewsWithIds.put(R.id.text_container, 8);
        viewsWithIds.put(R.id.linReplyTag, 9);
        viewsWithIds.put(R.id.imgMessage, 10);
        viewsWithIds.put(R.id.tvPostTime, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        replyTagBinding.invalidateAll();
        reactionEmojiScrollBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (replyTagBinding.hasPendingBindings()) {
            return true;
        }
        if (reactionEmojiScrollBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(replyTagBinding);
        executeBindingsOn(reactionEmojiScrollBinding);
    }

}
