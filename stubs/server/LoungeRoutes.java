package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The lounge and rooms endpoints of the stand-in server on the seeded "loungeTables", "rooms" and
 * "people". Rooms: a page of them ("organisationIds" as below) or one ("roomId"); whether the user
 * may enter (a room with "groups" takes only people of those groups); entering (the user joins the
 * room's "liveUsers", whose first page comes back); the people in a room a page at a time (from 0).
 * Lounge: the
 * tables a page at a time ("organisationIds" keeps the tables of those organisations, numbered from
 * 1 in the order the people name them, as users/interaction lists them), the people seated at each
 * table, and a seat taken (one table at a time; a full table or a second join of the same table is
 * refused). Also how leaderboard points are earned (the seeded "leaderboardPoints", most first),
 * and the people recommended to a person (those who share one of their groups).
 */
final class LoungeRoutes {
    private final ApiServer server;

    private LoungeRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        LoungeRoutes routes = new LoungeRoutes(server);
        server.route("POST", "/lounge/tables", (body, query) -> routes.tables(body));
        server.route("POST", "/lounge/people", (body, query) -> routes.people(body));
        server.route("POST", "/lounge/join", (body, query) -> routes.join(body));
        server.route("GET", "/leaderboard/points", (body, query) -> routes.points());
        server.route("POST", "/people/recommendations", (body, query) -> routes.recommendations(DataRoutes.payload(body)));
        server.route("POST", "/rooms/list", (body, query) -> routes.rooms(body));
        server.route("POST", "/rooms/validate", (body, query) -> { routes.enterable(DataRoutes.payload(body)); return new JsonObject(); });
        server.route("POST", "/rooms/join", (body, query) -> routes.enter(body));
        server.route("POST", "/rooms/live-users", (body, query) -> routes.liveUsers(DataRoutes.payload(body)));
    }

    private synchronized Object rooms(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String roomId = DataRoutes.string(request, "roomId");
        if (roomId != null) {
            JsonObject room = find(seeded("rooms"), "id", roomId);
            if (room == null) throw new ApiServer.ApiError(404, "No room " + roomId);
            JsonObject out = new JsonObject();
            out.add("room", room);
            return out;
        }
        Set<String> names = organisationNames(request);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement room : seeded("rooms")) {
            if (names.isEmpty() || names.contains(DataRoutes.string(room.getAsJsonObject(), "organisationName"))) found.add(room);
        }
        JsonObject page = DataRoutes.page(found, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), "rooms");
        page.addProperty("totalPages", page.get("totalPages").getAsString());
        return page;
    }

    /** The room the request names, when its user may enter it. */
    private JsonObject enterable(JsonObject request) {
        String roomId = DataRoutes.string(request, "roomId");
        String userId = DataRoutes.string(request, "userId");
        if (roomId == null || roomId.isEmpty() || userId == null || userId.isEmpty()) throw new ApiServer.ApiError(400, "roomId and userId are required");
        JsonObject room = find(seeded("rooms"), "id", roomId);
        if (room == null) throw new ApiServer.ApiError(404, "No room " + roomId);
        JsonObject person = find(seeded("people"), "id", userId);
        if (person == null) throw new ApiServer.ApiError(404, "No person " + userId);
        if (room.has("groups")) {
            boolean allowed = false;
            for (JsonElement group : person.has("groups") ? person.getAsJsonArray("groups") : new JsonArray()) allowed |= room.getAsJsonArray("groups").contains(group);
            if (!allowed) throw new ApiServer.ApiError(403, "Only " + room.get("groups") + " may enter " + DataRoutes.string(room, "name"));
        }
        return room;
    }

    private synchronized Object enter(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        JsonObject room = enterable(request);
        if (!room.has("liveUsers")) room.add("liveUsers", new JsonArray());
        String userId = DataRoutes.string(request, "userId");
        if (find(room.getAsJsonArray("liveUsers"), "userId", userId) == null) {
            JsonObject person = find(seeded("people"), "id", userId);
            JsonObject user = new JsonObject();
            user.addProperty("userId", userId);
            user.add("firstName", person.get("firstName"));
            user.add("lastName", person.get("lastName"));
            room.getAsJsonArray("liveUsers").add(user);
        }
        request.addProperty("page", 0);
        return liveUsers(request);
    }

    private synchronized Object liveUsers(JsonObject request) {
        String roomId = DataRoutes.string(request, "roomId");
        JsonObject room = roomId == null ? null : find(seeded("rooms"), "id", roomId);
        if (room == null) throw new ApiServer.ApiError(404, "No room " + roomId);
        int page = request.has("page") ? request.get("page").getAsInt() : 0;
        if (page < 0) throw new ApiServer.ApiError(400, "page must be 0 or more");
        List<JsonElement> users = new ArrayList<>();
        if (room.has("liveUsers")) room.getAsJsonArray("liveUsers").forEach(users::add);
        JsonObject out = DataRoutes.page(users, page + 1, 10, "liveUserData");
        out.addProperty("totalPages", out.get("totalPages").getAsString());
        return out;
    }

    /** The people who share a group with "userId", as recommendations. */
    private synchronized Object recommendations(JsonObject request) {
        String userId = DataRoutes.string(request, "userId");
        if (userId == null || userId.isEmpty()) throw new ApiServer.ApiError(400, "userId is required");
        JsonObject user = find(seeded("people"), "id", userId);
        if (user == null) throw new ApiServer.ApiError(404, "No person " + userId);
        JsonArray groups = user.has("groups") ? user.getAsJsonArray("groups") : new JsonArray();
        JsonArray recommendation = new JsonArray();
        for (JsonElement other : seeded("people")) {
            JsonObject person = other.getAsJsonObject();
            if (userId.equals(DataRoutes.string(person, "id")) || !person.has("groups")) continue;
            boolean shared = false;
            for (JsonElement group : person.getAsJsonArray("groups")) shared |= groups.contains(group);
            if (!shared) continue;
            JsonObject item = new JsonObject();
            item.add("id", person.get("id"));
            item.add("userId", person.get("id"));
            item.add("groups", person.get("groups"));
            item.add("user", person);
            recommendation.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("recommendation", recommendation);
        return out;
    }

    private synchronized Object points() {
        List<JsonElement> points = new ArrayList<>();
        seeded("leaderboardPoints").forEach(points::add);
        points.sort((a, b) -> Integer.compare(b.getAsJsonObject().get("points").getAsInt(), a.getAsJsonObject().get("points").getAsInt()));
        JsonArray out = new JsonArray();
        points.forEach(out::add);
        return out;
    }

    /** The organisations' names that "organisationIds" numbers (none: an empty set). */
    private Set<String> organisationNames(JsonObject request) {
        Set<String> names = new LinkedHashSet<>();
        if (request.has("organisationIds") && request.get("organisationIds").isJsonArray()) {
            List<String> organisations = organisations();
            for (JsonElement id : request.getAsJsonArray("organisationIds")) {
                int index = id.getAsInt() - 1;
                if (index < 0 || index >= organisations.size()) throw new ApiServer.ApiError(400, "No organisation " + id.getAsString());
                names.add(organisations.get(index));
            }
        }
        return names;
    }

    private synchronized Object tables(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        Set<String> names = organisationNames(request);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement table : seeded("loungeTables")) {
            if (names.isEmpty() || names.contains(DataRoutes.string(table.getAsJsonObject(), "organisationName"))) found.add(table);
        }
        return DataRoutes.page(found, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), "loungeTables");
    }

    private synchronized Object people(JsonObject body) {
        DataRoutes.payload(body);
        JsonObject out = new JsonObject();
        out.add("loungeTables", seeded("loungeTables"));
        return out;
    }

    private synchronized Object join(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String tableId = DataRoutes.string(request, "loungeTableId");
        String userId = DataRoutes.string(request, "userId");
        if (tableId == null || tableId.isEmpty() || userId == null || userId.isEmpty()) {
            throw new ApiServer.ApiError(400, "loungeTableId and userId are required");
        }
        JsonObject person = find(seeded("people"), "id", userId);
        if (person == null) throw new ApiServer.ApiError(404, "No person " + userId);
        JsonObject table = find(seeded("loungeTables"), "id", tableId);
        if (table == null) throw new ApiServer.ApiError(404, "No lounge table " + tableId);
        if (!table.has("channelUsers")) table.add("channelUsers", new JsonArray());
        JsonArray seated = table.getAsJsonArray("channelUsers");
        if (find(seated, "userId", userId) != null) throw new ApiServer.ApiError(409, "Already seated at " + DataRoutes.string(table, "name"));
        if (table.has("seats") && seated.size() >= table.get("seats").getAsInt()) throw new ApiServer.ApiError(409, DataRoutes.string(table, "name") + " is full");
        for (JsonElement other : seeded("loungeTables")) {
            JsonObject otherTable = other.getAsJsonObject();
            JsonObject seat = otherTable.has("channelUsers") ? find(otherTable.getAsJsonArray("channelUsers"), "userId", userId) : null;
            if (seat != null) otherTable.getAsJsonArray("channelUsers").remove(seat);
        }
        JsonObject seat = new JsonObject();
        seat.addProperty("userId", userId);
        seat.addProperty("loungeTableId", tableId);
        seat.addProperty("loungeChannelId", "lounge-" + tableId);
        seat.addProperty("loungeChannelUserId", tableId + "-" + userId);
        seat.addProperty("seatNumber", String.valueOf(seated.size() + 1));
        seat.addProperty("channelUserToken", "lounge-" + tableId + "-" + userId);
        seat.add("firstName", person.get("firstName"));
        seat.add("lastName", person.get("lastName"));
        seated.add(seat);
        return seat;
    }

    /** The organisations' names in the order the people name them. */
    private List<String> organisations() {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement person : seeded("people")) names.add(DataRoutes.string(person.getAsJsonObject(), "organisationName"));
        return new ArrayList<>(names);
    }

    private static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement item : items) {
            if (value.equals(DataRoutes.string(item.getAsJsonObject(), field))) return item.getAsJsonObject();
        }
        return null;
    }

    private JsonArray seeded(String name) {
        if (!server.data.has(name)) server.data.add(name, new JsonArray());
        return server.data.getAsJsonArray(name);
    }
}
