package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The chat endpoints of the stand-in server on the seeded "chatMessages" and "people": the people
 * "userId" has exchanged messages with (a page, "page" from 1), and a message sent (stored; the
 * text must not be blank, the receiver must exist).
 */
final class ChatRoutes {
    private final ApiServer server;

    private ChatRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        ChatRoutes routes = new ChatRoutes(server);
        server.route("POST", "/chat/users", (body, query) -> routes.users(body));
        server.route("POST", "/chat/send", (body, query) -> routes.send(body));
    }

    private synchronized Object users(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String userId = required(request, "userId");
        Set<String> partners = new LinkedHashSet<>();
        for (JsonElement item : seeded("chatMessages")) {
            String sender = DataRoutes.string(item.getAsJsonObject(), "senderId");
            String receiver = DataRoutes.string(item.getAsJsonObject(), "receiverId");
            if (userId.equals(sender) && receiver != null) partners.add(receiver);
            if (userId.equals(receiver) && sender != null) partners.add(sender);
            if (receiver == null && sender != null && !userId.equals(sender)) partners.add(sender);
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement person : seeded("people")) {
            if (partners.contains(DataRoutes.string(person.getAsJsonObject(), "id"))) found.add(person);
        }
        return DataRoutes.page(found, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), "userChatList");
    }

    private synchronized Object send(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String sender = required(request, "userId");
        String receiver = required(request, "receiverId");
        String text = required(request, "text");
        boolean known = false;
        for (JsonElement person : seeded("people")) {
            known |= receiver.equals(DataRoutes.string(person.getAsJsonObject(), "id"));
        }
        if (!known) throw new ApiServer.ApiError(404, "No person " + receiver);
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(2000 + seeded("chatMessages").size()));
        message.addProperty("senderId", sender);
        message.addProperty("receiverId", receiver);
        message.addProperty("text", text);
        seeded("chatMessages").add(message);
        return message;
    }

    private JsonArray seeded(String name) {
        if (!server.data.has(name)) server.data.add(name, new JsonArray());
        return server.data.getAsJsonArray(name);
    }

    private static String required(JsonObject request, String name) {
        String value = DataRoutes.string(request, name);
        if (value == null || value.trim().isEmpty()) throw new ApiServer.ApiError(400, name + " is required");
        return value.trim();
    }
}
