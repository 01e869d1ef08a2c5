// Stands in for ioscheduler.IoScheduler: the same hand-on as app.threads.IoScheduler.
package ioscheduler;

public final class IoScheduler extends app.threads.IoScheduler {
    private IoScheduler() {
    }
}
