package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Stands in for Giphy's search API and media host, which the app's Giphy stand-ins ask under the
 * setting {@code giphy_url} (property {@code torritra.giphyUrl}, which the tests set to this
 * server's {@code giphy/}): {@code v1/gifs/search?q=} answers the seeded "gifs" whose title holds
 * the words (all of them for none) as Giphy's JSON, {@code {"data": [{"id", "title"}]}};
 * {@code media/<id>/giphy.gif} a one-colour placeholder image for a seeded GIF, 404 for another id.
 */
final class GiphyRoutes {
    static final String PREFIX = "/giphy/";

    private final ApiServer server;

    GiphyRoutes(ApiServer server) {
        this.server = server;
    }

    void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        String[] parts = path.split("/");
        byte[] out = null;
        String type = "application/json";
        if (path.equals("v1/gifs/search")) {
            out = search(query(exchange.getRequestURI().getRawQuery())).toString().getBytes(StandardCharsets.UTF_8);
        } else if (parts.length == 3 && parts[0].equals("media") && parts[2].equals("giphy.gif") && gif(parts[1]) != null) {
            out = placeholder(parts[1]);
            type = "image/gif";
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (out != null) os.write(out);
        }
    }

    /** The "q" parameter of a raw query string, "" when it has none. */
    private static String query(String raw) {
        if (raw == null) return "";
        for (String pair : raw.split("&")) {
            if (pair.startsWith("q=")) return URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
        }
        return "";
    }

    private synchronized JsonObject search(String words) {
        String needle = words.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement item : server.data.getAsJsonArray("gifs")) {
            String title = DataRoutes.string(item.getAsJsonObject(), "title");
            if (title != null && title.toLowerCase(Locale.ROOT).contains(needle)) found.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", found);
        return reply;
    }

    private synchronized JsonObject gif(String id) {
        for (JsonElement item : server.data.getAsJsonArray("gifs")) {
            if (id.equals(DataRoutes.string(item.getAsJsonObject(), "id"))) return item.getAsJsonObject();
        }
        return null;
    }

    /** A 32-pixel square GIF of one colour, the same for the same id. */
    private static byte[] placeholder(String id) throws IOException {
        return IntroRoutes.plainImage(Color.getHSBColor((id.hashCode() & 0xff) / 255f, 0.5f, 0.8f), 32, 32, "gif");
    }
}
