// Stand-in for the event platform's endpoints of the multi-event list and the booths' upvotes;
// each works on the server's in-memory data (seeded from server/contest-seed.json).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ContestRoutes {
    private final ApiServer server;

    private ContestRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        try (InputStream in = ContestRoutes.class.getResourceAsStream("/server/contest-seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (!server.data.has(entry.getKey())) server.data.add(entry.getKey(), entry.getValue());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ContestRoutes routes = new ContestRoutes(server);
        server.route("POST", "/event/list", (body, query) -> routes.eventList(body));
        server.route("POST", "/booth/upvote", (body, query) -> routes.upvote(body));
    }

    /** When an event runs relative to now: ONGOING, UPCOMING or PAST. */
    private static String status(JsonObject event, long now) {
        if (event.get("startTimeMilli").getAsLong() > now) return "UPCOMING";
        return event.get("endTimeMilli").getAsLong() >= now ? "ONGOING" : "PAST";
    }

    /** A page of the events of "type" (ALL or a status), the ongoing ones and the counts. */
    private Object eventList(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String type = DataRoutes.string(request, "type");
        if (type == null) type = "ALL";
        if (!List.of("ALL", "UPCOMING", "ONGOING", "PAST").contains(type)) {
            throw new ApiServer.ApiError(400, "Unknown event type " + type);
        }
        long now = System.currentTimeMillis();
        List<JsonElement> found = new ArrayList<>();
        List<JsonElement> ongoing = new ArrayList<>();
        int upcoming = 0, past = 0, all = 0;
        for (JsonElement item : server.data.getAsJsonArray("eventList")) {
            String status = status(item.getAsJsonObject(), now);
            all++;
            if (status.equals("ONGOING")) ongoing.add(item);
            if (status.equals("UPCOMING")) upcoming++;
            if (status.equals("PAST")) past++;
            if (type.equals("ALL") || type.equals(status)) found.add(item);
        }
        int limit = DataRoutes.positive(request, "limit", 10);
        JsonObject out = DataRoutes.page(found, DataRoutes.positive(request, "page", 1), limit, "eventList");
        out.remove("totalPages");
        out.addProperty("totalPage", Math.max(1, (found.size() + limit - 1) / limit));
        out.add("ongoingEventList", server.gson().toJsonTree(ongoing));
        out.addProperty("totalCount", all);
        out.addProperty("upcomingCount", upcoming);
        out.addProperty("ongoingCount", ongoing.size());
        out.addProperty("endedcount", past);
        return out;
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
