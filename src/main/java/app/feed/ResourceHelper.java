/*
 * Converts a resource value to pixels with UiUtils.dpToPx using the context's Resources;
 * expression is only the message Intrinsics reports if those Resources are null.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import app.datetime.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceHelper {
    public static int resolveResource(Context context, String expression, UiUtils uiUtils, int resource) {
        Resources localResource = context.getResources();
        Intrinsics.checkNotNullExpressionValue(localResource, expression);

        return uiUtils.dpToPx(localResource, resource);
    }
}
