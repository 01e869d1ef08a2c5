/*
 * Gives typed access to a language list item, a constraint layout root with a flag image and a
 * label, through the data binding lifecycle. The constructor maps three slots, registers itself on
 * the root view and marks itself dirty. executeBindings only clears that mark, so no view values
 * are set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.wwcca.R;

public class LanguageItemBinding extends LanguageItemBindingBase {


    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, and 1 and 2 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomThemeConstraintLayout) bindings[0]
                , (CustomThemeImageView) bindings[1]
                , (CustomThemeTextView) bindings[2]);
        this.rootLayout.setTag(null);
        // Storing this under R.id.dataBinding lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivFlagImage, 1);
        viewsWithIds.put(R.id.tvLanguageLabel, 2);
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
