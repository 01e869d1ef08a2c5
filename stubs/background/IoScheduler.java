// Stands in for background.IoScheduler: hands on to io.reactivex.schedulers.Schedulers.io().
package background;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class IoScheduler {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler INSTANCE = Schedulers.io();
    public static final Scheduler instance = Schedulers.io();

    private IoScheduler() {
    }
}
