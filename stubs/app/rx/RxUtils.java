// Stands in for app.rx.RxUtils: hands addTo(disposable, composite) on to
// io.reactivex.disposables.CompositeDisposable.add (io.reactivex.rxkotlin.addTo).
package app.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class RxUtils {
    private RxUtils() {
    }

    public static Disposable addTo(Disposable disposable, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(disposable);
        return disposable;
    }
}
