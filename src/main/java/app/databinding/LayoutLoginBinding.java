package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import com.torritra.customview.ProgressButton;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutLoginBinding extends LayoutBinding {

    public final EditText edtCode;
    public final ProgressButton btnContinue;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edtCode, 1);
        viewsWithIds.put(R.id.btnContinue, 2);
    }

    public LayoutLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LayoutLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.edtCode = (EditText) bindings[1];
        this.btnContinue = (ProgressButton) bindings[2];
    }
}
