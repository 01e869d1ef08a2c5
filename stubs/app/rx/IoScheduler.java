// Stands in for app.rx.IoScheduler: hands on to io.reactivex.schedulers.Schedulers.io().
package app.rx;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class IoScheduler {
    public static final Scheduler IO = Schedulers.io();

    private IoScheduler() {
    }
}
