/*
 * Registers every chat and group-chat path on one shared instance, so every handler works on the
 * same server data. The handlers are synchronized on that instance and read and change the shared
 * "chatMessages" and "people" arrays and the "groupChats" object, each created empty on first use.
 * Each group handler calls group() first, so a missing user gives 404 and a user who left gives
 * 403 before any other check. New message ids are the current message count plus 2000 for direct
 * messages and plus 3000 for group messages. A group page number counts from 0 and is passed on as
 * page + 1, while the other lists count pages from 1. Bad input ends a request with an
 * ApiServer.ApiError carrying an HTTP status: 400, 403, 404 or 409.
 */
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
 * "userId" has exchanged messages with (a page, "page" from 1), and a message sent (stored with its
 * time, "createdAt" in ISO-8601 as the seeded ones; the text must not be blank, the receiver must exist). Also the conversation of "userId" with
 * "receiverId" (the messages between them, and the receiver's messages to everyone, oldest first),
 * a whole chat deleted (the messages between the two; 404 when there are none), and the people to
 * chat with whose name holds "input" (not the user).
 * Group chats ("groupChats" keeps each group's moderators, pinned message ids and who left; their
 * messages are the "chatMessages" with that "groupId", so chat/reaction counts on them too): a page
 * of messages (from 0, ten a page, oldest first, with the pinned ones and the user's permissions),
 * a message or GIF sent (not both blank), one's own message deleted, a message pinned or unpinned
 * (moderators only), the chat left (once), a survey in the chat answered (once, with one of its
 * options). Who left may not read or write there any more (403).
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
        server.route("POST", "/group-chat/messages", (body, query) -> routes.groupMessages(body));
        server.route("POST", "/group-chat/send", (body, query) -> routes.groupSend(body));
        server.route("POST", "/group-chat/delete", (body, query) -> routes.groupDelete(body));
        server.route("POST", "/group-chat/pin", (body, query) -> routes.groupPin(body));
        server.route("POST", "/group-chat/leave", (body, query) -> routes.groupLeave(body));
        server.route("POST", "/group-chat/survey", (body, query) -> routes.groupSurvey(body));
    }

    /** The group's record, when "userId" may take part in it. */
    private JsonObject group(JsonObject request) {
        String groupId = required(request, "groupId");
        String userId = required(request, "userId");
        if (!server.data.has("groupChats")) server.data.add("groupChats", new JsonObject());
        JsonObject groups = server.data.getAsJsonObject("groupChats");
        if (!groups.has(groupId)) groups.add(groupId, new JsonObject());
        JsonObject group = groups.getAsJsonObject(groupId);
        for (String list : new String[] {"moderators", "pinned", "left"}) if (!group.has(list)) group.add(list, new JsonArray());
        if (group.getAsJsonArray("left").contains(new com.google.gson.JsonPrimitive(userId))) throw new ApiServer.ApiError(403, "You left this chat");
        person(userId);
        return group;
    }

    private JsonObject groupMessage(JsonObject request) {
        String groupId = required(request, "groupId");
        String id = required(request, "messageId");
        for (JsonElement item : seeded("chatMessages")) {
            JsonObject message = item.getAsJsonObject();
            if (id.equals(DataRoutes.string(message, "id")) && groupId.equals(DataRoutes.string(message, "groupId"))) return message;
        }
        throw new ApiServer.ApiError(404, "No message " + id + " in " + groupId);
    }

    /** A stored group message as the app reads it. */
    private JsonObject asChatItem(JsonObject message) {
        JsonObject sender = person(DataRoutes.string(message, "senderId"));
        JsonObject item = new JsonObject();
        item.add("id", message.get("id"));
        item.add("userId", message.get("senderId"));
        item.add("firstName", sender.get("firstName"));
        item.add("lastName", sender.get("lastName"));
        item.add("message", message.get("text"));
        item.add("profilePictures", sender.has("profilePictures") ? sender.get("profilePictures") : new JsonObject());
        for (String field : new String[] {"mediaId", "reactions", "survey"}) if (message.has(field)) item.add(field, message.get(field));
        return item;
    }

    private synchronized Object groupMessages(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        JsonObject group = group(request);
        String groupId = DataRoutes.string(request, "groupId");
        List<JsonElement> messages = new ArrayList<>();
        JsonArray pinned = new JsonArray();
        for (JsonElement item : seeded("chatMessages")) {
            JsonObject message = item.getAsJsonObject();
            if (!groupId.equals(DataRoutes.string(message, "groupId"))) continue;
            messages.add(asChatItem(message));
        }
        for (JsonElement id : group.getAsJsonArray("pinned")) {
            for (JsonElement item : messages) if (id.getAsString().equals(DataRoutes.string(item.getAsJsonObject(), "id"))) pinned.add(item);
        }
        int page = request.has("page") ? request.get("page").getAsInt() : 0;
        if (page < 0) throw new ApiServer.ApiError(400, "page must be 0 or more");
        JsonObject out = DataRoutes.page(messages, page + 1, 10, "messages");
        out.add("pinnedChat", pinned);
        JsonArray permissions = new JsonArray();
        if (group.getAsJsonArray("moderators").contains(request.get("userId"))) permissions.add("PIN");
        out.add("permissions", permissions);
        return out;
    }

    private synchronized Object groupSend(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        group(request);
        String text = DataRoutes.string(request, "message");
        String mediaId = DataRoutes.string(request, "mediaId");
        if ((text == null || text.trim().isEmpty()) && (mediaId == null || mediaId.isEmpty())) throw new ApiServer.ApiError(400, "A message or a GIF is required");
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(3000 + seeded("chatMessages").size()));
        message.add("groupId", request.get("groupId"));
        message.add("senderId", request.get("userId"));
        message.addProperty("text", text == null ? "" : text.trim());
        if (mediaId != null && !mediaId.isEmpty()) message.addProperty("mediaId", mediaId);
        seeded("chatMessages").add(message);
        return asChatItem(message);
    }

    private synchronized Object groupDelete(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        JsonObject group = group(request);
        JsonObject message = groupMessage(request);
        if (!DataRoutes.string(request, "userId").equals(DataRoutes.string(message, "senderId"))) throw new ApiServer.ApiError(403, "Only the sender deletes a message");
        seeded("chatMessages").remove(message);
        group.getAsJsonArray("pinned").remove(message.get("id"));
        return new JsonObject();
    }

    private synchronized Object groupPin(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        JsonObject group = group(request);
        JsonObject message = groupMessage(request);
        if (!group.getAsJsonArray("moderators").contains(request.get("userId"))) throw new ApiServer.ApiError(403, "Only a moderator pins a message");
        String action = required(request, "action");
        JsonArray pinned = group.getAsJsonArray("pinned");
        pinned.remove(message.get("id"));
        if ("PIN".equals(action)) {
            JsonArray again = new JsonArray();
            again.add(message.get("id"));
            again.addAll(pinned);
            group.add("pinned", again);
        } else if (!"UNPIN".equals(action)) {
            throw new ApiServer.ApiError(400, "action must be PIN or UNPIN");
        }
        return new JsonObject();
    }

    private synchronized Object groupLeave(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        group(request).getAsJsonArray("left").add(request.get("userId"));
        return new JsonObject();
    }

    private synchronized Object groupSurvey(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        group(request);
        JsonObject message = groupMessage(request);
        if (!message.has("survey")) throw new ApiServer.ApiError(404, "Message " + DataRoutes.string(message, "id") + " has no survey");
        JsonObject survey = message.getAsJsonObject("survey");
        String option = required(request, "option");
        if (!survey.getAsJsonArray("options").contains(new com.google.gson.JsonPrimitive(option))) throw new ApiServer.ApiError(400, "No option " + option);
        if (!survey.has("answers")) survey.add("answers", new JsonObject());
        JsonObject answers = survey.getAsJsonObject("answers");
        for (String chosen : answers.keySet()) {
            if (answers.getAsJsonArray(chosen).contains(request.get("userId"))) throw new ApiServer.ApiError(409, "Already answered");
        }
        if (!answers.has(option)) answers.add(option, new JsonArray());
        answers.getAsJsonArray(option).add(request.get("userId"));
        return new JsonObject();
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
            if (message.has("groupId")) continue;
            String sender = DataRoutes.string(message, "senderId");
            String receiver = DataRoutes.string(message, "receiverId");
            boolean mine = userId.equals(sender) && partnerId.equals(receiver);
            if (!mine && !(partnerId.equals(sender) && (receiver == null || userId.equals(receiver)))) continue;
            JsonObject out = new JsonObject();
            out.add("id", message.get("id"));
            out.add("info", message.get("text"));
            out.addProperty("selfSender", mine);
            out.add("sender", mine ? user : partner);
            out.add("createdAt", message.get("createdAt"));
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
            if (item.getAsJsonObject().has("groupId")) continue;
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
        message.addProperty("createdAt", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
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
