// Stands in for app.utils.StringUtils: hands equalsIgnoreCase, contains and matchesPattern (the
// default-argument form of equals) on to kotlin.text.StringsKt.
package app.utils;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    // equals$default: bit 4 of the mask means ignoreCase takes its default, false.
    public static boolean matchesPattern(String first, String second, boolean ignoreCase, int mask) {
        return StringsKt.equals(first, second, (mask & 4) == 0 && ignoreCase);
    }
}
