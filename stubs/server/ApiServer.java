package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the event platform's API server, which can't be had here. It listens on 127.0.0.1,
 * keeps the event's data in memory, seeded from server/seed.json, and answers each endpoint that
 * api.ApiService declares in the app's response shape: {"success": {"code", "message", "data"}} or
 * {"error": {"code", "message"}}. Endpoints are registered with {@link #route}.
 */
public final class ApiServer {

    /** An error answer in the app's error shape. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One endpoint: gets the request's JSON body (null when it has none) and returns the data. */
    public interface Handler {
        Object handle(JsonObject body, Map<String, String> query);
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    /** The event's data, seeded from server/seed.json; endpoints read and change it. */
    public final JsonObject data;
    /** The files put to the addresses the server handed out. */
    final UploadRoutes uploads;
    /** The user whose access token the request being answered carries (its Authorization header), or null. */
    private String asking;
    /** Whether the request being answered carries an access token (its Authorization header). */
    private boolean tokenSent;

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::answer);
        // API answers stay one at a time (answer is synchronized); uploaded files are served beside
        // them, so an API route can read a page kept under /uploads/ (feeds/preview-link).
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        DataRoutes.register(this);
        ContestRoutes.register(this);
        ContestEntryRoutes.register(this);
        ScheduleRoutes.register(this);
        MeetingRequestRoutes.register(this);
        uploads = UploadRoutes.register(this);
        http.createContext("/uploads/", uploads::put);
        http.createContext("/media/feed/", uploads::media);
        ChatRoutes.register(this);
        SignInRoutes.register(this);
        LoungeRoutes.register(this);
        LeadRoutes.register(this);
        BoothRoutes.register(this);
        ExhibitorCentralRoutes.register(this);
        SearchRoutes.register(this);
        PostMenuRoutes.register(this);
        http.createContext("/media/feed/default/", IntroRoutes.register(this)::image);
        http.createContext(VideoSiteRoutes.PREFIX, new VideoSiteRoutes(this)::answer);
        http.createContext(GiphyRoutes.PREFIX, new GiphyRoutes(this)::answer);
    }

    Gson gson() {
        return gson;
    }

    /** Starts the server on the given port (0 picks a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The bytes uploaded under a stored name, or null. */
    public byte[] uploaded(String name) {
        byte[] bytes = uploads.files.get(name);
        return bytes == null || bytes.length == 0 ? null : bytes;
    }

    public void stop() {
        http.stop(0);
    }

    /** The user asking: the owner of the request's access token (seed.json's signIn devices), or null. */
    String askingUser() {
        return asking;
    }

    boolean tokenSent() {
        return tokenSent;
    }

    private String owner(String token) {
        JsonObject signIn = data.getAsJsonObject("signIn");
        if (token == null || signIn == null || !signIn.has("devices")) return null;
        for (Map.Entry<String, JsonElement> entry : signIn.getAsJsonObject("devices").entrySet()) {
            if (entry.getValue().getAsJsonArray().contains(new com.google.gson.JsonPrimitive(token))) return entry.getKey();
        }
        return null;
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private synchronized void answer(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            Handler handler = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            if (handler == null) throw new ApiError(404, "No such endpoint: " + exchange.getRequestURI().getPath());
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            asking = owner(token);
            tokenSent = token != null;
            JsonObject body = null;
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            if (bytes.length > 0) {
                JsonElement parsed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                if (!parsed.isJsonObject()) throw new ApiError(400, "The body must be a JSON object");
                body = parsed.getAsJsonObject();
            }
            JsonObject success = new JsonObject();
            success.addProperty("code", 200);
            success.addProperty("message", "OK");
            success.add("data", gson.toJsonTree(handler.handle(body, query(exchange))));
            reply.add("success", success);
            reply.addProperty("status", true);
        } catch (ApiError e) {
            status = e.code;
            reply.add("error", error(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            status = 400;
            reply.add("error", error(400, String.valueOf(e.getMessage())));
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // One exchange a connection: no answer is lost on a kept-alive connection the server has closed.
        exchange.getResponseHeaders().add("Connection", "close");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }
}
