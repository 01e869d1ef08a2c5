// Stands in for the shrunk name x4.h_2 of kotlin.jvm.internal.Intrinsics: each call is handed on
// to the real Intrinsics member (l = checkNotNullParameter, k = checkNotNullExpressionValue,
// j = checkNotNull, y = throwUninitializedPropertyAccessException, w = stringPlus, b = areEqual).
package x4;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {
    }

    public static void l(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String w(String s, Object o) {
        return Intrinsics.stringPlus(s, o);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
