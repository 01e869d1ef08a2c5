// Stand-in for the event platform's feed post menu endpoints (api.PostMenuApi), on the server's in-memory data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A post pinned to the top of the feed, unpinned, or hidden (the app is one viewer, as in
 * FeedRoutes). One post is pinned at a time: it leads "feeds" with "isPinned"; unpinned, it goes
 * back among the others by its "localCreatedAt", newest first. A hidden post moves from "feeds"
 * to "hiddenFeeds", so the feed lists it no more.
 */
final class PostMenuRoutes {
    private final ApiServer server;

    private PostMenuRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        PostMenuRoutes routes = new PostMenuRoutes(server);
        server.route("POST", "/feeds/pin", (body, query) -> routes.pin(DataRoutes.payload(body)));
        server.route("POST", "/feeds/hide", (body, query) -> routes.hide(DataRoutes.payload(body)));
    }

    private JsonArray list(String name) {
        if (!server.data.has(name)) server.data.add(name, new JsonArray());
        return server.data.getAsJsonArray(name);
    }

    /** The post "feedId" in [list]: 400 without an id, else it or null. */
    private JsonObject find(JsonArray posts, JsonObject request) {
        String id = DataRoutes.string(request, "feedId");
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "feedId is required");
        for (JsonElement post : posts) {
            if (id.equals(DataRoutes.string(post.getAsJsonObject(), "id"))) return post.getAsJsonObject();
        }
        return null;
    }

    private JsonObject shown(JsonObject request) {
        JsonObject post = find(list("feeds"), request);
        if (post == null) throw new ApiServer.ApiError(404, "No post " + DataRoutes.string(request, "feedId"));
        return post;
    }

    private static boolean pinned(JsonObject post) {
        return post.has("isPinned") && post.get("isPinned").getAsBoolean();
    }

    /** "action" PIN puts the post first (unpinning the one pinned before), UNPIN puts it back; 409 when it already is so. */
    private Object pin(JsonObject request) {
        String action = DataRoutes.string(request, "action");
        if (!"PIN".equals(action) && !"UNPIN".equals(action)) throw new ApiServer.ApiError(400, "action must be PIN or UNPIN");
        JsonObject post = shown(request);
        if (pinned(post) == "PIN".equals(action)) {
            throw new ApiServer.ApiError(409, "PIN".equals(action) ? "The post is pinned already" : "The post is not pinned");
        }
        if ("PIN".equals(action)) {
            JsonObject before = null;
            for (JsonElement other : list("feeds")) if (pinned(other.getAsJsonObject())) before = other.getAsJsonObject();
            if (before != null) unpin(before);
            JsonArray reordered = new JsonArray();
            reordered.add(post);
            for (JsonElement other : list("feeds")) if (other != post) reordered.add(other);
            post.addProperty("isPinned", true);
            server.data.add("feeds", reordered);
        } else {
            unpin(post);
        }
        return post;
    }

    private static long createdAt(JsonObject post) {
        return post.has("localCreatedAt") ? post.get("localCreatedAt").getAsLong() : 0;
    }

    /** Clears the post's pin and puts it back before the first post no newer than it. */
    private void unpin(JsonObject post) {
        post.addProperty("isPinned", false);
        JsonArray reordered = new JsonArray();
        boolean placed = false;
        for (JsonElement other : list("feeds")) {
            if (other == post) continue;
            if (!placed && !pinned(other.getAsJsonObject()) && createdAt(other.getAsJsonObject()) <= createdAt(post)) {
                reordered.add(post);
                placed = true;
            }
            reordered.add(other);
        }
        if (!placed) reordered.add(post);
        server.data.add("feeds", reordered);
    }

    /** Moves the post to "hiddenFeeds"; 409 when it is hidden already, 404 when there is no such post. */
    private Object hide(JsonObject request) {
        if (find(list("hiddenFeeds"), request) != null) throw new ApiServer.ApiError(409, "The post is hidden already");
        JsonObject post = shown(request);
        list("feeds").remove(post);
        post.addProperty("isPinned", false);
        list("hiddenFeeds").add(post);
        return post;
    }
}
