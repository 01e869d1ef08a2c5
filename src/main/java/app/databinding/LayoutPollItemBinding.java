/*
 * Finds fifteen views by id and passes them, each cast to its widget type, to a parent binding in
 * another package that holds them. Construction goes through mapBindings with the id table, then
 * through the private constructor's positional super call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/**
 * The parent is named in full because the simple name LayoutPollItemBinding inside this class
 * would mean this class itself.
 */
public class LayoutPollItemBinding extends databinding.LayoutPollItemBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnAddOption, 1);
        viewsWithIds.put(R.id.btnEndPoll, 2);
        viewsWithIds.put(R.id.btnSubmit, 3);
        viewsWithIds.put(R.id.edtCreatePoll, 4);
        viewsWithIds.put(R.id.ivMore, 5);
        viewsWithIds.put(R.id.layoutActions, 6);
        viewsWithIds.put(R.id.layoutPublish, 7);
        viewsWithIds.put(R.id.layoutResults, 8);
        viewsWithIds.put(R.id.llOptions, 9);
        viewsWithIds.put(R.id.llPollStatus, 10);
        viewsWithIds.put(R.id.tvCharCount, 11);
        viewsWithIds.put(R.id.tvPollStatus, 12);
        viewsWithIds.put(R.id.tvPublishPoll, 13);
        viewsWithIds.put(R.id.tvShowResults, 14);
        viewsWithIds.put(R.id.tvVoteCount, 15);
    }

    public LayoutPollItemBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: table values 1 to 15 plus slot 0, which is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewsWithIds));
    }

    private LayoutPollItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor's parameters, and each slot's cast
        // must fit the view inflated there, or construction throws ClassCastException.
        super(bindingComponent, root, bindings,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (EditText) bindings[4],
                (ImageView) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15]);
    }
}
