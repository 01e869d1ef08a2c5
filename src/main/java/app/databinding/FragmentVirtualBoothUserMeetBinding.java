/*
 * Binds a message field and a submit button to fields. The static table gives them slots 1 and 2,
 * mapBindings fills a three-slot array from the root, and the private constructor casts them to
 * EditText and Button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentVirtualBoothUserMeetBinding extends LayoutBinding {

    public final EditText etMessage;
    public final Button btnSubmit;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etMessage, 1);
        viewsWithIds.put(R.id.btnSubmit, 2);
    }

    public FragmentVirtualBoothUserMeetBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is not read; size 3 covers slots up to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentVirtualBoothUserMeetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.etMessage = (EditText) bindings[1];
        this.btnSubmit = (Button) bindings[2];
    }
}
