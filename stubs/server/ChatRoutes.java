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
 * text must not be blank, the receiver must exist). Also the conversation of "userId" with
 * "receiverId" (the messages between them, and the receiver's messages to everyone, oldest first),
 * a whole chat deleted (the messages between the two; 404 when there are none), and the people to
 * chat with whose name holds "input" (not the user).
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
        server.route("POST", "/chat/conversation", (body, query) -> routes.conversation(body));
        server.route("POST", "/chat/delete-conversation", (body, query) -> routes.deleteConversation(body));
        server.route("POST", "/chat/search-users", (body, query) -> routes.searchUsers(body));
    }

    private synchronized Object conversation(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String userId = required(request, "userId");
        String partnerId = required(request, "receiverId");
        JsonObject partner = person(partnerId);
        JsonObject user = person(userId);
        List<JsonElement> messages = new ArrayList<>();
        for (JsonElement item : seeded("chatMessages")) {
            JsonObject message = item.getAsJsonObject();
            String sender = DataRoutes.string(message, "senderId");
            String receiver = DataRoutes.string(message, "receiverId");
            boolean mine = userId.equals(sender) && partnerId.equals(receiver);
            if (!mine && !(partnerId.equals(sender) && (receiver == null || userId.equals(receiver)))) continue;
            JsonObject out = new JsonObject();
            out.add("id", message.get("id"));
            out.add("info", message.get("text"));
            out.addProperty("selfSender", mine);
            out.add("sender", mine ? user : partner);
            out.addProperty("localMessageType", 1);
            messages.add(out);
        }
        JsonObject page = DataRoutes.page(messages, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 50), "messages");
        return page;
    }

    private synchronized Object deleteConversation(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String userId = required(request, "userId");
        String partnerId = required(request, "receiverId");
        int deleted = 0;
        for (int i = seeded("chatMessages").size() - 1; i >= 0; i--) {
            JsonObject message = seeded("chatMessages").get(i).getAsJsonObject();
            String sender = DataRoutes.string(message, "senderId");
            String receiver = DataRoutes.string(message, "receiverId");
            if ((userId.equals(sender) && partnerId.equals(receiver)) || (partnerId.equals(sender) && userId.equals(receiver))) {
                seeded("chatMessages").remove(i);
                deleted++;
            }
        }
        if (deleted == 0) throw new ApiServer.ApiError(404, "No chat with " + partnerId);
        JsonObject out = new JsonObject();
        out.addProperty("deleted", deleted);
        return out;
    }

    private synchronized Object searchUsers(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String userId = DataRoutes.string(request, "userId");
        String input = DataRoutes.string(request, "input");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement item : seeded("people")) {
            JsonObject person = item.getAsJsonObject();
            String name = (DataRoutes.string(person, "firstName") + " " + DataRoutes.string(person, "lastName")).toLowerCase(java.util.Locale.ROOT);
            if (DataRoutes.string(person, "id").equals(userId)) continue;
            if (input == null || name.contains(input.trim().toLowerCase(java.util.Locale.ROOT))) found.add(person);
        }
        return DataRoutes.page(found, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), "userList");
    }

    private JsonObject person(String id) {
        for (JsonElement person : seeded("people")) {
            if (id.equals(DataRoutes.string(person.getAsJsonObject(), "id"))) return person.getAsJsonObject();
        }
        throw new ApiServer.ApiError(404, "No person " + id);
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
