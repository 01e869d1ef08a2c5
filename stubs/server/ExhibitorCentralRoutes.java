// Stand-in for the event platform's Exhibitor Central endpoints: the signed-in exhibitor's booth
// (information, call to action, engagement switches), its products and product videos; it works
// on the server's in-memory data ("exhibitorSettings").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ExhibitorCentralRoutes {
    private final ApiServer server;

    private ExhibitorCentralRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        ExhibitorCentralRoutes routes = new ExhibitorCentralRoutes(server);
        server.route("POST", "/exhibitor/update", (body, query) -> routes.update(DataRoutes.payload(body)));
        server.route("POST", "/exhibitor/products/add", (body, query) -> routes.addProduct(DataRoutes.payload(body)));
        server.route("POST", "/exhibitor/products/delete", (body, query) -> routes.deleteProduct(DataRoutes.payload(body)));
        server.route("POST", "/exhibitor/videos/add", (body, query) -> routes.addVideo(DataRoutes.payload(body)));
    }

    private JsonObject booth() {
        return server.data.getAsJsonObject("exhibitorSettings");
    }

    private static String required(JsonObject request, String name) {
        String value = DataRoutes.string(request, name);
        if (value == null || value.trim().isEmpty()) throw new ApiServer.ApiError(400, name + " is required");
        return value.trim();
    }

    /** Sets each field the request gives (a blank "name" is refused); answers the booth. */
    private synchronized Object update(JsonObject request) {
        if (request.has("name")) required(request, "name");
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            if (!field.getKey().equals("products") && !field.getKey().equals("videos")) booth().add(field.getKey(), field.getValue());
        }
        return booth();
    }

    /** Adds product "name" (with its uploaded "fileUrl", if any); answers the booth. */
    private synchronized Object addProduct(JsonObject request) {
        JsonObject product = new JsonObject();
        product.addProperty("id", "pr" + (booth().getAsJsonArray("products").size() + 1));
        product.addProperty("name", required(request, "name"));
        product.add("fileUrl", request.get("fileUrl"));
        booth().getAsJsonArray("products").add(product);
        return booth();
    }

    /** Deletes product "productId" (404 when there is none). */
    private synchronized Object deleteProduct(JsonObject request) {
        String id = DataRoutes.string(request, "productId");
        JsonArray products = booth().getAsJsonArray("products");
        for (int i = 0; i < products.size(); i++) {
            if (String.valueOf(id).equals(DataRoutes.string(products.get(i).getAsJsonObject(), "id"))) {
                products.remove(i);
                return booth();
            }
        }
        throw new ApiServer.ApiError(404, "No product " + id);
    }

    /** Adds video "title" at web address "url" (400 unless http or https); answers the booth. */
    private synchronized Object addVideo(JsonObject request) {
        String url = required(request, "url");
        if (!url.startsWith("http://") && !url.startsWith("https://")) throw new ApiServer.ApiError(400, "url must be a web address");
        JsonObject video = new JsonObject();
        video.addProperty("id", "v" + (booth().getAsJsonArray("videos").size() + 1));
        video.addProperty("title", required(request, "title"));
        video.addProperty("url", url);
        booth().getAsJsonArray("videos").add(video);
        return booth();
    }
}
