// Stands in for app.rx.RxUtils: rx.RxUtils (CompositeDisposable.add, bottom-reached calls) under this name.
package app.rx;

public final class RxUtils extends rx.RxUtils {
    private RxUtils() {
    }
}
