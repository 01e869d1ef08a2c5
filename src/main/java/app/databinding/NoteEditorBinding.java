/*
 * Holds typed references to the note editor screen: an app bar, a scroll view with an edit field,
 * and delete and submit texts. Construction collects twelve slots, registers the binding on the
 * root and marks it dirty. The three lifecycle methods only set, test and clear one flag, so no
 * view values are written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.wwcca.R;

public class NoteEditorBinding extends NoteEditorBindingBase {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    public NoteEditorBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout and slots 1 to 11 are filled from viewsWithIds, so the count
        // must stay one more than the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }

    private NoteEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the base class by position, so bindings[3] is the app bar and
        // bindings[0] the root; the base constructor fixes this order, not the slot numbers.
        super(bindingComponent, root, 0
                , (CustomThemeAppBarLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (NestedScrollView) bindings[8]
                , (ImageButton) bindings[5]
                , (CustomThemeEditText) bindings[9]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (CustomThemeTextView) bindings[10]
                , (CustomThemeTextView) bindings[11]
                , (CustomThemeTextView) bindings[7]);
        // Clearing the tag drops the binding marker on the root view once mapBindings has read it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relNotch, 1);
        viewsWithIds.put(R.id.linMain, 2);
        viewsWithIds.put(R.id.appBarLayout, 3);
        viewsWithIds.put(R.id.profileLayout, 4);
        viewsWithIds.put(R.id.cancelBtn, 5);
        viewsWithIds.put(R.id.relTakeNote, 6);
        viewsWithIds.put(R.id.txtTitle, 7);
        viewsWithIds.put(R.id.bottomSheetNestedScroll, 8);
        viewsWithIds.put(R.id.edtTakeNote, 9);
        viewsWithIds.put(R.id.txtDelete, 10);
        viewsWithIds.put(R.id.txtSubmit, 11);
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
