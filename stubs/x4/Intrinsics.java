// Stands in for x4.Intrinsics (shrunk member names): each call is handed on to
// kotlin.jvm.internal.Intrinsics (l = checkNotNullParameter, k = checkNotNullExpressionValue,
// j = checkNotNull, y = throwUninitializedPropertyAccessException, w = stringPlus, b = areEqual).
package x4;

public class Intrinsics {
    protected Intrinsics() {
    }

    public static void l(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void k(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void y(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String w(String s, Object o) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(s, o);
    }

    public static boolean b(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
