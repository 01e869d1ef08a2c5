// Stands in for the analytics services (Amplitude, Firebase Analytics), which can't be had here: keeps each event sent, in order, for the app's lifetime.
package analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AnalyticsService {
    /** One event as sent: the service ("AMPLITUDE", "FIREBASE"...), its name and properties. */
    public static final class Event {
        public final String service;
        public final String name;
        public final Map<String, Object> properties;

        Event(String service, String name, Map<String, Object> properties) {
            this.service = service;
            this.name = name;
            this.properties = Collections.unmodifiableMap(properties);
        }
    }

    private static final List<Event> events = new ArrayList<>();

    private AnalyticsService() {
    }

    public static synchronized void send(String service, String name, Map<String, Object> properties) {
        events.add(new Event(service, name, properties));
    }

    /** The events sent so far. */
    public static synchronized List<Event> events() {
        return new ArrayList<>(events);
    }
}
