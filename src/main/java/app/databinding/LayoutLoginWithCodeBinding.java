/*
 * Binds the code sign-in layout: the email text, code input and sign-in button are found by id
 * into slots 1 to 3 and kept as final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of layout_login_with_code: signing in with an emailed code (LoginWithCodeActivity). */
public class LayoutLoginWithCodeBinding extends LayoutBinding {

    public final TextView tvEmail;
    public final EditText edtCode;
    public final Button btnLogin;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tvEmail, 1);
        viewsWithIds.put(R.id.edtCode, 2);
        viewsWithIds.put(R.id.btnLogin, 3);
    }

    public LayoutLoginWithCodeBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 1 to 3 come from the id map, and the private constructor reads
        // only those.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private LayoutLoginWithCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // tvEmail is typed only as TextView, so any TextView subclass in the layout fits, while
        // edtCode must be an EditText.
        this.tvEmail = (TextView) bindings[1];
        this.edtCode = (EditText) bindings[2];
        this.btnLogin = (Button) bindings[3];
    }
}
