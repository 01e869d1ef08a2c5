/*
 * Binds a time selection layout that holds two EditText fields, end time and start time, which are
 * located by id and stored as final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutTimeDateSelectionFragmentBinding extends LayoutBinding {

    public final EditText edtEndTime;
    public final EditText edtStartTime;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // End time takes slot 1 and start time takes slot 2, and the private constructor reads
        // them in that same order. Changing the numbers on one side only would swap the two
        // fields.
        viewsWithIds.put(R.id.edtEndTime, 1);
        viewsWithIds.put(R.id.edtStartTime, 2);
    }

    public LayoutTimeDateSelectionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LayoutTimeDateSelectionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.edtEndTime = (EditText) bindings[1];
        this.edtStartTime = (EditText) bindings[2];
    }
}
