// Stand-in for the event platform's booth endpoints (bookmarks, messages to exhibitors, Q&A
// votes); it works on the server's in-memory data.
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
        server.route("POST", "/qna/votes", (body, query) -> routes.votes(DataRoutes.payload(body)));
        server.route("POST", "/qna/vote", (body, query) -> routes.vote(DataRoutes.payload(body)));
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

    /** Exhibitor "exhibitorId"'s questions with their votes, most first, a page ("page" from 1, "limit") under "list". */
    private synchronized Object votes(JsonObject request) {
        String id = DataRoutes.string(exhibitor(request), "id");
        java.util.List<JsonElement> found = new java.util.ArrayList<>();
        for (JsonElement question : list("qnaQuestions")) {
            JsonObject item = question.getAsJsonObject();
            if (!id.equals(DataRoutes.string(item, "exhibitorId"))) continue;
            JsonObject row = new JsonObject();
            row.add("id", item.get("id"));
            row.add("question", item.get("question"));
            row.addProperty("votes", item.has("votes") ? item.get("votes").getAsInt() : 0);
            found.add(row);
        }
        found.sort((a, b) -> Integer.compare(b.getAsJsonObject().get("votes").getAsInt(), a.getAsJsonObject().get("votes").getAsInt()));
        return DataRoutes.page(found, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), "list");
    }

    /** The user's vote for question "questionId" (409 on a second vote); answers the first page of votes. */
    private synchronized Object vote(JsonObject request) {
        String questionId = DataRoutes.string(request, "questionId");
        for (JsonElement question : list("qnaQuestions")) {
            JsonObject item = question.getAsJsonObject();
            if (questionId == null || !questionId.equals(DataRoutes.string(item, "id"))) continue;
            JsonArray voted = list("myQnaVotes");
            for (JsonElement kept : voted) {
                if (questionId.equals(kept.getAsString())) throw new ApiServer.ApiError(409, "Question " + questionId + " has your vote already");
            }
            voted.add(questionId);
            item.addProperty("votes", (item.has("votes") ? item.get("votes").getAsInt() : 0) + 1);
            return votes(request);
        }
        throw new ApiServer.ApiError(404, "No question " + questionId);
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
