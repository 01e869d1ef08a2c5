// Stands in for app.eventbus.EventBus: hands getDefault on to org.greenrobot.eventbus.EventBus.
package app.eventbus;

public final class EventBus {
    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
