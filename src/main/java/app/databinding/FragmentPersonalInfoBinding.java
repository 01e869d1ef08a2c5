/*
 * Binds the personal info form's two text fields, for country and industry, and its save
 * ProgressButton. The id table gives them slots 1 to 3, mapBindings fills a four-slot array from
 * the root, and the private constructor casts each slot into its field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import com.torritra.customview.ProgressButton;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentPersonalInfoBinding extends LayoutBinding {

    public final EditText etCountry;
    public final EditText etIndustry;
    public final ProgressButton btnSave;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etCountry, 1);
        viewsWithIds.put(R.id.etIndustry, 2);
        viewsWithIds.put(R.id.btnSave, 3);
    }

    public FragmentPersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is not read here; slots 1 to 3 hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private FragmentPersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.etCountry = (EditText) bindings[1];
        this.etIndustry = (EditText) bindings[2];
        this.btnSave = (ProgressButton) bindings[3];
    }
}
