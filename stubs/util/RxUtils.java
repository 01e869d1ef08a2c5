// Stands in for util.RxUtils: hands addDisposable(disposable, composite) on to
// io.reactivex.disposables.CompositeDisposable.add (io.reactivex.rxkotlin.addTo).
package util;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class RxUtils {
    private RxUtils() {
    }

    public static Disposable addDisposable(Disposable disposable, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(disposable);
        return disposable;
    }
}
