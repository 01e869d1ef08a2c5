// Stands in for app.threads.IoScheduler: hands on to io.reactivex.schedulers.Schedulers.io().
package app.threads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class IoScheduler {
    public static final Scheduler scheduler = Schedulers.io();

    protected IoScheduler() {
    }
}
