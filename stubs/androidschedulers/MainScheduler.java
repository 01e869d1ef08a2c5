// Stands in for androidschedulers.MainScheduler: hands on to io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
package androidschedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainScheduler {
    protected MainScheduler() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
