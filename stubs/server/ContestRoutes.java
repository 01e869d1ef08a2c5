// Stand-in for the event platform's booth upvote endpoint; it works on the server's in-memory data.
package server;

import com.google.gson.JsonObject;


final class ContestRoutes {
    private final ApiServer server;

    private ContestRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        ContestRoutes routes = new ContestRoutes(server);
        server.route("POST", "/booth/upvote", (body, query) -> routes.upvote(body));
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
}
