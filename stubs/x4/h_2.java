// Stands in for the shrunk name x4.h_2 of kotlin.jvm.internal.Intrinsics: the same hand-ons as
// x4.Intrinsics (l = checkNotNullParameter, k = checkNotNullExpressionValue, j = checkNotNull,
// y = throwUninitializedPropertyAccessException, w = stringPlus, b = areEqual).
package x4;

public final class h_2 extends Intrinsics {
    private h_2() {
    }
}
