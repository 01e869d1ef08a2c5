// Stands in for the event platform's introduction posts (part of the stand-in API server): the default templates and their images, and the rules an introduction post is stored by.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Introduction posts: "feeds/templates" answers the seeded "feedTemplates" (file name, title); their
 * images are served under the media root's feed/default/ as a plain image of each template's seeded
 * colour; {@link #keep} checks and keeps an introduction's template and intro type on a new post.
 */
final class IntroRoutes {
    private final ApiServer server;

    private IntroRoutes(ApiServer server) {
        this.server = server;
    }

    static IntroRoutes register(ApiServer server) {
        IntroRoutes routes = new IntroRoutes(server);
        server.route("GET", "/feeds/templates", (body, query) -> server.data.getAsJsonArray("feedTemplates"));
        return routes;
    }

    /**
     * An introduction post: 403 when the event's communityFunctionality does not allow introductions,
     * 400 without a template; a DEFAULT template must be a seeded one, a CUSTOM one a file uploaded here.
     */
    static void keep(ApiServer server, JsonObject request, JsonObject post) {
        JsonObject features = server.data.getAsJsonObject("navigation").getAsJsonObject("communityFunctionality");
        if (!"YES".equalsIgnoreCase(DataRoutes.string(features, "intro"))) {
            throw new ApiServer.ApiError(403, "Introductions are not allowed in this event");
        }
        String template = DataRoutes.string(request, "feedIntroductionTemplate");
        String kind = DataRoutes.string(request, "isTemplateType");
        if (template == null || template.isEmpty()) throw new ApiServer.ApiError(400, "An introduction needs a template");
        boolean known = "CUSTOM".equals(kind) ? server.uploaded(template) != null : find(server, template) != null;
        if (!known) throw new ApiServer.ApiError(400, "No such template: " + template);
        post.addProperty("feedIntroductionTemplate", template);
        post.addProperty("isTemplateType", "CUSTOM".equals(kind) ? "CUSTOM" : "DEFAULT");
        post.addProperty("introType", "OFFER".equals(DataRoutes.string(request, "introType")) ? "OFFER" : "LOOK");
        post.add("interested", new JsonArray());
    }

    private static JsonObject find(ApiServer server, String fileName) {
        for (JsonElement template : server.data.getAsJsonArray("feedTemplates")) {
            if (fileName.equals(DataRoutes.string(template.getAsJsonObject(), "fileName"))) return template.getAsJsonObject();
        }
        return null;
    }

    /** GET /media/feed/default/<file>: a seeded template's image (its colour), or an uploaded picture. */
    void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/feed/default/".length());
        JsonObject template = find(server, name);
        byte[] bytes = template == null ? server.uploaded(name) : plainImage(Color.decode(DataRoutes.string(template, "color")), 320, 180, "png");
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    /** A [width] x [height] image of one colour, encoded as [format] ("png", "gif"). */
    static byte[] plainImage(Color color, int width, int height, String format) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, format, out);
        return out.toByteArray();
    }
}
