// Stands in for helpers.RxCalls: hands run(source) on to the source's own subscribe().
package helpers;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class RxCalls {
    private RxCalls() {
    }

    public static Disposable run(Completable source) {
        return source.subscribe();
    }

    public static Disposable run(Maybe<?> source) {
        return source.subscribe();
    }

    public static Disposable run(Single<?> source) {
        return source.subscribe();
    }

    public static Disposable run(Observable<?> source) {
        return source.subscribe();
    }
}
