// Stands in for iothread.IoScheduler: the same hand-on as app.threads.IoScheduler.
package iothread;

public final class IoScheduler extends app.threads.IoScheduler {
    private IoScheduler() {
    }
}
