// Stands in for app.extensions.RxUtils: rx.RxUtils (CompositeDisposable.add, bottom-reached calls) under this name.
package app.extensions;

public final class RxUtils extends rx.RxUtils {
    private RxUtils() {
    }
}
