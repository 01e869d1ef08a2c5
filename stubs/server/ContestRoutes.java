// Stand-in for the event platform's booth upvote and contest list endpoints; they work on the server's in-memory data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


final class ContestRoutes {
    private final ApiServer server;

    private ContestRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        ContestRoutes routes = new ContestRoutes(server);
        server.route("POST", "/booth/upvote", (body, query) -> routes.upvote(body));
        server.route("POST", "/contests/list", (body, query) -> routes.contests(DataRoutes.payload(body)));
    }

    /** Keeps the user's upvote ("YES" or "NO") of booth "boothId"; gives the booth's upvote count. */
    private synchronized Object upvote(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String boothId = DataRoutes.string(request, "boothId");
        String upvote = DataRoutes.string(request, "upvote");
        if (boothId == null || boothId.isEmpty()) throw new ApiServer.ApiError(400, "boothId is required");
        if (!"YES".equals(upvote) && !"NO".equals(upvote)) throw new ApiServer.ApiError(400, "upvote must be YES or NO");
        if (!server.data.has("boothUpvotes")) server.data.add("boothUpvotes", new JsonObject());
        JsonObject votes = server.data.getAsJsonObject("boothUpvotes");
        int count = votes.has(boothId) ? votes.get(boothId).getAsInt() : 0;
        // One user's vote: YES counts once, NO takes it back.
        String previous = DataRoutes.string(server.data.has("myBoothUpvotes") ? server.data.getAsJsonObject("myBoothUpvotes") : new JsonObject(), boothId);
        if (!server.data.has("myBoothUpvotes")) server.data.add("myBoothUpvotes", new JsonObject());
        if ("YES".equals(upvote) && !"YES".equals(previous)) count++;
        if ("NO".equals(upvote) && "YES".equals(previous)) count--;
        server.data.getAsJsonObject("myBoothUpvotes").addProperty(boothId, upvote);
        votes.addProperty(boothId, count);
        JsonObject out = new JsonObject();
        out.addProperty("boothId", boothId);
        out.addProperty("upvotes", count);
        return out;
    }

    /** A contest's status tab: "status" when seeded, else ONGOING while it is open and ENDED after. */
    private static String status(JsonObject contest) {
        String status = DataRoutes.string(contest, "status");
        if (status != null) return status;
        return contest.has("open") && contest.get("open").getAsBoolean() ? "ONGOING" : "ENDED";
    }

    /**
     * The contests of tab "status" whose title holds "search" (any case), ten a page from page 0
     * ("page"), with every tab's count in nextTab; 400 for an unknown status.
     */
    private synchronized Object contests(JsonObject request) {
        String status = DataRoutes.string(request, "status");
        if (!"UPCOMING".equals(status) && !"ONGOING".equals(status) && !"ENDED".equals(status)) {
            throw new ApiServer.ApiError(400, "status must be UPCOMING, ONGOING or ENDED");
        }
        String search = DataRoutes.string(request, "search");
        int page = request.has("page") ? request.get("page").getAsInt() : 0;
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        JsonObject counts = new JsonObject();
        for (String tab : new String[] {"UPCOMING", "ONGOING", "ENDED"}) counts.addProperty(tab.toLowerCase(java.util.Locale.ROOT), 0);
        JsonArray contests = server.data.has("contests") ? server.data.getAsJsonArray("contests") : new JsonArray();
        for (com.google.gson.JsonElement item : contests) {
            JsonObject contest = item.getAsJsonObject();
            String tab = status(contest).toLowerCase(java.util.Locale.ROOT);
            counts.addProperty(tab, counts.get(tab).getAsInt() + 1);
            String title = DataRoutes.string(contest, "title");
            if (!status.equals(status(contest))) continue;
            if (search != null && !search.isEmpty() && (title == null || !title.toLowerCase(java.util.Locale.ROOT).contains(search.toLowerCase(java.util.Locale.ROOT)))) continue;
            JsonObject row = new JsonObject();
            row.add("id", contest.get("id"));
            row.addProperty("contestName", title);
            row.addProperty("contestType", contest.has("contestType") ? DataRoutes.string(contest, "contestType") : contest.has("questions") ? "QUIZ" : "ENTRY");
            row.add("rules", contest.get("rules"));
            row.add("banner", contest.get("banner"));
            row.add("endMili", contest.get("endMili"));
            int entries = 0;
            String store = "RESPONSE".equals(DataRoutes.string(contest, "contestType")) ? "contestResponses" : "contestEntries";
            for (com.google.gson.JsonElement entry : server.data.has(store) ? server.data.getAsJsonArray(store) : new JsonArray()) {
                if (contest.get("id").equals(entry.getAsJsonObject().get("contestId"))) entries++;
            }
            row.addProperty("feedCount", entries);
            rows.add(row);
        }
        JsonArray pageRows = new JsonArray();
        for (int i = page * 10; i < Math.min(rows.size(), page * 10 + 10); i++) pageRows.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.add("list", pageRows);
        out.addProperty("totalPages", Math.max(1, (rows.size() + 9) / 10));
        out.add("nextTab", counts);
        return out;
    }
}
