// Stands in for app.android.schedulers.MainScheduler: hands on to io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
package app.android.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainScheduler {
    private MainScheduler() {
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
