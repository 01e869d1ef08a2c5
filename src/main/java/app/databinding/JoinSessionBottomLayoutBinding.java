/*
 * Wraps the join-session bottom layout by looking up three text views by id and exposing them as
 * final fields. The public constructor maps the ids into a four-slot array, and the private
 * constructor casts slots 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class JoinSessionBottomLayoutBinding extends LayoutBinding {

    public final TextView tvSessionTitle;
    public final TextView scheduleButton;
    /** Joins the live session or watches its recording (DispatchingClickListener kind 0). */
    public final com.torritra.theme.views.CustomThemeTextView txtJoinSession;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not read by this class, so
     * the array size is the highest slot plus one.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvSessionTitle, 1);
        viewsWithIds.put(R.id.scheduleButton, 2);
        viewsWithIds.put(R.id.txtJoinSession, 3);
    }

    public JoinSessionBottomLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The array must exist before super runs, so it passes through this(...) to a second
        // constructor that can also read it for the final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private JoinSessionBottomLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvSessionTitle = (TextView) bindings[1];
        this.scheduleButton = (TextView) bindings[2];
        this.txtJoinSession = (com.torritra.theme.views.CustomThemeTextView) bindings[3];
    }
}
