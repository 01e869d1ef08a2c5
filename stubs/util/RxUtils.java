// Stands in for util.RxUtils: rx.RxUtils (CompositeDisposable.add, bottom-reached calls) under this name.
package util;

public final class RxUtils extends rx.RxUtils {
    private RxUtils() {
    }
}
