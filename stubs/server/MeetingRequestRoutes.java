// Stand-in for the event platform's endpoints of asking a person for a 1:1 meeting: the days and
// half-hour slots the person is free, whether the user's location is needed, and the request,
// which is kept among the server's meetings as PENDING.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class MeetingRequestRoutes {
    private static final long HALF_HOUR = 1_800_000L, DAY = 86_400_000L;
    /** Meeting slots are the half hours of each day (UTC), as the quick slots; the next three days are offered. */
    private static final int DAYS = 3;

    private final ApiServer server;

    private MeetingRequestRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        MeetingRequestRoutes routes = new MeetingRequestRoutes(server);
        server.route("POST", "/meetings/open-days", (body, query) -> routes.openDays(DataRoutes.payload(body)));
        server.route("POST", "/meetings/day-slots", (body, query) -> routes.daySlots(DataRoutes.payload(body)));
        server.route("POST", "/meetings/check-location", (body, query) -> routes.checkLocation(DataRoutes.payload(body)));
        server.route("POST", "/meetings/request", (body, query) -> routes.request(DataRoutes.payload(body)));
    }

    private JsonObject person(String id) {
        for (JsonElement person : server.data.getAsJsonArray("people")) {
            if (id.equals(DataRoutes.string(person.getAsJsonObject(), "id"))) return person.getAsJsonObject();
        }
        throw new ApiServer.ApiError(404, "No person " + id);
    }

    private String required(JsonObject request, String name) {
        String value = DataRoutes.string(request, name);
        if (value == null || value.isEmpty()) throw new ApiServer.ApiError(400, name + " is required");
        return value;
    }

    /** Whether [start, end) overlaps a meeting of person id that is not called off. */
    private boolean busy(String id, long start, long end) {
        for (JsonElement meeting : server.data.getAsJsonArray("meetings")) {
            JsonObject item = meeting.getAsJsonObject();
            String status = DataRoutes.string(item, "meetingStatus");
            if ("CANCELLED".equals(status) || "DECLINED".equals(status) || "REJECTED".equals(status)) continue;
            if (!id.equals(DataRoutes.string(item, "requestedBy")) && !id.equals(DataRoutes.string(item, "target"))) continue;
            if (item.get("meetingStartTimeMilli").getAsLong() < end && start < item.get("meetingEndTimeMilli").getAsLong()) return true;
        }
        return false;
    }

    /** Today and the next days (their midnights, UTC), each as a MeetingDates entry. */
    private Object openDays(JsonObject request) {
        person(required(request, "userId"));
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        long today = System.currentTimeMillis() / DAY * DAY;
        JsonArray dates = new JsonArray();
        for (int i = 0; i < DAYS; i++) {
            JsonObject date = new JsonObject();
            date.addProperty("date", iso.format(new Date(today + i * DAY)));
            JsonObject day = new JsonObject();
            day.add("meetingOpenSlotsDate", date);
            dates.add(day);
        }
        JsonObject out = new JsonObject();
        out.add("dates", dates);
        return out;
    }

    /** The person's free half hours on the day of "date" (epoch ms) that are still to come. */
    private Object daySlots(JsonObject request) {
        String id = required(request, "userId");
        person(id);
        long day;
        try {
            day = Long.parseLong(required(request, "date")) / DAY * DAY;
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "date must be epoch milliseconds");
        }
        JsonArray slots = new JsonArray();
        for (long start = day; start < day + DAY; start += HALF_HOUR) {
            if (start <= System.currentTimeMillis() || busy(id, start, start + HALF_HOUR)) continue;
            JsonObject slot = new JsonObject();
            slot.addProperty("meetingStartTimeMilli", String.valueOf(start));
            slot.addProperty("meetingEndTimeMilli", String.valueOf(start + HALF_HOUR));
            slots.add(slot);
        }
        JsonObject out = new JsonObject();
        out.addProperty("endTimeMilli", String.valueOf(day + DAY));
        out.add("quickSlots", slots);
        return out;
    }

    /** Whether the user ("userId") has a location, and whether the event lets meetings go without one. */
    private Object checkLocation(JsonObject request) {
        JsonObject user = person(required(request, "userId"));
        JsonObject event = server.data.getAsJsonObject("event");
        JsonObject out = new JsonObject();
        out.addProperty("isLocAvailable", user.has("location"));
        out.addProperty("isMeetAllowWithoutLoc", !event.has("meetingsNeedLocation") || !event.get("meetingsNeedLocation").getAsBoolean());
        return out;
    }

    private static JsonObject party(JsonObject person) {
        JsonObject party = new JsonObject();
        for (String name : new String[] {"firstName", "lastName", "designation", "organisationName"}) {
            if (person.has(name)) party.add(name, person.get(name));
        }
        return party;
    }

    /**
     * "requestedBy" asks "target" for a meeting from meetingStartTimeMilli to meetingEndTimeMilli:
     * kept as PENDING; 409 when either is busy then or the time has passed.
     */
    private synchronized Object request(JsonObject request) {
        String by = required(request, "requestedBy"), target = required(request, "target");
        if (by.equals(target)) throw new ApiServer.ApiError(400, "A meeting needs two people");
        long start, end;
        try {
            start = Long.parseLong(required(request, "meetingStartTimeMilli"));
            end = Long.parseLong(required(request, "meetingEndTimeMilli"));
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "The meeting's times must be epoch milliseconds");
        }
        if (end <= start) throw new ApiServer.ApiError(400, "The meeting must end after it starts");
        JsonObject asking = person(by), asked = person(target);
        if (start <= System.currentTimeMillis()) throw new ApiServer.ApiError(409, "That time has passed");
        if (busy(by, start, end) || busy(target, start, end)) throw new ApiServer.ApiError(409, "That time is taken");
        JsonArray meetings = server.data.getAsJsonArray("meetings");
        long id = 500;
        for (JsonElement meeting : meetings) id = Math.max(id, Long.parseLong(DataRoutes.string(meeting.getAsJsonObject(), "id")));
        JsonObject meeting = new JsonObject();
        meeting.addProperty("id", String.valueOf(id + 1));
        meeting.addProperty("message", DataRoutes.string(request, "message"));
        meeting.addProperty("meetingStartTimeMilli", start);
        meeting.addProperty("meetingEndTimeMilli", end);
        meeting.addProperty("meetingStatus", "PENDING");
        meeting.addProperty("requestedBy", by);
        meeting.addProperty("target", target);
        meeting.add("requestedUser", party(asking));
        meeting.add("targetUser", party(asked));
        meetings.add(meeting);
        JsonObject out = new JsonObject();
        out.addProperty("message", "Meeting request sent to " + DataRoutes.string(asked, "firstName"));
        return out;
    }
}
