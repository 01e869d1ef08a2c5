// Stand-in for the event platform's lead scanning: a badge's code ("BADGE-<person id>") names a
// seeded person, who is kept among the exhibitor's leads (server data "leads"); and for the sponsors'
// ad analytics: each ad the user acted on is kept under "sponsorAdActions".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class LeadRoutes {
    private LeadRoutes() {
    }

    static void register(ApiServer server) {
        server.route("POST", "/leads/scan", (body, query) -> scan(server, DataRoutes.payload(body)));
        server.route("POST", "/sponsor-ads/analytics", (body, query) -> sponsorAd(server, DataRoutes.payload(body)));
    }

    private static synchronized Object scan(ApiServer server, JsonObject request) {
        String code = String.valueOf(DataRoutes.string(request, "code"));
        for (JsonElement person : server.data.getAsJsonArray("people")) {
            String id = DataRoutes.string(person.getAsJsonObject(), "id");
            if (code.equals("BADGE-" + id)) {
                if (!server.data.has("leads")) server.data.add("leads", new JsonArray());
                JsonArray leads = server.data.getAsJsonArray("leads");
                if (leads.contains(new JsonPrimitive(id))) {
                    throw new ApiServer.ApiError(409, DataRoutes.string(person.getAsJsonObject(), "firstName") + " is already among your leads");
                }
                leads.add(id);
                JsonObject out = new JsonObject();
                out.addProperty("userId", id);
                return out;
            }
        }
        throw new ApiServer.ApiError(404, "This is not a badge of the event");
    }

    private static synchronized Object sponsorAd(ApiServer server, JsonObject request) {
        if (DataRoutes.string(request, "image") == null || DataRoutes.string(request, "action") == null) {
            throw new ApiServer.ApiError(400, "An ad's image and action are required");
        }
        if (!server.data.has("sponsorAdActions")) server.data.add("sponsorAdActions", new JsonArray());
        server.data.getAsJsonArray("sponsorAdActions").add(request);
        return request;
    }
}
