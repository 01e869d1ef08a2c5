/*
 * Binds a form with one text input and a save button. mapBindings places both views by resource id
 * into a three-slot array, which the private constructor passes to LayoutBinding before casting
 * slots 1 and 2 to the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentExhibitorCentralSocialLinksBinding extends LayoutBinding {

    public final EditText etWebsite;
    public final Button btnSave;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etWebsite, 1);
        viewsWithIds.put(R.id.btnSave, 2);
    }

    public FragmentExhibitorCentralSocialLinksBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count must exceed every index in the id table; here 2 is the highest, so 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentExhibitorCentralSocialLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.etWebsite = (EditText) bindings[1];
        this.btnSave = (Button) bindings[2];
    }
}
