// Stand-in for the event platform's contest list endpoints (a contest's entries, its detail, likes), on
// the server's in-memory data: the seeded "contests" and the entries "contest/entry" stores.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ContestEntryRoutes {
    private final ApiServer server;

    private ContestEntryRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        ContestEntryRoutes routes = new ContestEntryRoutes(server);
        server.route("POST", "/contests/entries", (body, query) -> routes.entries(DataRoutes.payload(body)));
        server.route("POST", "/contests/detail", (body, query) -> routes.detail(DataRoutes.payload(body)));
        server.route("POST", "/contests/responses", (body, query) -> routes.responses(DataRoutes.payload(body)));
        server.route("POST", "/contests/like", (body, query) -> routes.like(DataRoutes.payload(body)));
    }

    private JsonArray seeded(String name) {
        if (!server.data.has(name)) server.data.add(name, new JsonArray());
        return server.data.getAsJsonArray(name);
    }

    /** Contest "contestId": 400 without one, 404 when there is none. */
    private JsonObject contest(JsonObject request) {
        String id = DataRoutes.string(request, "contestId");
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "contestId is required");
        for (JsonElement item : seeded("contests")) {
            if (id.equals(DataRoutes.string(item.getAsJsonObject(), "id"))) return item.getAsJsonObject();
        }
        throw new ApiServer.ApiError(404, "No contest " + id);
    }

    /** The contest's entries, newest first, as the app's entry rows ("comment" is the entry's text). */
    private List<JsonElement> entriesOf(String contestId) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement item : seeded("contestEntries")) {
            JsonObject entry = item.getAsJsonObject();
            if (!contestId.equals(DataRoutes.string(entry, "contestId"))) continue;
            JsonObject row = new JsonObject();
            row.add("id", entry.get("id"));
            row.add("contestId", entry.get("contestId"));
            row.add("comment", entry.get("text"));
            row.addProperty("likes", entry.has("likes") ? entry.get("likes").getAsInt() : 0);
            row.addProperty("commentCount", 0);
            row.addProperty("isLiked", entry.has("isLiked") ? entry.get("isLiked").getAsString() : "NO");
            rows.add(0, row);
        }
        return rows;
    }

    /** A page ("page" from 0, "limit", 10 by default) of the contest's entries, with "totalPages". */
    private synchronized Object entries(JsonObject request) {
        String contestId = DataRoutes.string(contest(request), "id");
        int page = request.has("page") && !request.get("page").isJsonNull() ? request.get("page").getAsInt() : 0;
        if (page < 0) throw new ApiServer.ApiError(400, "page must be 0 or more");
        int limit = DataRoutes.positive(request, "limit", 10);
        List<JsonElement> rows = entriesOf(contestId);
        JsonArray list = new JsonArray();
        for (int i = page * limit; i < Math.min(rows.size(), (page + 1) * limit); i++) list.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("totalPages", (rows.size() + limit - 1) / limit);
        return out;
    }

    /** The contest's name, whether it takes one entry per attendee, and the entries it has. */
    private synchronized Object detail(JsonObject request) {
        JsonObject contest = contest(request);
        int count = entriesOf(DataRoutes.string(contest, "id")).size();
        JsonObject out = new JsonObject();
        out.add("contestName", contest.get("title"));
        out.addProperty("isMultipleEntries", 1);
        out.addProperty("feedCount", count);
        out.addProperty("myEntries", count);
        return out;
    }

    /**
     * A page ("page" from 0, "limit", 10 by default) of a response contest's responses (seeded
     * "contestResponses" of contest "contestId", newest first) as "responseContestList", with "totalPages".
     */
    private synchronized Object responses(JsonObject request) {
        String contestId = DataRoutes.string(contest(request), "id");
        int page = request.has("page") && !request.get("page").isJsonNull() ? request.get("page").getAsInt() : 0;
        if (page < 0) throw new ApiServer.ApiError(400, "page must be 0 or more");
        int limit = DataRoutes.positive(request, "limit", 10);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement item : seeded("contestResponses")) {
            if (contestId.equals(DataRoutes.string(item.getAsJsonObject(), "contestId"))) rows.add(0, item);
        }
        JsonArray list = new JsonArray();
        for (int i = page * limit; i < Math.min(rows.size(), (page + 1) * limit); i++) list.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.add("responseContestList", list);
        out.addProperty("totalPages", (rows.size() + limit - 1) / limit);
        return out;
    }

    /** Likes ("like" YES) or unlikes (NO) entry "feedId" for the one viewer; answers the entry's like count. */
    private synchronized Object like(JsonObject request) {
        String id = DataRoutes.string(request, "feedId");
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "feedId is required");
        String like = DataRoutes.string(request, "like");
        if (!"YES".equals(like) && !"NO".equals(like)) throw new ApiServer.ApiError(400, "like must be YES or NO");
        JsonObject entry = null;
        for (JsonElement item : seeded("contestEntries")) {
            if (id.equals(DataRoutes.string(item.getAsJsonObject(), "id"))) entry = item.getAsJsonObject();
        }
        if (entry == null) throw new ApiServer.ApiError(404, "No contest entry " + id);
        boolean liked = entry.has("isLiked") && "YES".equals(entry.get("isLiked").getAsString());
        if (liked == "YES".equals(like)) {
            throw new ApiServer.ApiError(409, liked ? "The entry is liked already" : "The entry is not liked");
        }
        int count = (entry.has("likes") ? entry.get("likes").getAsInt() : 0) + (liked ? -1 : 1);
        entry.addProperty("likes", count);
        entry.addProperty("isLiked", like);
        JsonObject out = new JsonObject();
        out.addProperty("isLike", like);
        out.addProperty("count", String.valueOf(count));
        return out;
    }
}
