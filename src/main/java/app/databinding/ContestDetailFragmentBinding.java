/*
 * Binds the contest detail screen: like icon and count, scroll container, contest list, entry
 * text, comment count, and the comment input row with its field and send button. One mapBindings
 * pass locates all of them by id, and they are held in final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ContestDetailFragmentBinding extends LayoutBinding {

    public final ImageView ivLike;
    public final TextView tvLikes;
    public final NestedScrollView container;
    public final RecyclerView rvContest;
    public final TextView entryText;
    public final TextView tvCommentCount;
    public final LinearLayout inputView;
    public final EditText commentEditText;
    public final Button btnSendComment;

    private static final SparseIntArray viewsWithIds;

    static {
        // Ids map to slots 1–9 in the order the private constructor casts them. The two lists must
        // stay in step, or a view lands in the wrong field or fails its cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivLike, 1);
        viewsWithIds.put(R.id.tvLikes, 2);
        viewsWithIds.put(R.id.container, 3);
        viewsWithIds.put(R.id.rvContest, 4);
        viewsWithIds.put(R.id.entryText, 5);
        viewsWithIds.put(R.id.tvCommentCount, 6);
        viewsWithIds.put(R.id.inputView, 7);
        viewsWithIds.put(R.id.commentEditText, 8);
        viewsWithIds.put(R.id.btnSendComment, 9);
    }

    public ContestDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 is never read and 1–9 hold the mapped views. Any id added to the table
        // needs this count raised above its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private ContestDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view missing from the inflated layout leaves its slot and field null. A view of a
        // different type throws ClassCastException here.
        super(bindingComponent, root, bindings);
        this.ivLike = (ImageView) bindings[1];
        this.tvLikes = (TextView) bindings[2];
        this.container = (NestedScrollView) bindings[3];
        this.rvContest = (RecyclerView) bindings[4];
        this.entryText = (TextView) bindings[5];
        this.tvCommentCount = (TextView) bindings[6];
        this.inputView = (LinearLayout) bindings[7];
        this.commentEditText = (EditText) bindings[8];
        this.btnSendComment = (Button) bindings[9];
    }
}
