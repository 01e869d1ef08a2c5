/*
 * Exposes a consent row's check box and text, which the static table maps to slots 1 and 2 of a
 * three-slot array that mapBindings fills from the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ItemUserConsentBinding extends LayoutBinding {

    public final CheckBox checkBox;
    public final TextView tvConsent;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkBox, 1);
        viewsWithIds.put(R.id.tvConsent, 2);
    }

    public ItemUserConsentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ItemUserConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // If the view with the checkBox id is not a CheckBox, this cast throws while the binding
        // is being built.
        this.checkBox = (CheckBox) bindings[1];
        this.tvConsent = (TextView) bindings[2];
    }
}
