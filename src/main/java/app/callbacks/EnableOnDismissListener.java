/*
 * Re-enables a view when a popup window is dismissed. Both kinds do the same thing; the kind only
 * decides which fragment's REQUEST_CODE is read, and a null view fails the check before setEnabled
 * runs.
 */
package app.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import app.profile.FieldUrlFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EnableOnDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;

    public final View view;

    public EnableOnDismissListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                View view = this.view;
                int i = ExpandLayoutListener.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "$v");
                view.setEnabled(true);
                return;
            default:
                View view2 = this.view;
                int i2 = FieldUrlFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view2, "$v");
                view2.setEnabled(true);
                return;
        }
    }
}
