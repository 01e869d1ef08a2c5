package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.FrameLayout;
import com.torritra.customview.ProgressButton;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentEditProfileBinding extends LayoutBinding {

    public final EditText etFirstName;
    public final EditText etLastName;
    public final ProgressButton btnSave;
    public final FrameLayout fieldsContainer;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etFirstName, 1);
        viewsWithIds.put(R.id.etLastName, 2);
        viewsWithIds.put(R.id.btnSave, 3);
        viewsWithIds.put(R.id.fieldsContainer, 4);
    }

    public FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.etFirstName = (EditText) bindings[1];
        this.etLastName = (EditText) bindings[2];
        this.btnSave = (ProgressButton) bindings[3];
        this.fieldsContainer = (FrameLayout) bindings[4];
    }
}
