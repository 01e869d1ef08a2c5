/*
 * Binds the post-writing layout: its static id map gives the text field slot 1 and the post button
 * slot 2, mapBindings fills a three-slot array from the root, and the private constructor casts
 * both slots into their fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ActivityCreateContestBinding extends LayoutBinding {

    /** The post's text (cleared when the post waits for the moderator). */
    public final EditText etComment;
    /** Sends the post. */
    public final android.widget.Button btnPost;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.etComment, 1);
        viewsWithIds.put(R.id.btnPost, 2);
    }

    public ActivityCreateContestBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the highest one, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ActivityCreateContestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.etComment = (EditText) bindings[1];
        this.btnPost = (android.widget.Button) bindings[2];
    }
}
