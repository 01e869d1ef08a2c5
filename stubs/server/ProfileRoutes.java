// Stand-in for the event platform's profile-area endpoints that no other routes file answers:
// signing a device out. It works on the server's in-memory data (seed.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class ProfileRoutes {
    private final ApiServer server;

    private ProfileRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        ProfileRoutes routes = new ProfileRoutes(server);
        server.route("POST", "/users/logout", (body, query) -> routes.logout(DataRoutes.payload(body)));
    }

    /** Ends the sign-in of "accessToken" for "userId"; a 401 when that device is not signed in. */
    private synchronized Object logout(JsonObject request) {
        String userId = DataRoutes.string(request, "userId");
        String token = DataRoutes.string(request, "accessToken");
        JsonObject signIn = server.data.getAsJsonObject("signIn");
        JsonObject devices = signIn == null ? null : signIn.getAsJsonObject("devices");
        JsonArray tokens = devices == null || userId == null ? null : devices.getAsJsonArray(userId);
        if (tokens == null || token == null || !tokens.remove(new JsonPrimitive(token))) {
            throw new ApiServer.ApiError(401, "This device is not signed in");
        }
        JsonObject out = new JsonObject();
        out.addProperty("signedInDevices", tokens.size());
        return out;
    }
}
