/*
 * Binds three buttons from the root view to fields: language and timezone, blocked users, and
 * logout. The static table places them in slots 1 to 3, and mapBindings fills a four-slot array.
 * The private constructor casts each slot to Button, throwing if the view with that id is not a
 * Button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentSettingsBinding extends LayoutBinding {

    public final Button btnLanguageTimezone;
    public final Button btnBlockedUsers;
    public final Button btnLogout;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnLanguageTimezone, 1);
        viewsWithIds.put(R.id.btnBlockedUsers, 2);
        viewsWithIds.put(R.id.btnLogout, 3);
    }

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Four is one past the highest table index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.btnLanguageTimezone = (Button) bindings[1];
        this.btnBlockedUsers = (Button) bindings[2];
        this.btnLogout = (Button) bindings[3];
    }
}
