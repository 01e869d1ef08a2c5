/*
 * Binds the add-notes bottom sheet's single text field: mapBindings fills a 2-slot array, and slot
 * 1 holds the EditText found under the notesInput id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class AddNotesBottomSheetLayoutBinding extends LayoutBinding {

    public final EditText notesInput;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.notesInput, 1);
    }

    public AddNotesBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 for the root and slot 1 for notesInput. If that id is absent from the
        // layout, the field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private AddNotesBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.notesInput = (EditText) bindings[1];
    }
}
