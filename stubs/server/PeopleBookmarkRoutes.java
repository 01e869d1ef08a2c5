// Stand-in for the event platform's bookmark of a person (people/bookmark), asked from the rows of a
// post's likers' and interested people's sheets; it keeps the bookmark beside the seeded ones
// ("bookmarks": userId, personId), which profile/bookmarks lists and profile/bookmarks/remove takes away.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PeopleBookmarkRoutes {
    private final ApiServer server;

    private PeopleBookmarkRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        PeopleBookmarkRoutes routes = new PeopleBookmarkRoutes(server);
        server.route("POST", "/people/bookmark", (body, query) -> routes.bookmark(DataRoutes.payload(body)));
    }

    /** "userId" bookmarks person "personId": 400 without either, 404 for no such person, 409 when bookmarked already. */
    private synchronized Object bookmark(JsonObject request) {
        String userId = DataRoutes.string(request, "userId");
        String personId = DataRoutes.string(request, "personId");
        if (userId == null || userId.isEmpty() || personId == null || personId.isEmpty()) {
            throw new ApiServer.ApiError(400, "userId and personId are required");
        }
        boolean known = false;
        for (JsonElement person : server.data.getAsJsonArray("people")) {
            known |= personId.equals(DataRoutes.string(person.getAsJsonObject(), "id"));
        }
        if (!known) throw new ApiServer.ApiError(404, "No such person");
        if (bookmarked(server, userId, personId)) throw new ApiServer.ApiError(409, "This person is bookmarked already");
        JsonObject bookmark = new JsonObject();
        bookmark.addProperty("userId", userId);
        bookmark.addProperty("personId", personId);
        bookmarks(server).add(bookmark);
        JsonObject out = new JsonObject();
        out.addProperty("personId", personId);
        return out;
    }

    private static JsonArray bookmarks(ApiServer server) {
        if (!server.data.has("bookmarks")) server.data.add("bookmarks", new JsonArray());
        return server.data.getAsJsonArray("bookmarks");
    }

    private static boolean bookmarked(ApiServer server, String userId, String personId) {
        for (JsonElement kept : bookmarks(server)) {
            JsonObject item = kept.getAsJsonObject();
            if (userId.equals(DataRoutes.string(item, "userId")) && personId.equals(DataRoutes.string(item, "personId"))) return true;
        }
        return false;
    }

    /** A copy of [person] that says whether "userId" (the asking user, when the request names one) bookmarked it. */
    static JsonObject marked(ApiServer server, JsonObject person, String userId) {
        JsonObject copy = person.deepCopy();
        String id = DataRoutes.string(person, "id");
        copy.addProperty("isBookmarked", userId != null && id != null && bookmarked(server, userId, id));
        return copy;
    }
}
