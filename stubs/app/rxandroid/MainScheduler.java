// Stands in for app.rxandroid.MainScheduler: the same hand-on as androidschedulers.MainScheduler.
package app.rxandroid;

public final class MainScheduler extends androidschedulers.MainScheduler {
    private MainScheduler() {
    }
}
