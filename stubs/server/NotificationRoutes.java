// Stand-in for the event platform's notification endpoints (the user's list and mark-all-read); it
// works on the server's in-memory notifications (seed.json "notifications").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class NotificationRoutes {
    private final ApiServer server;

    private NotificationRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        NotificationRoutes routes = new NotificationRoutes(server);
        server.route("POST", "/notifications/list", (body, query) -> routes.list(body));
        server.route("POST", "/notifications/mark-read", (body, query) -> routes.markAllRead());
    }

    private JsonArray all() {
        if (!server.data.has("notifications")) server.data.add("notifications", new JsonArray());
        return server.data.getAsJsonArray("notifications");
    }

    /**
     * The next page, newest first: the user's own notifications after the first userNotCount and the
     * organiser's after the first orgNotCount (the ones the app has already), merged by time, limit
     * of them; with the total and the unread count.
     */
    private synchronized Object list(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        int userSeen = count(request, "userNotCount");
        int orgSeen = count(request, "orgNotCount");
        int limit = DataRoutes.positive(request, "limit", 10);
        List<JsonObject> user = new ArrayList<>();
        List<JsonObject> org = new ArrayList<>();
        int unread = 0;
        for (JsonElement element : all()) {
            JsonObject item = element.getAsJsonObject();
            ("ORGANISER".equals(DataRoutes.string(item, "type")) ? org : user).add(item);
            if (!"YES".equals(DataRoutes.string(item, "isRead"))) unread++;
        }
        Comparator<JsonObject> newestFirst = Comparator.comparingLong((JsonObject item) -> item.get("createdAt").getAsLong()).reversed();
        user.sort(newestFirst);
        org.sort(newestFirst);
        List<JsonObject> rest = new ArrayList<>();
        rest.addAll(user.subList(Math.min(userSeen, user.size()), user.size()));
        rest.addAll(org.subList(Math.min(orgSeen, org.size()), org.size()));
        rest.sort(newestFirst);
        JsonArray page = new JsonArray();
        for (JsonObject item : rest.subList(0, Math.min(limit, rest.size()))) page.add(item.deepCopy());
        JsonObject out = new JsonObject();
        out.add("notificationList", page);
        out.addProperty("totalNotifications", user.size() + org.size());
        out.addProperty("unreadCount", unread);
        return out;
    }

    private static int count(JsonObject request, String name) {
        JsonElement value = request.get(name);
        if (value == null || value.isJsonNull()) return 0;
        int number = value.getAsInt();
        if (number < 0) throw new ApiServer.ApiError(400, name + " must be 0 or more");
        return number;
    }

    /** Marks every notification read; answers how many were unread before. */
    private synchronized Object markAllRead() {
        int marked = 0;
        for (JsonElement element : all()) {
            JsonObject item = element.getAsJsonObject();
            if (!"YES".equals(DataRoutes.string(item, "isRead"))) marked++;
            item.addProperty("isRead", "YES");
        }
        JsonObject out = new JsonObject();
        out.addProperty("marked", marked);
        out.addProperty("unreadCount", 0);
        return out;
    }
}
