/*
 * Binds the send-code layout: the email input and the send button are found by id into slots 1 and
 * 2 and held as final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of layout_forgot_password: the send-a-code sheet (app.booth.LoginBottomSheetFragment): the email a sign-in code goes to. */
public class LayoutForgotPasswordBinding extends LayoutBinding {

    public final EditText edtEmail;
    public final Button btnSendCode;

    /**
     * Created at declaration and filled in the static block, which runs once when the class loads.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.edtEmail, 1);
        viewsWithIds.put(R.id.btnSendCode, 2);
    }

    public LayoutForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LayoutForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.edtEmail = (EditText) bindings[1];
        // If an id is missing from the layout, its slot stays null, and so does its field.
        this.btnSendCode = (Button) bindings[2];
    }
}
