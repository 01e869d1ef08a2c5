// Stands in for rx.RxUtils and the RxUtils of app.extensions, app.rx, helpers, util and utils (which
// extend it): hands addTo/addDisposable(disposable, composite) on to
// io.reactivex.disposables.CompositeDisposable.add (io.reactivex.rxkotlin.addTo), and the
// bottom-reached calls on to the app's app.extensions.BottomReached.
package rx;

import android.view.View;

import app.extensions.BottomReached;
import app.listeners.BottomReachedCallback;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxUtils {
    protected RxUtils() {
    }

    public static Disposable addTo(Disposable disposable, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(disposable);
        return disposable;
    }

    public static Disposable addDisposable(Disposable disposable, CompositeDisposable compositeDisposable) {
        return addTo(disposable, compositeDisposable);
    }

    public static void addBottomReachedCallback(View view, BottomReachedCallback callback) {
        BottomReached.observeBottom(view, callback);
    }

    public static void observeBottom(View view, BottomReachedCallback callback) {
        BottomReached.observeBottom(view, callback);
    }
}
