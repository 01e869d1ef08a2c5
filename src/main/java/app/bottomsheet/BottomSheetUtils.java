/*
 * Static helper that looks up a view's BottomSheetBehavior and null-checks the result.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetUtils {
    /**
     * BottomSheetBehavior.from throws unless the view's layout params carry a BottomSheetBehavior;
     * expression becomes the null-check message, and the third argument is not read.
     */
    public static BottomSheetBehavior getBehavior(View view, String expression, String unused) {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        Intrinsics.checkNotNullExpressionValue(behavior, expression);
        return behavior;
    }
}
