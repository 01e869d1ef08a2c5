/*
 * Binds two edit fields, etVideoTitle and etVideoUrl, and a save button from an inflated view
 * tree. Slots 1 to 3 come from the static id table, and the four-slot array leaves room for slot
 * 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentExhibitorCentralAddVideoBinding extends LayoutBinding {

    public final EditText etVideoTitle;
    public final EditText etVideoUrl;
    public final Button btnSave;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etVideoTitle, 1);
        viewsWithIds.put(R.id.etVideoUrl, 2);
        viewsWithIds.put(R.id.btnSave, 3);
    }

    public FragmentExhibitorCentralAddVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private FragmentExhibitorCentralAddVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slots 1 and 2 are both EditText, so swapping their ids in the table would not fail the
        // casts but would cross the two fields.
        this.etVideoTitle = (EditText) bindings[1];
        this.etVideoUrl = (EditText) bindings[2];
        this.btnSave = (Button) bindings[3];
    }
}
