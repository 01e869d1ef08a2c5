// Stands in for intrinsics.Intrinsics: the same hand-ons to kotlin.jvm.internal.Intrinsics as
// runtime.Intrinsics.
package intrinsics;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
