/*
 * Gives the set-password screen typed access to an email text, code and password fields and a
 * submit button. The public constructor lets mapBindings fill a 5-slot array from the id table.
 * The private one casts slots 1 to 4 into the fields in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of activity_set_password: setting a new password with an emailed code (SetPasswordActivity). */
public class ActivitySetPasswordBinding extends LayoutBinding {

    public final TextView tvEmail;
    public final EditText edtCode;
    public final EditText edtPassword;
    public final Button btnSubmit;

    /**
     * Filled by the static block right after this declaration. Slot 0 has no id and is never read,
     * so the array size 5 is one more than the highest slot, 4.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tvEmail, 1);
        viewsWithIds.put(R.id.edtCode, 2);
        viewsWithIds.put(R.id.edtPassword, 3);
        viewsWithIds.put(R.id.btnSubmit, 4);
    }

    public ActivitySetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ActivitySetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvEmail = (TextView) bindings[1];
        this.edtCode = (EditText) bindings[2];
        this.edtPassword = (EditText) bindings[3];
        this.btnSubmit = (Button) bindings[4];
    }
}
