/*
 * Reads a string resource through the fragment's resources and checks it is non-null, with str as
 * the failure message.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceUtils {

    public static String getStringResource(ExhibitorCentralFragment2 exhibitorCentralFragment2, int i, String str) {
        String string = exhibitorCentralFragment2.getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }

}
