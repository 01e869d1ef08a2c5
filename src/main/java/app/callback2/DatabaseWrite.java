package app.callback2;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

/**
 * Ends a database write that was put on the io scheduler: observed on the main thread and
 * subscribed, with nothing waiting for its result.
 */
public final class DatabaseWrite {
    private DatabaseWrite() {
    }

    public static Disposable finish(Completable write) {
        return write.observeOn(AndroidSchedulers.mainThread()).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public static Disposable finish(Maybe<?> write) {
        return write.observeOn(AndroidSchedulers.mainThread()).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    public static Disposable finish(Single<?> write) {
        return write.observeOn(AndroidSchedulers.mainThread()).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }
}
