// Stand-in for the event platform's search (the app's search screen): the sessions, or the
// exhibitors of a category, whose text holds the query, a page at a time.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SearchRoutes {
    private SearchRoutes() {
    }

    static void register(ApiServer server) {
        server.route("POST", "/search", (body, query) -> search(server, DataRoutes.payload(body)));
    }

    /**
     * "SESSION": the sessions whose title, track or tags hold the query, as the agenda lists them;
     * "EXHIBITOR": the exhibitors (of "category" when given) whose name, description, tags or
     * products hold it. An empty query finds all. Pages count from 1.
     */
    private static synchronized Object search(ApiServer server, JsonObject request) {
        String type = DataRoutes.string(request, "type");
        String needle = String.valueOf(DataRoutes.string(request, "query") == null ? "" : DataRoutes.string(request, "query"))
                .trim().toLowerCase(Locale.ROOT);
        String category = DataRoutes.string(request, "category");
        List<JsonElement> found = new ArrayList<>();
        String listName;
        if ("SESSION".equals(type)) {
            listName = "sessions";
            for (JsonElement session : server.data.getAsJsonArray("sessions")) {
                JsonObject info = session.getAsJsonObject();
                if (!holds(needle, info, "title", "track", "tags")) continue;
                JsonObject item = new JsonObject();
                item.add("title", info.get("title"));
                item.add("agendaInfo", info);
                if (info.has("speakers")) item.add("speakers", info.get("speakers"));
                found.add(item);
            }
        } else if ("EXHIBITOR".equals(type)) {
            listName = "exhibitors";
            for (JsonElement exhibitor : server.data.getAsJsonArray("exhibitors")) {
                JsonObject item = exhibitor.getAsJsonObject();
                if (category != null && !category.equals(DataRoutes.string(item, "category"))) continue;
                if (holds(needle, item, "name", "description", "tags", "products")) found.add(item);
            }
        } else {
            throw new ApiServer.ApiError(400, "type must be SESSION or EXHIBITOR");
        }
        return DataRoutes.page(found, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), listName);
    }

    /** Whether one of [fields] of [item] (text, or a list of texts) holds [needle]. */
    private static boolean holds(String needle, JsonObject item, String... fields) {
        for (String field : fields) {
            JsonElement value = item.get(field);
            if (value == null || value.isJsonNull()) continue;
            for (JsonElement text : value.isJsonArray() ? value.getAsJsonArray() : List.of(value)) {
                if (text.isJsonPrimitive() && text.getAsString().toLowerCase(Locale.ROOT).contains(needle)) return true;
            }
        }
        return false;
    }
}
