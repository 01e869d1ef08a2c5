/*
 * Binds a layout whose one id-mapped view, interestedText, is found into slot 1 of a two-slot
 * array and handed to the FeedDetailContentBinding constructor as an AppCompatTextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ContestPostTextBinding extends FeedDetailContentBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.interestedText, 1);
    }

    public ContestPostTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ContestPostTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another class at that id makes this cast throw ClassCastException.
        super(bindingComponent, root, bindings,
                (AppCompatTextView) bindings[1]);
    }
}
