package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the video site's live-event status address
 * ({@code https://vimeo.com/live_event/<id>/status}), which the app asks under the setting
 * {@code torritra.videoSiteUrl} (tests set it to this server's {@code video-site/}): for a seeded
 * "liveEvents" item, {@code {"next_live_clip": {"id": ...}}}, or a null next clip when the event
 * has none; a 404 for an unknown event. The answer is the site's own JSON, not the API's shape.
 */
final class VideoSiteRoutes {
    static final String PREFIX = "/video-site/";

    private final ApiServer server;

    VideoSiteRoutes(ApiServer server) {
        this.server = server;
    }

    void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        String[] parts = path.split("/");
        JsonObject reply = null;
        if (parts.length == 3 && parts[0].equals("live_event") && parts[2].equals("status")) {
            reply = status(parts[1]);
        }
        byte[] out = (reply == null ? "{}" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject status(String eventId) {
        if (!server.data.has("liveEvents")) return null;
        for (JsonElement item : server.data.getAsJsonArray("liveEvents")) {
            JsonObject event = item.getAsJsonObject();
            if (!eventId.equals(DataRoutes.string(event, "id"))) continue;
            JsonObject reply = new JsonObject();
            String clip = DataRoutes.string(event, "nextLiveClip");
            if (clip == null) {
                reply.add("next_live_clip", JsonNull.INSTANCE);
            } else {
                JsonObject next = new JsonObject();
                next.addProperty("id", clip);
                reply.add("next_live_clip", next);
            }
            return reply;
        }
        return null;
    }
}
