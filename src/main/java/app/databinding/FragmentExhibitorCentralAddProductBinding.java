/*
 * Binds a product name field, an attach button, a file text and a save button from an inflated
 * view tree. The static table maps them to slots 1 to 4, mapBindings fills five slots, and the
 * private constructor casts each into its final field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentExhibitorCentralAddProductBinding extends LayoutBinding {

    public final EditText etProductName;
    public final Button btnAttach;
    public final TextView tvFile;
    public final Button btnSave;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etProductName, 1);
        viewsWithIds.put(R.id.btnAttach, 2);
        viewsWithIds.put(R.id.tvFile, 3);
        viewsWithIds.put(R.id.btnSave, 4);
    }

    public FragmentExhibitorCentralAddProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    /**
     * A cast to the wrong view type fails here, at construction, rather than later when the field
     * is used.
     */
    private FragmentExhibitorCentralAddProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.etProductName = (EditText) bindings[1];
        this.btnAttach = (Button) bindings[2];
        this.tvFile = (TextView) bindings[3];
        this.btnSave = (Button) bindings[4];
    }
}
