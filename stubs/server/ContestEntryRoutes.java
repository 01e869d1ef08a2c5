// Stand-in for the event platform's contest list endpoints (a contest's entries, its detail, likes,
// deletion, a quiz's questions and answers, reports of posts), on the server's in-memory data: the
// seeded "contests" and the entries "contest/entry" stores.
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
        server.route("POST", "/contests/delete", (body, query) -> routes.delete(DataRoutes.payload(body)));
        server.route("POST", "/contests/quiz", (body, query) -> routes.quiz(DataRoutes.payload(body)));
        server.route("POST", "/contests/quiz/submit", (body, query) -> routes.submitQuiz(DataRoutes.payload(body)));
        server.route("POST", "/posts/report", (body, query) -> routes.report(DataRoutes.payload(body)));
        ContestCommentRoutes.register(server);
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
            for (String media : new String[] {"user", "feedType", "imageUrl", "video"}) if (entry.has(media)) row.add(media, entry.get(media));
            row.addProperty("likes", entry.has("likes") ? entry.get("likes").getAsInt() : 0);
            row.addProperty("commentCount", entry.has("commentCount") ? entry.get("commentCount").getAsInt() : 0);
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
        out.add("feedId", contest.get("feedId"));
        out.addProperty("isMultipleEntries", 1);
        out.addProperty("isAttendeeCanComment", 1);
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
        // The app adds "count" to the likes it shows: the change, 1 or -1.
        out.addProperty("count", String.valueOf(liked ? -1 : 1));
        return out;
    }

    /** Deletes contest entry or response "feedId": 400 without one, 404 when there is none. */
    private synchronized Object delete(JsonObject request) {
        String id = DataRoutes.string(request, "feedId");
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "feedId is required");
        for (String store : new String[] {"contestEntries", "contestResponses", "contestComments"}) {
            JsonArray items = seeded(store);
            for (int i = 0; i < items.size(); i++) {
                if (id.equals(DataRoutes.string(items.get(i).getAsJsonObject(), "id"))) {
                    items.remove(i);
                    JsonObject out = new JsonObject();
                    out.addProperty("feedId", id);
                    return out;
                }
            }
        }
        throw new ApiServer.ApiError(404, "No contest entry " + id);
    }

    /**
     * A page ("page" from 0, "limit", 10 by default) of quiz contest "contestId"'s questions (its
     * seeded "questions"), each option marked "isChecked" NO, with "totalPages" and "isSubmitted".
     */
    private synchronized Object quiz(JsonObject request) {
        JsonObject contest = contest(request);
        int page = request.has("page") && !request.get("page").isJsonNull() ? request.get("page").getAsInt() : 0;
        if (page < 0) throw new ApiServer.ApiError(400, "page must be 0 or more");
        int limit = DataRoutes.positive(request, "limit", 10);
        JsonArray questions = contest.has("questions") ? contest.getAsJsonArray("questions") : new JsonArray();
        JsonArray list = new JsonArray();
        for (int i = page * limit; i < Math.min(questions.size(), (page + 1) * limit); i++) {
            JsonObject question = questions.get(i).getAsJsonObject().deepCopy();
            if (question.has("options")) {
                for (JsonElement option : question.getAsJsonArray("options")) option.getAsJsonObject().addProperty("isChecked", "NO");
            }
            list.add(question);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("totalPages", (questions.size() + limit - 1) / limit);
        out.addProperty("isSubmitted", contest.has("submitted") && contest.get("submitted").getAsBoolean());
        return out;
    }

    /** The attendee's answers to quiz contest "contestId" (option ids, 400 when none or unknown): once only (409 after), and not once it has closed (403). */
    private synchronized Object submitQuiz(JsonObject request) {
        JsonObject contest = contest(request);
        if (contest.has("open") && !contest.get("open").getAsBoolean()) throw new ApiServer.ApiError(403, "The quiz has closed");
        if (contest.has("submitted") && contest.get("submitted").getAsBoolean()) {
            throw new ApiServer.ApiError(409, "The answers were submitted already");
        }
        JsonArray answers = request.has("answers") && request.get("answers").isJsonArray() ? request.getAsJsonArray("answers") : new JsonArray();
        if (answers.isEmpty()) throw new ApiServer.ApiError(400, "answers are required");
        java.util.Set<String> options = new java.util.HashSet<>();
        for (JsonElement question : contest.has("questions") ? contest.getAsJsonArray("questions") : new JsonArray()) {
            for (JsonElement option : question.getAsJsonObject().getAsJsonArray("options")) options.add(DataRoutes.string(option.getAsJsonObject(), "id"));
        }
        for (JsonElement answer : answers) {
            if (!options.contains(answer.getAsString())) throw new ApiServer.ApiError(400, "No option " + answer.getAsString() + " in this quiz");
        }
        contest.addProperty("submitted", true);
        contest.add("answers", answers);
        JsonObject out = new JsonObject();
        out.add("contestId", contest.get("id"));
        return out;
    }

    /** Reports post "feedId" (of contest "contestId" when "isContest"); kept in "reports". */
    private synchronized Object report(JsonObject request) {
        String id = DataRoutes.string(request, "feedId");
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "feedId is required");
        JsonObject report = new JsonObject();
        report.addProperty("feedId", id);
        report.addProperty("contestId", DataRoutes.string(request, "contestId"));
        report.addProperty("isContest", request.has("isContest") && request.get("isContest").getAsBoolean());
        seeded("reports").add(report);
        return report;
    }
}
