/*
 * Binds four edit texts and a button, found by id under the root, to typed public fields. The
 * public constructor fills slots with mapBindings, and the private one casts slots 1 to 5 in table
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of layout_sign_up: signing up (SignUpActivity). */
public class LayoutSignUpBinding extends LayoutBinding {

    public final EditText edtFirstName;
    public final EditText edtLastName;
    public final EditText edtEmail;
    public final EditText edtPassword;
    public final Button btnSignUp;

    /**
     * The table is created in its initializer, so the static block below only adds entries.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.edtFirstName, 1);
        viewsWithIds.put(R.id.edtLastName, 2);
        viewsWithIds.put(R.id.edtEmail, 3);
        viewsWithIds.put(R.id.edtPassword, 4);
        viewsWithIds.put(R.id.btnSignUp, 5);
    }

    public LayoutSignUpBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: five ids plus slot 0, which stays unread; a missing id leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private LayoutSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.edtFirstName = (EditText) bindings[1];
        this.edtLastName = (EditText) bindings[2];
        this.edtEmail = (EditText) bindings[3];
        this.edtPassword = (EditText) bindings[4];
        this.btnSignUp = (Button) bindings[5];
    }
}
