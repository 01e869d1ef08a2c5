// Stands in for th.BackgroundSchedulers: hands on to io.reactivex.schedulers.Schedulers.io().
package th;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class BackgroundSchedulers {
    public static final Scheduler IO = Schedulers.io();

    private BackgroundSchedulers() {
    }
}
