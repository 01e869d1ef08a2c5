/*
 * Binds a pinned-chat header whose root is an AppBarLayout holding LinearLayouts, a
 * CircularImageView and four themed text views. mapBindings fills a nine-slot array. The private
 * constructor casts each slot for the base class, clears the root's plain tag, stores the binding
 * on the root and calls invalidateAll. executeBindings only clears dirtyFlags, because no
 * expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class PinnedChatBinding extends PinnedChatBindingBase  {

    /**
     * Ids take slots 1 to 8, and slot 0 is the AppBarLayout root, which is why the count passed to
     * mapBindings is 9 rather than 8.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.linMainPinned, 1);
        viewIds.put(R.id.collapsedPinChat, 2);
        viewIds.put(R.id.txtUserProfileName, 3);
        viewIds.put(R.id.txtPinnedConversation, 4);
        viewIds.put(R.id.expandedPinChat, 5);
        viewIds.put(R.id.imgProfile, 6);
        viewIds.put(R.id.txtPinnedBy, 7);
        viewIds.put(R.id.txtPinnedMessage, 8);
    }
    public long dirtyFlags = -1;

    public PinnedChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private PinnedChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2], (LinearLayout) bindings[5], (CircularImageView) bindings[6]
                , (LinearLayout) bindings[1], (AppBarLayout) bindings[0], (CustomThemeTextView) bindings[7]
                , (CustomThemeTextView) bindings[4], (CustomThemeTextView) bindings[8], (CustomThemeTextView) bindings[3]
        );
        // mapBindings has already read the layout's tags, so the plain tag on rootLayout is
        // cleared. The binding itself is stored under R.id.dataBinding on the next line.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Pending while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No expressions to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
