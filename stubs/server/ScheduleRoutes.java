// Stand-in for the event platform's endpoints of the user's own schedule (the sessions the user put
// in My Schedule, and putting one in or taking it out); it works on the server's in-memory sessions.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ScheduleRoutes {
    private final ApiServer server;

    private ScheduleRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        ScheduleRoutes routes = new ScheduleRoutes(server);
        server.route("POST", "/sessions/my-schedule", (body, query) -> routes.mySessions(body));
    }

    /**
     * The sessions marked "YES" in My Schedule, by start time, as schedule rows (name, banner,
     * start and end), a page at a time: pages count from 0, as the schedule screen asks them.
     */
    private synchronized Object mySessions(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        int page = request.has("page") && !request.get("page").isJsonNull() ? request.get("page").getAsInt() : 0;
        if (page < 0) throw new ApiServer.ApiError(400, "page must be 0 or more");
        int limit = DataRoutes.positive(request, "limit", 10);
        List<JsonObject> mine = new ArrayList<>();
        if (server.data.has("sessions")) {
            for (JsonElement session : server.data.getAsJsonArray("sessions")) {
                JsonObject info = session.getAsJsonObject();
                if ("YES".equals(DataRoutes.string(info, "inMySchedule"))) mine.add(info);
            }
        }
        mine.sort(Comparator.comparingLong(info -> Long.parseLong(DataRoutes.string(info, "startTimeMilli"))));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject info : mine) {
            JsonObject row = new JsonObject();
            row.add("name", info.get("title"));
            row.add("agendaImage", info.get("agendaImage"));
            row.add("startTimeMilli", info.get("startTimeMilli"));
            row.add("endTimeMilli", info.get("endTimeMilli"));
            rows.add(row);
        }
        return DataRoutes.page(rows, page + 1, limit, "scheduleAgenda");
    }

    /**
     * users/interaction of type SESSION_ADD_MY_SCHEDULE or SESSION_REMOVE_MY_SCHEDULE: marks session
     * "agendaId" "YES" or "NO" in My Schedule; 404 for an unknown session, 400 for another type.
     */
    static Object changeMySchedule(ApiServer server, JsonObject request, String type) {
        String mark = "SESSION_ADD_MY_SCHEDULE".equals(type) ? "YES" : "SESSION_REMOVE_MY_SCHEDULE".equals(type) ? "NO" : null;
        if (mark == null) throw new ApiServer.ApiError(400, "Unknown type " + type);
        String id = DataRoutes.string(request, "agendaId");
        if (id == null) throw new ApiServer.ApiError(400, "agendaId is required");
        for (JsonElement session : server.data.getAsJsonArray("sessions")) {
            if (id.equals(DataRoutes.string(session.getAsJsonObject(), "id"))) {
                session.getAsJsonObject().addProperty("inMySchedule", mark);
                return new JsonObject();
            }
        }
        throw new ApiServer.ApiError(404, "No session " + id);
    }
}
