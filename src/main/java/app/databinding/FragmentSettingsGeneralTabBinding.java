/*
 * Binds an hour-format switch and a sync-profile button to fields. mapBindings fills a three-slot
 * array from the root using the static table. The private constructor casts slot 1 to SwitchCompat
 * and slot 2 to Button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentSettingsGeneralTabBinding extends LayoutBinding {

    public final SwitchCompat switchHourFormat;
    public final Button btnSyncProfile;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switchHourFormat, 1);
        viewsWithIds.put(R.id.btnSyncProfile, 2);
    }

    public FragmentSettingsGeneralTabBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slots up to 2; raising a table index past 2 needs a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentSettingsGeneralTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.switchHourFormat = (SwitchCompat) bindings[1];
        this.btnSyncProfile = (Button) bindings[2];
    }
}
