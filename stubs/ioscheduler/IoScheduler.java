// Stands in for ioscheduler.IoScheduler: hands on to io.reactivex.schedulers.Schedulers.io().
package ioscheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class IoScheduler {
    public static final Scheduler scheduler = Schedulers.io();

    private IoScheduler() {
    }
}
