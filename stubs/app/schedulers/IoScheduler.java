// Stands in for app.schedulers.IoScheduler: hands on to io.reactivex.schedulers.Schedulers.io().
package app.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class IoScheduler {
    public static final Scheduler SCHEDULER = Schedulers.io();

    private IoScheduler() {
    }
}
