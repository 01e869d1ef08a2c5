// Stand-in for the event platform's contest comment endpoints: the comments on a contest entry or
// response (seeded "contestComments", each with its entry's id as "feedId"), paged, added, and a
// response's like; the entries' "commentCount" follows them. contests/delete removes a comment too.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ContestCommentRoutes {
    private final ApiServer server;
    private int nextId = 1;

    private ContestCommentRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        ContestCommentRoutes routes = new ContestCommentRoutes(server);
        server.route("POST", "/contests/comments", (body, query) -> routes.comments(DataRoutes.payload(body)));
        server.route("POST", "/contests/comment", (body, query) -> routes.add(DataRoutes.payload(body)));
        server.route("POST", "/contests/comment/like", (body, query) -> routes.likeResponse(DataRoutes.payload(body)));
    }

    private JsonArray stored(String name) {
        if (!server.data.has(name)) server.data.add(name, new JsonArray());
        return server.data.getAsJsonArray(name);
    }

    /** Entry or response "feedId": 400 without one, 404 when there is none. */
    private JsonObject entry(JsonObject request, String key) {
        String id = DataRoutes.string(request, key);
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, key + " is required");
        for (String store : new String[] {"contestEntries", "contestResponses"}) {
            for (JsonElement item : stored(store)) {
                if (id.equals(DataRoutes.string(item.getAsJsonObject(), "id"))) return item.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(404, "No contest entry " + id);
    }

    /** A page ("current_Page" from 1, "limit", 10 by default) of the entry's comments, newest first. */
    private synchronized Object comments(JsonObject request) {
        String id = DataRoutes.string(entry(request, "feedId"), "id");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement item : stored("contestComments")) {
            if (id.equals(DataRoutes.string(item.getAsJsonObject(), "feedId"))) rows.add(0, item);
        }
        return DataRoutes.page(rows, DataRoutes.positive(request, "current_Page", 1), DataRoutes.positive(request, "limit", 10), "responseContestList");
    }

    /** Stores comment "feedComment" (not blank; by "userId" when given, else by the user asking) on the entry; answers it as "comment". */
    private synchronized Object add(JsonObject request) {
        JsonObject entry = entry(request, "feedId");
        String text = DataRoutes.string(request, "feedComment");
        if (text == null || text.trim().isEmpty()) throw new ApiServer.ApiError(400, "feedComment is required");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "cc" + nextId++);
        comment.add("feedId", entry.get("id"));
        comment.addProperty("comment", text.trim());
        String author = request.has("userId") ? DataRoutes.string(request, "userId") : server.askingUser();
        if (author != null) {
            JsonObject user = new JsonObject();
            user.addProperty("id", author);
            comment.add("user", user);
        }
        stored("contestComments").add(comment);
        entry.addProperty("commentCount", (entry.has("commentCount") ? entry.get("commentCount").getAsInt() : 0) + 1);
        JsonObject out = new JsonObject();
        out.add("comment", comment);
        return out;
    }

    /** Likes ("like" YES) or unlikes (NO) response "commentId"; answers the change, as contests/like does. */
    private synchronized Object likeResponse(JsonObject request) {
        JsonObject response = entry(request, "commentId");
        String like = DataRoutes.string(request, "like");
        if (!"YES".equals(like) && !"NO".equals(like)) throw new ApiServer.ApiError(400, "like must be YES or NO");
        boolean liked = response.has("isLiked") && "YES".equals(response.get("isLiked").getAsString());
        if (liked == "YES".equals(like)) throw new ApiServer.ApiError(409, liked ? "Liked already" : "Not liked");
        response.addProperty("likes", (response.has("likes") ? response.get("likes").getAsInt() : 0) + (liked ? -1 : 1));
        response.addProperty("isLiked", like);
        JsonObject out = new JsonObject();
        out.addProperty("isLike", like);
        out.addProperty("count", String.valueOf(liked ? -1 : 1));
        return out;
    }
}
