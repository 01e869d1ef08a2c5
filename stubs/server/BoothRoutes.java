// Stand-in for the event platform's booth endpoints (bookmarks, messages to exhibitors); it works on the server's
// in-memory data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class BoothRoutes {
    private final ApiServer server;

    private BoothRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        BoothRoutes routes = new BoothRoutes(server);
        server.route("POST", "/exhibitors/bookmark", (body, query) -> routes.bookmark(DataRoutes.payload(body)));
        server.route("POST", "/exhibitors/contact", (body, query) -> routes.contact(DataRoutes.payload(body)));
    }

    private JsonArray list(String name) {
        if (!server.data.has(name)) server.data.add(name, new JsonArray());
        return server.data.getAsJsonArray(name);
    }

    /** The seeded exhibitor "exhibitorId" (404 when there is none). */
    private JsonObject exhibitor(JsonObject request) {
        String id = DataRoutes.string(request, "exhibitorId");
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "exhibitorId is required");
        for (JsonElement exhibitor : list("exhibitors")) {
            if (id.equals(DataRoutes.string(exhibitor.getAsJsonObject(), "id"))) return exhibitor.getAsJsonObject();
        }
        throw new ApiServer.ApiError(404, "No exhibitor " + id);
    }

    /** Keeps a message ("message", 400 when blank) to exhibitor "exhibitorId". */
    private synchronized Object contact(JsonObject request) {
        String id = DataRoutes.string(exhibitor(request), "id");
        String message = DataRoutes.string(request, "message");
        if (message == null || message.trim().isEmpty()) throw new ApiServer.ApiError(400, "message is required");
        JsonObject kept = new JsonObject();
        kept.addProperty("exhibitorId", id);
        kept.addProperty("message", message.trim());
        list("exhibitorMessages").add(kept);
        return kept;
    }

    /** Keeps the user's bookmark of exhibitor "exhibitorId" (409 when it is bookmarked already). */
    private synchronized Object bookmark(JsonObject request) {
        String id = DataRoutes.string(exhibitor(request), "id");
        JsonArray bookmarks = list("exhibitorBookmarks");
        for (JsonElement kept : bookmarks) {
            if (id.equals(kept.getAsString())) throw new ApiServer.ApiError(409, "Exhibitor " + id + " is bookmarked already");
        }
        bookmarks.add(id);
        JsonObject out = new JsonObject();
        out.addProperty("exhibitorId", id);
        return out;
    }
}
