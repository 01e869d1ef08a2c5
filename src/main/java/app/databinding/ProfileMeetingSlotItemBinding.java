/*
 * Concrete binding that finds four views by id and hands them to TextRowBinding. It keeps a dirty
 * flag that the rebind cycle sets and clears. executeBindings writes nothing to the views, so a
 * rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.wwcca.R;

public class ProfileMeetingSlotItemBinding extends TextRowBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardLayout, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.subtitleText, 3);
        viewsWithIds.put(R.id.detailText, 4);
    }

    /**
     * Starts with every bit set (-1L), so hasPendingBindings is true before the first
     * invalidateAll; invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ProfileMeetingSlotItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ProfileMeetingSlotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes localFieldCount 0, so no observable fields are tracked.
        super(bindingComponent, root, 0,
                (CustomThemeRelativeLayout) bindings[1],
                (CustomThemeTextView) bindings[2],
                (CustomThemeTextView) bindings[3],
                (CustomThemeTextView) bindings[4]);
        // Tags the root so that DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
