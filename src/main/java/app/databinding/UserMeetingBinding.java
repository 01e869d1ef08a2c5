/*
 * Binds a user meeting row: a relative root around a main layout with a profile image, name and
 * designation texts, chat and meeting option layouts and a bookmark icon. Nine slots are mapped,
 * the binding is registered on the root and marked dirty. The lifecycle methods only manage one
 * flag and never write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class UserMeetingBinding extends UserMeetingBindingBase {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    public UserMeetingBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the RelativeLayout root, used only to clear its tag, and 1 to 8 are the
        // views in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private UserMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional again: bindings[2], the profile image, leads because the base
        // constructor lists it first, and bindings[1], the main layout, comes third.
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[2]
                , (CustomThemeImageView) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (CustomThemeLinearLayout) bindings[7]
                , (CustomThemeLinearLayout) bindings[6]
                , (CustomThemeTextView) bindings[4]
                , (CustomThemeTextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linMain, 1);
        viewsWithIds.put(R.id.imgProfile, 2);
        viewsWithIds.put(R.id.txtUserName, 3);
        viewsWithIds.put(R.id.txtDesignation, 4);
        viewsWithIds.put(R.id.linUserMeetOptions, 5);
        viewsWithIds.put(R.id.lvChat, 6);
        viewsWithIds.put(R.id.llSetMeeting, 7);
        viewsWithIds.put(R.id.ivBookmark, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            // Returns false only after executeBindings has set the flag to 0.
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

}
