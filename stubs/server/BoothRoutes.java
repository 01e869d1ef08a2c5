// Stand-in for the event platform's booth endpoints (bookmarks, messages to exhibitors, Q&A
// votes, polls); it works on the server's in-memory data.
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
        server.route("POST", "/polls/list", (body, query) -> routes.polls(DataRoutes.payload(body)));
        server.route("POST", "/polls/vote", (body, query) -> routes.pollVote(DataRoutes.payload(body)));
        server.route("POST", "/polls/action", (body, query) -> routes.pollAction(DataRoutes.payload(body)));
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

    /**
     * Booth "id"'s polls, a page ("page" from 0, "limit"): a manager ("manager" true) sees them all,
     * a visitor the live and ended ones.
     */
    private synchronized Object polls(JsonObject request) {
        String id = DataRoutes.string(request, "id");
        boolean manager = request.has("manager") && request.get("manager").getAsBoolean();
        java.util.List<JsonElement> found = new java.util.ArrayList<>();
        for (JsonElement poll : list("boothPolls")) {
            JsonObject item = poll.getAsJsonObject();
            if (id == null || !id.equals(DataRoutes.string(item, "exhibitorId"))) continue;
            if (manager || !"CREATED".equals(DataRoutes.string(item, "pollStatus"))) found.add(item);
        }
        int page = request.has("page") ? request.get("page").getAsInt() : 0;
        if (page < 0) throw new ApiServer.ApiError(400, "page must be 0 or more");
        return DataRoutes.page(found, page + 1, DataRoutes.positive(request, "limit", 10), "list");
    }

    private JsonObject poll(JsonObject request) {
        String id = DataRoutes.string(request, "pollId");
        for (JsonElement poll : list("boothPolls")) {
            if (id != null && id.equals(DataRoutes.string(poll.getAsJsonObject(), "id"))) return poll.getAsJsonObject();
        }
        throw new ApiServer.ApiError(404, "No poll " + id);
    }

    /** The user's vote for option "optionId" of live poll "pollId": one vote a poll (409 after), 400 unless live. */
    private synchronized Object pollVote(JsonObject request) {
        JsonObject poll = poll(request);
        String pollId = DataRoutes.string(poll, "id");
        if (!"LIVE".equals(DataRoutes.string(poll, "pollStatus"))) throw new ApiServer.ApiError(400, "Poll " + pollId + " is not live");
        for (JsonElement kept : list("myPollVotes")) {
            if (pollId.equals(kept.getAsString())) throw new ApiServer.ApiError(409, "You voted in poll " + pollId + " already");
        }
        String optionId = DataRoutes.string(request, "optionId");
        for (JsonElement option : poll.getAsJsonArray("option")) {
            JsonObject item = option.getAsJsonObject();
            if (optionId == null || !optionId.equals(DataRoutes.string(item, "id"))) continue;
            item.addProperty("count", item.get("count").getAsInt() + 1);
            poll.addProperty("totalHits", poll.get("totalHits").getAsInt() + 1);
            list("myPollVotes").add(pollId);
            JsonObject out = new JsonObject();
            out.add("poll", poll);
            return out;
        }
        throw new ApiServer.ApiError(404, "No option " + optionId);
    }

    /**
     * The exhibitor's "action" on poll "pollId": CREATE (booth "exhibitorId", "question", two
     * "options" or more; 400 otherwise), PUBLISH (live), END (ended), RESULTS (results shown or
     * hidden), DELETE.
     */
    private synchronized Object pollAction(JsonObject request) {
        String action = String.valueOf(DataRoutes.string(request, "action"));
        JsonObject out = new JsonObject();
        if ("CREATE".equals(action)) {
            String question = DataRoutes.string(request, "question");
            JsonArray titles = request.has("options") ? request.getAsJsonArray("options") : new JsonArray();
            if (question == null || question.trim().isEmpty() || titles.size() < 2) throw new ApiServer.ApiError(400, "A poll needs a question and two options or more");
            JsonObject poll = new JsonObject();
            String id = "p" + (list("boothPolls").size() + 1);
            poll.addProperty("id", id);
            poll.addProperty("exhibitorId", DataRoutes.string(exhibitor(request), "id"));
            poll.addProperty("pollQuestion", question.trim());
            poll.addProperty("pollStatus", "CREATED");
            poll.addProperty("isShowPollReuslt", "NO");
            poll.addProperty("totalHits", 0);
            JsonArray options = new JsonArray();
            for (int i = 0; i < titles.size(); i++) {
                JsonObject option = new JsonObject();
                option.addProperty("id", id + "o" + (i + 1));
                option.add("title", titles.get(i));
                option.addProperty("count", 0);
                options.add(option);
            }
            poll.add("option", options);
            list("boothPolls").add(poll);
            out.addProperty("pollId", id);
            out.addProperty("status", "CREATED");
            return out;
        }
        JsonObject poll = poll(request);
        out.add("pollId", poll.get("id"));
        switch (action) {
            case "PUBLISH": poll.addProperty("pollStatus", "LIVE"); break;
            case "END": poll.addProperty("pollStatus", "ENDED"); break;
            case "RESULTS": poll.addProperty("isShowPollReuslt", "YES".equals(DataRoutes.string(poll, "isShowPollReuslt")) ? "NO" : "YES"); break;
            case "DELETE": list("boothPolls").remove(poll); return out;
            default: throw new ApiServer.ApiError(400, "Unknown poll action " + action);
        }
        out.add("status", poll.get("pollStatus"));
        return out;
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
