/*
 * Binds the contest empty screen and exposes its two text views, found by id in slots 1 and 2 of a
 * three-slot array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutContestEmptyScreenBinding extends LayoutBinding {

    public final TextView actionButton;
    public final TextView messageText;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.actionButton, 1);
        viewsWithIds.put(R.id.messageText, 2);
    }

    public LayoutContestEmptyScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LayoutContestEmptyScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Both views are cast to TextView, so the layout may use any TextView subclass, such as a
        // Button, for either id.
        this.actionButton = (TextView) bindings[1];
        this.messageText = (TextView) bindings[2];
    }
}
