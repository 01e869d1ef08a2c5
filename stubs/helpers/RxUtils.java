// Stands in for helpers.RxUtils: rx.RxUtils (CompositeDisposable.add, bottom-reached calls) under this name.
package helpers;

public final class RxUtils extends rx.RxUtils {
    private RxUtils() {
    }
}
