/*
 * Binds the lounge card layout: a RelativeLayout root holding a card, a logo frame and image,
 * three text views, several nested layouts and a RecyclerView. mapBindings fills a twelve-slot
 * array from the id table. The private constructor casts each slot to its view type, passes the
 * views to the base class, registers the binding on the root and marks it dirty. Rebinding only
 * resets dirtyFlags because no expressions are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.wwcca.R;

public class LoungeItemBinding extends LoungeItemBindingBase  {

    /**
     * Maps each layout id to an array slot. Slots run from 1 to 11 with no gaps, and slot 0 is the
     * root, so mapBindings needs an array of 12. A new id needs the next slot, a larger count and
     * a matching constructor argument.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.delegateCardMain, 1);
        viewIds.put(R.id.relRounded, 2);
        viewIds.put(R.id.relDetails, 3);
        viewIds.put(R.id.frmLogo, 4);
        viewIds.put(R.id.imgExhibitorLogo, 5);
        viewIds.put(R.id.txtMemberCount, 6);
        viewIds.put(R.id.txtLoungeName, 7);
        viewIds.put(R.id.txtLoungeDescription, 8);
        viewIds.put(R.id.relNoModeratorImage, 9);
        viewIds.put(R.id.relPeopleInLounge, 10);
        viewIds.put(R.id.loungeParticipatesRecyclerView, 11);
    }
    public long dirtyFlags = -1;

    public LoungeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private LoungeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // R.id.imgExhibitorLogo maps to slot 5, which arrives as the third view. A cast that does
        // not match the element in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
                , (CardView) bindings[1], (CustomThemeFrameLayout) bindings[4], (ImageView) bindings[5]
                , (RecyclerView) bindings[11], (RelativeLayout) bindings[3], (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[10], (CustomThemeRelativeLayout) bindings[2], (CustomThemeTextView) bindings[8]
                , (CustomThemeTextView) bindings[7], (CustomThemeTextView) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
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
