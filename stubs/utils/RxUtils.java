// Stands in for utils.RxUtils: rx.RxUtils (CompositeDisposable.add, bottom-reached calls) under this name.
package utils;

public final class RxUtils extends rx.RxUtils {
    private RxUtils() {
    }
}
