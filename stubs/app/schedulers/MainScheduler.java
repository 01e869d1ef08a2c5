// Stands in for app.schedulers.MainScheduler: the same hand-on as androidschedulers.MainScheduler.
package app.schedulers;

public final class MainScheduler extends androidschedulers.MainScheduler {
    private MainScheduler() {
    }
}
