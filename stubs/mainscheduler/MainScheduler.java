// Stands in for mainscheduler.MainScheduler: the same hand-on as androidschedulers.MainScheduler.
package mainscheduler;

public final class MainScheduler extends androidschedulers.MainScheduler {
    private MainScheduler() {
    }
}
