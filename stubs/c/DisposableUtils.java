// Stands in for c.DisposableUtils: hands addTo(disposable, composite) on to
// io.reactivex.disposables.CompositeDisposable.add (io.reactivex.rxkotlin.addTo).
package c;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class DisposableUtils {
    private DisposableUtils() {
    }

    public static Disposable addTo(Disposable disposable, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(disposable);
        return disposable;
    }
}
