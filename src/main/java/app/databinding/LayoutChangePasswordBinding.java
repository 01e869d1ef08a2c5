/*
 * Binds the change-password layout: two inputs and two buttons are found by id into slots 1 to 4
 * and kept as final fields. The public constructor maps them, and the private one casts each slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of layout_change_password: changing the password (ChangePasswordActivity). */
public class LayoutChangePasswordBinding extends LayoutBinding {

    public final EditText edtOldPassword;
    public final EditText edtNewPassword;
    public final Button btnSubmit;
    public final Button btnForgotPassword;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.edtOldPassword, 1);
        viewsWithIds.put(R.id.edtNewPassword, 2);
        viewsWithIds.put(R.id.btnSubmit, 3);
        viewsWithIds.put(R.id.btnForgotPassword, 4);
    }

    public LayoutChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout; if an id is absent from the inflated tree,
     * its slot stays null and so does its field.
     */
    private LayoutChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.edtOldPassword = (EditText) bindings[1];
        this.edtNewPassword = (EditText) bindings[2];
        this.btnSubmit = (Button) bindings[3];
        this.btnForgotPassword = (Button) bindings[4];
    }
}
