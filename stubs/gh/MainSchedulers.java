// Stands in for gh.MainSchedulers: hands on to io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
package gh;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainSchedulers {
    private MainSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
