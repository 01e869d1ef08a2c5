// Stands in for the event platform's upload service: signed upload addresses and the files put to them (part of the stand-in API server).
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's uploads (part of the stand-in for the event platform's API server): it hands
 * out a signed address per file under its own /uploads/, and keeps the bytes put there.
 */
final class UploadRoutes {
    /** Uploaded files by stored name; an entry without bytes is an address handed out but not used yet. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final ApiServer server;

    private UploadRoutes(ApiServer server) {
        this.server = server;
    }

    static UploadRoutes register(ApiServer server) {
        UploadRoutes routes = new UploadRoutes(server);
        server.route("POST", "/upload/signed-url", (body, query) -> routes.signedUrl(DataRoutes.payload(body)));
        return routes;
    }

    private Object signedUrl(JsonObject data) {
        String fileName = DataRoutes.string(data, "fileName");
        if (fileName == null || fileName.isEmpty()) throw new ApiServer.ApiError(400, "fileName is required");
        String stored = UUID.randomUUID() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(stored, new byte[0]);
        JsonObject url = new JsonObject();
        url.addProperty("fileName", stored);
        url.addProperty("uploadURL", server.baseUrl() + "uploads/" + stored);
        List<JsonObject> urlLists = new ArrayList<>();
        urlLists.add(url);
        JsonObject answer = new JsonObject();
        answer.add("urlLists", server.gson().toJsonTree(urlLists));
        return answer;
    }

    /** PUT /uploads/<name>: keeps the bytes at an address handed out before; GET answers them. */
    void put(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/uploads/".length());
        int status;
        byte[] kept = files.get(name);
        if ("GET".equals(exchange.getRequestMethod()) && kept != null && kept.length > 0) {
            // An uploaded file is served back from its address (a post's photo, a shared page).
            exchange.sendResponseHeaders(200, kept.length);
            exchange.getResponseBody().write(kept);
            exchange.close();
            return;
        }
        if (!"PUT".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (!files.containsKey(name)) {
            status = 404;
        } else {
            files.put(name, exchange.getRequestBody().readAllBytes());
            status = 200;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    /** GET /media/feed/<folder>/<name>: an uploaded post photo where the feed cards load it. */
    void media(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] kept = files.get(path.substring(path.lastIndexOf('/') + 1));
        if (kept == null || kept.length == 0) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, kept.length);
            exchange.getResponseBody().write(kept);
        }
        exchange.close();
    }
}
