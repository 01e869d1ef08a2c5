package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The lounge endpoints of the stand-in server on the seeded "loungeTables" and "people": the
 * tables a page at a time ("organisationIds" keeps the tables of those organisations, numbered from
 * 1 in the order the people name them, as users/interaction lists them), the people seated at each
 * table, and a seat taken (one table at a time; a full table or a second join of the same table is
 * refused).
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
    }

    private synchronized Object tables(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        Set<String> names = new LinkedHashSet<>();
        if (request.has("organisationIds") && request.get("organisationIds").isJsonArray()) {
            List<String> organisations = organisations();
            for (JsonElement id : request.getAsJsonArray("organisationIds")) {
                int index = id.getAsInt() - 1;
                if (index < 0 || index >= organisations.size()) throw new ApiServer.ApiError(400, "No organisation " + id.getAsString());
                names.add(organisations.get(index));
            }
        }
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
