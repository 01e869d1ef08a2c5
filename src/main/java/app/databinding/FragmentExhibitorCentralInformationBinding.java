/*
 * Binds an information form of two text inputs and a save button. mapBindings fills a four-slot
 * array through the id table, and the private constructor casts slots 1 to 3 into the fields after
 * LayoutBinding receives the array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentExhibitorCentralInformationBinding extends LayoutBinding {

    public final EditText etName;
    public final EditText etDescription;
    public final Button btnSave;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etName, 1);
        viewsWithIds.put(R.id.etDescription, 2);
        viewsWithIds.put(R.id.btnSave, 3);
    }

    public FragmentExhibitorCentralInformationBinding(DataBindingComponent bindingComponent, View root) {
        // A length of 4 covers slots 0 to 3; raising a slot number in the table without raising
        // this count would put it past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private FragmentExhibitorCentralInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.etName = (EditText) bindings[1];
        this.etDescription = (EditText) bindings[2];
        this.btnSave = (Button) bindings[3];
    }
}
