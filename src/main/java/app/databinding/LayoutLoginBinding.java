/*
 * Binds the sign-in layout: two inputs and five buttons are found by id into slots 1 to 7 of an
 * eight-slot array and kept as final fields. The public constructor does the id lookup, and the
 * private one casts each slot to its widget type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of layout_login: the sign-in screen (LoginActivity): email and password, and the ways on (a code, sign-up, a forgotten password, the language). */
public class LayoutLoginBinding extends LayoutBinding {

    public final EditText edtEmail;
    public final EditText edtPassword;
    public final Button btnLogin;
    public final Button btnLoginWithCode;
    public final Button btnForgotPassword;
    public final Button btnSignUp;
    public final Button btnLanguage;

    /**
     * Every instance shares this map, and nothing in this class changes it after the static block
     * fills it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.edtEmail, 1);
        viewsWithIds.put(R.id.edtPassword, 2);
        viewsWithIds.put(R.id.btnLogin, 3);
        viewsWithIds.put(R.id.btnLoginWithCode, 4);
        viewsWithIds.put(R.id.btnForgotPassword, 5);
        viewsWithIds.put(R.id.btnSignUp, 6);
        viewsWithIds.put(R.id.btnLanguage, 7);
    }

    public LayoutLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private LayoutLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.edtEmail = (EditText) bindings[1];
        this.edtPassword = (EditText) bindings[2];
        // Every button slot is cast to Button, so each of those ids must name a Button or a
        // subclass of it in the layout.
        this.btnLogin = (Button) bindings[3];
        this.btnLoginWithCode = (Button) bindings[4];
        this.btnForgotPassword = (Button) bindings[5];
        this.btnSignUp = (Button) bindings[6];
        this.btnLanguage = (Button) bindings[7];
    }
}
