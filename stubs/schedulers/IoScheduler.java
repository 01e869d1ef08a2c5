// Stands in for schedulers.IoScheduler: hands on to io.reactivex.schedulers.Schedulers.io().
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class IoScheduler {
    public static final Scheduler INSTANCE = Schedulers.io();
    public static final Scheduler scheduler = Schedulers.io();

    private IoScheduler() {
    }
}
