// Stand-in for the event platform's endpoints that the dispatchers' view models call (event
// settings, navigation settings, rooms, lounge, 1:1 meetings, speakers, exhibitor Q&A,
// leaderboard, bookmarks, profile settings); each works on the server's in-memory data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ViewModelRoutes {
    private final ApiServer server;
    private final DataRoutes data;

    private ViewModelRoutes(ApiServer server, DataRoutes data) {
        this.server = server;
        this.data = data;
    }

    static void register(ApiServer server, DataRoutes data) {
        ViewModelRoutes routes = new ViewModelRoutes(server, data);
        server.route("POST", "/event/state-call", (body, query) -> routes.stateCall(body));
        server.route("GET", "/users/navigate", (body, query) -> routes.navigation());
        server.route("POST", "/meetings/list", (body, query) -> routes.meetings(body));
        server.route("POST", "/meetings/join", (body, query) -> routes.joinMeeting(body, query));
        server.route("POST", "/speakers/list", (body, query) -> routes.speakers(body));
        server.route("POST", "/speakers/profile", (body, query) -> routes.speakerProfile(query));
        server.route("POST", "/qna/questions", (body, query) -> routes.questions(body, "list"));
        server.route("POST", "/qna/questions/filter", (body, query) -> routes.questions(body, "comments"));
        server.route("POST", "/qna/answer", (body, query) -> routes.answer(body, query));
        server.route("POST", "/leaderboard", (body, query) -> routes.leaderBoard(DataRoutes.payload(body)));
        server.route("GET", "/leaderboard", (body, query) -> routes.leaderBoard(new JsonObject()));
        server.route("POST", "/profile/bookmarks", (body, query) -> routes.bookmarks(body));
        server.route("POST", "/profile/fields", (body, query) -> routes.profileFields(body));
        server.route("POST", "/profile/cover-images", (body, query) -> { DataRoutes.payload(body); return routes.object("coverImages"); });
        server.route("POST", "/profile/industries", (body, query) -> routes.industries(query));
        server.route("POST", "/profile/update", (body, query) -> routes.updateProfile(body));
        server.route("POST", "/analytics/track", (body, query) -> routes.track(body));
        server.route("POST", "/chat/delete", (body, query) -> routes.deleteMessage(body));
        server.route("POST", "/chat/reaction", (body, query) -> routes.react(body));
        server.route("POST", "/contest/entry", (body, query) -> routes.contestEntry(body));
        server.route("POST", "/events/list", (body, query) -> routes.events(body));
        server.route("POST", "/exhibitors/list", (body, query) -> routes.exhibitors(body));
        server.route("GET", "/exhibitors/categories", (body, query) -> routes.distinct("category", "categories"));
        server.route("GET", "/exhibitors/tags", (body, query) -> routes.distinct("tags", "tags"));
        server.route("POST", "/exhibitors/profile", (body, query) -> routes.exhibitor(DataRoutes.payload(body)));
        server.route("POST", "/exhibitors/rating", (body, query) -> routes.rate(body));
        server.route("POST", "/exhibitors/team", (body, query) -> routes.team(body));
        server.route("POST", "/qna/ask", (body, query) -> routes.ask(body));
        server.route("POST", "/qna/delete", (body, query) -> routes.deleteQuestion(body));
        server.route("POST", "/polls/create", (body, query) -> routes.createPoll(body));
    }

    private JsonObject object(String name) {
        if (!server.data.has(name)) throw new ApiServer.ApiError(404, "Nothing under " + name);
        return server.data.getAsJsonObject(name);
    }

    private int eventId() {
        return server.data.getAsJsonObject("event").get("eventId").getAsInt();
    }

    /**
     * The settings of event "eventId" (the seeded event when none is named), with that event's id
     * and name; 404 for no such event. An asker who sends no access token gets the event's guest token.
     */
    private Object stateCall(JsonObject body) {
        String asked = DataRoutes.string(DataRoutes.payload(body), "eventId");
        JsonObject settings = object("stateCall").deepCopy();
        if (asked == null || asked.equals(String.valueOf(eventId()))) {
            settings.addProperty("eventId", eventId());
            settings.add("eventName", server.data.getAsJsonObject("event").get("name"));
        } else {
            JsonObject event = byId("events", asked);
            settings.addProperty("eventId", Integer.parseInt(asked));
            settings.add("eventName", event.get("name"));
        }
        if (!server.tokenSent()) settings.addProperty("accessToken", "guest-" + settings.get("eventId").getAsInt());
        return settings;
    }

    /**
     * The navigation settings of the user asking (their access token): the seeded ones, with the
     * booth the user is on (the person's "exhibitorId") as partnerDetails; the booth's contact
     * manages its profile and sees its analytics. Anyone else is on no booth.
     */
    private Object navigation() {
        JsonObject navigation = object("navigation").deepCopy();
        JsonObject partner = new JsonObject();
        JsonObject person = null;
        for (JsonElement item : data.array("people")) {
            if (DataRoutes.string(item.getAsJsonObject(), "id").equals(server.askingUser())) person = item.getAsJsonObject();
        }
        String exhibitorId = person == null ? null : DataRoutes.string(person, "exhibitorId");
        boolean contact = false;
        if (exhibitorId != null) {
            JsonObject exhibitor = byId("exhibitors", exhibitorId);
            contact = server.askingUser().equals(DataRoutes.string(exhibitor, "contactId"));
            partner.addProperty("eId", Integer.parseInt(exhibitorId));
            partner.add("eName", exhibitor.get("name"));
            navigation.getAsJsonObject("profile").addProperty("exhibitorId", Integer.parseInt(exhibitorId));
        }
        partner.addProperty("isManageProfile", contact ? 1 : 0);
        partner.addProperty("isShowAnalytics", contact ? 1 : 0);
        navigation.add("partnerDetails", partner);
        return navigation;
    }

    /** The meetings of "userId", else of the user asking (asked by or asked of), a page at a time ("offset" is the page, from 1, as the app sends it). */
    private Object meetings(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String userId = DataRoutes.string(request, "userId");
        if (userId == null) userId = server.askingUser();
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement meeting : data.array("meetings")) {
            JsonObject item = meeting.getAsJsonObject();
            if (userId == null || userId.equals(DataRoutes.string(item, "requestedBy")) || userId.equals(DataRoutes.string(item, "target"))) found.add(item);
        }
        JsonObject page = DataRoutes.page(found, DataRoutes.positive(request, "offset", 1), DataRoutes.positive(request, "limit", 10), "listitem");
        JsonObject out = new JsonObject();
        out.add("meetings", page);
        out.add("totalPages", page.get("totalPages"));
        return out;
    }

    /** A confirmed meeting's call: a token for its channel, valid until the meeting's end. */
    private synchronized Object joinMeeting(JsonObject body, Map<String, String> query) {
        DataRoutes.payload(body);
        String id = query.get("meetingId");
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "meetingId is required");
        for (JsonElement meeting : data.array("meetings")) {
            JsonObject item = meeting.getAsJsonObject();
            if (!id.equals(DataRoutes.string(item, "id"))) continue;
            if (!java.util.Arrays.asList("CONFIRMED", "ACCEPTED", "APPROVED").contains(DataRoutes.string(item, "meetingStatus"))) {
                throw new ApiServer.ApiError(409, "Meeting " + id + " is not confirmed");
            }
            JsonObject join = new JsonObject();
            join.addProperty("channelUserToken", "meeting-" + id + "-" + item.get("meetingStartTimeMilli").getAsLong());
            join.addProperty("channelUserScreenShareToken", "meeting-" + id + "-screen");
            join.add("channelUserTokenExpiryMilli", item.get("meetingEndTimeMilli"));
            join.add("timerEndTimeMilli", item.get("meetingEndTimeMilli"));
            join.addProperty("slotDuration", String.valueOf((item.get("meetingEndTimeMilli").getAsLong() - item.get("meetingStartTimeMilli").getAsLong()) / 60000));
            return join;
        }
        throw new ApiServer.ApiError(404, "No meeting " + id);
    }

    private static boolean isSpeaker(JsonObject person) {
        if (!person.has("groups")) return false;
        for (JsonElement group : person.getAsJsonArray("groups")) if ("Speakers".equals(group.getAsString())) return true;
        return false;
    }

    /** The people of the "Speakers" group, a page at a time. */
    private Object speakers(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement person : data.array("people")) if (isSpeaker(person.getAsJsonObject())) found.add(person);
        return DataRoutes.page(found, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), "speakers");
    }

    private Object speakerProfile(Map<String, String> query) {
        String id = query.get("id");
        for (JsonElement person : data.array("people")) {
            JsonObject user = person.getAsJsonObject();
            if (id != null && id.equals(DataRoutes.string(user, "id")) && isSpeaker(user)) {
                JsonObject profile = new JsonObject();
                profile.add("userInfo", user);
                return profile;
            }
        }
        throw new ApiServer.ApiError(404, "No speaker " + id);
    }

    /** The questions asked of "exhibitorId" (that hold "filter" when given), under [listName]. */
    private Object questions(JsonObject body, String listName) {
        JsonObject request = DataRoutes.payload(body);
        String exhibitorId = DataRoutes.string(request, "exhibitorId");
        if (exhibitorId == null) throw new ApiServer.ApiError(400, "exhibitorId is required");
        String filter = DataRoutes.string(request, "filter");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement question : data.array("qnaQuestions")) {
            JsonObject item = question.getAsJsonObject();
            if (!exhibitorId.equals(DataRoutes.string(item, "exhibitorId"))) continue;
            if (filter != null && !DataRoutes.string(item, "question").toLowerCase(Locale.ROOT).contains(filter.toLowerCase(Locale.ROOT))) continue;
            found.add(item);
        }
        return DataRoutes.page(found, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), listName);
    }

    /** Stores "answer" on question "questionId"; a question has one answer. */
    private synchronized Object answer(JsonObject body, Map<String, String> query) {
        String answer = DataRoutes.string(DataRoutes.payload(body), "answer");
        if (answer == null || answer.trim().isEmpty()) throw new ApiServer.ApiError(400, "answer is required");
        String id = query.get("questionId");
        for (JsonElement question : data.array("qnaQuestions")) {
            JsonObject item = question.getAsJsonObject();
            if (!String.valueOf(id).equals(DataRoutes.string(item, "id"))) continue;
            if (item.has("answer")) throw new ApiServer.ApiError(409, "Question " + id + " is answered already");
            item.addProperty("answer", answer.trim());
            return item;
        }
        throw new ApiServer.ApiError(404, "No question " + id);
    }

    /** The users by points (most first), a page at a time, with "userId"'s own rank. */
    private Object leaderBoard(JsonObject request) {
        List<JsonElement> users = data.list("leaderboard");
        users.sort((a, b) -> Integer.compare(b.getAsJsonObject().get("points").getAsInt(), a.getAsJsonObject().get("points").getAsInt()));
        for (int i = 0; i < users.size(); i++) users.get(i).getAsJsonObject().addProperty("currentUserRank", i + 1);
        // Each with its person and points as the board shows them.
        for (JsonElement user : users) {
            JsonObject item = user.getAsJsonObject();
            item.add("activityLevel", item.get("points"));
            item.add("currentUserScore", item.get("points"));
            for (JsonElement person : data.array("people")) {
                if (!person.getAsJsonObject().get("id").getAsString().equals(DataRoutes.string(item, "userId"))) continue;
                JsonObject copy = person.getAsJsonObject().deepCopy();
                copy.add("userId", copy.get("id"));
                item.add("user", copy);
            }
        }
        JsonObject board = DataRoutes.page(users, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), "leaderBoardUsers");
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(3, users.size()); i++) top.add(users.get(i));
        board.add("topLeaderBoardUsers", top);
        String userId = DataRoutes.string(request, "userId");
        for (JsonElement user : users) if (userId != null && userId.equals(DataRoutes.string(user.getAsJsonObject(), "userId"))) board.add("currentUser", user);
        return board;
    }

    /** The people "userId" bookmarked, as attendees and speakers. */
    private Object bookmarks(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String userId = DataRoutes.string(request, "userId");
        if (userId == null) throw new ApiServer.ApiError(400, "userId is required");
        JsonArray attendees = new JsonArray();
        JsonArray speakers = new JsonArray();
        for (JsonElement bookmark : data.array("bookmarks")) {
            JsonObject item = bookmark.getAsJsonObject();
            if (!userId.equals(DataRoutes.string(item, "userId"))) continue;
            for (JsonElement person : data.array("people")) {
                if (DataRoutes.string(person.getAsJsonObject(), "id").equals(DataRoutes.string(item, "personId"))) {
                    (isSpeaker(person.getAsJsonObject()) ? speakers : attendees).add(person);
                }
            }
        }
        List<JsonElement> exhibitors = new ArrayList<>();
        for (JsonElement bookmark : data.array("bookmarks")) {
            JsonObject item = bookmark.getAsJsonObject();
            if (!userId.equals(DataRoutes.string(item, "userId")) || !item.has("exhibitorId")) continue;
            for (JsonElement exhibitor : data.array("exhibitors")) {
                if (DataRoutes.string(exhibitor.getAsJsonObject(), "id").equals(DataRoutes.string(item, "exhibitorId"))) exhibitors.add(exhibitor);
            }
        }
        JsonObject out = DataRoutes.page(exhibitors, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), "exhibitor");
        out.add("attendee", attendees);
        out.add("speaker", speakers);
        return out;
    }

    /** Sets the profile field "fieldName" to "value"; a field the profile lacks is a 404. */
    private synchronized Object profileFields(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String name = DataRoutes.string(request, "fieldName");
        JsonObject profile = object("profileSettings");
        if (name == null) return profile;
        for (JsonElement field : profile.getAsJsonArray("userProfileFields")) {
            JsonObject item = field.getAsJsonObject();
            if (name != null && name.equals(DataRoutes.string(item, "fieldName"))) {
                item.add("fieldValue", request.get("fieldValue"));
                return profile;
            }
        }
        throw new ApiServer.ApiError(404, "No profile field " + name);
    }

    /** The industries, interests and offers of the event "eventId". */
    private Object industries(Map<String, String> query) {
        if (!String.valueOf(eventId()).equals(query.get("eventId"))) throw new ApiServer.ApiError(404, "No event " + query.get("eventId"));
        return object("industries");
    }

    /** Saves the profile's names, country, industry, looking-for, offering and interests; a first name is required. */
    private synchronized Object updateProfile(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String firstName = DataRoutes.string(request, "firstName");
        if (firstName == null || firstName.trim().isEmpty()) throw new ApiServer.ApiError(400, "firstName is required");
        JsonObject profile = object("profileSettings");
        for (String field : new String[]{"firstName", "lastName", "country", "industry", "coverImage", "profilePic", "lookingfor", "offering", "interests"}) {
            if (request.has(field)) profile.add(field, request.get(field));
        }
        return new JsonObject();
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

    /** The item of list [name] whose "id" is [id]; a 404 when there is none. */
    private JsonObject byId(String name, String id) {
        for (JsonElement item : seeded(name)) {
            if (id.equals(DataRoutes.string(item.getAsJsonObject(), "id"))) return item.getAsJsonObject();
        }
        throw new ApiServer.ApiError(404, "No " + name + " item " + id);
    }

    /** Records an analytics event of "type"; answers how many the server holds. */
    private synchronized Object track(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        required(request, "type");
        seeded("analyticsEvents").add(request);
        JsonObject out = new JsonObject();
        out.addProperty("tracked", seeded("analyticsEvents").size());
        return out;
    }

    /** Deletes chat message "messageId"; only its sender "userId" may. */
    private synchronized Object deleteMessage(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        JsonObject message = byId("chatMessages", required(request, "messageId"));
        if (!required(request, "userId").equals(DataRoutes.string(message, "senderId"))) {
            throw new ApiServer.ApiError(403, "Only the sender deletes a message");
        }
        seeded("chatMessages").remove(message);
        return message;
    }

    /** Counts "userId"'s "reaction" on chat message "messageId", once per user and reaction. */
    private synchronized Object react(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        JsonObject message = byId("chatMessages", required(request, "messageId"));
        String reaction = required(request, "reaction");
        String user = required(request, "userId");
        if (!message.has("reactions")) message.add("reactions", new JsonObject());
        JsonObject reactions = message.getAsJsonObject("reactions");
        if (!reactions.has(reaction)) reactions.add(reaction, new JsonArray());
        JsonArray users = reactions.getAsJsonArray(reaction);
        for (JsonElement u : users) if (u.getAsString().equals(user)) return message;
        users.add(user);
        return message;
    }

    /**
     * Enters "text" in contest "contestId" while the contest is open: an entry row, or for a
     * response contest a response (kept in "contestResponses") answered as "comment".
     */
    private synchronized Object contestEntry(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        JsonObject contest = byId("contests", required(request, "contestId"));
        if (!contest.get("open").getAsBoolean()) throw new ApiServer.ApiError(409, "The contest is closed");
        boolean response = "RESPONSE".equals(DataRoutes.string(contest, "contestType"));
        String store = response ? "contestResponses" : "contestEntries";
        JsonObject entry = new JsonObject();
        // One more than the highest id, so ids stay unique after deletions (contests/delete).
        long last = 0;
        for (JsonElement item : seeded(store)) {
            try {
                last = Math.max(last, Long.parseLong(DataRoutes.string(item.getAsJsonObject(), "id").replaceFirst("^r", "")));
            } catch (NumberFormatException notNumeric) {
                // ids that are not numbers take no part
            }
        }
        entry.addProperty("id", (response ? "r" : "") + (last + 1));
        entry.add("contestId", contest.get("id"));
        entry.addProperty(response ? "comment" : "text", required(request, "text"));
        entry.add("userId", request.get("userId"));
        if (request.has("userId")) entry.add("user", byId("people", request.get("userId").getAsString()));
        entry.addProperty("likes", 0);
        entry.addProperty("isLiked", "NO");
        entry.add("feedId", contest.get("feedId"));
        seeded(store).add(entry);
        JsonObject answer = entry.deepCopy();
        answer.add("comment", entry.get(response ? "comment" : "text"));
        if (!response) return answer;
        JsonObject out = new JsonObject();
        out.add("comment", answer);
        return out;
    }

    /** The organiser's events (those of "eventIds" when given), a page at a time, with the ongoing ones apart ("nowMilli"). */
    private Object events(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        long now = request.has("nowMilli") ? request.get("nowMilli").getAsLong() : System.currentTimeMillis();
        List<JsonElement> all = data.list("events");
        if (request.has("eventIds") && request.get("eventIds").isJsonArray()) {
            // Only the events asked for by id (the home screen's drawer: the events logged in to).
            java.util.Set<String> ids = new java.util.HashSet<>();
            for (JsonElement id : request.getAsJsonArray("eventIds")) ids.add(id.getAsString());
            for (String id : ids) {
                if (all.stream().noneMatch(event -> event.getAsJsonObject().get("id").getAsString().equals(id))) throw new ApiServer.ApiError(404, "No event " + id);
            }
            all = new java.util.ArrayList<>(all);
            all.removeIf(event -> !ids.contains(event.getAsJsonObject().get("id").getAsString()));
        }
        JsonArray ongoing = new JsonArray();
        // The events of the request's type (ALL, ONGOING, UPCOMING, PAST) as they stand at now.
        String type = request.has("type") ? request.get("type").getAsString() : "ALL";
        List<JsonElement> ofType = new ArrayList<>();
        int upcoming = 0, ended = 0;
        for (JsonElement event : all) {
            JsonObject item = event.getAsJsonObject();
            String when = now < item.get("startTimeMilli").getAsLong() ? "UPCOMING" : now < item.get("endTimeMilli").getAsLong() ? "ONGOING" : "PAST";
            if (when.equals("ONGOING")) ongoing.add(item);
            if (when.equals("UPCOMING")) upcoming++;
            if (when.equals("PAST")) ended++;
            if (type.equals("ALL") || type.equals(when)) ofType.add(item);
        }
        JsonObject out = DataRoutes.page(ofType, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), "eventList");
        out.add("totalPage", out.get("totalPages"));
        out.add("ongoingEventList", ongoing);
        out.addProperty("ongoingCount", ongoing.size());
        out.addProperty("upcomingCount", upcoming);
        out.addProperty("endedcount", ended);
        out.addProperty("totalCount", all.size());
        return out;
    }

    /** The page asked for: "currentPage" counts from 0 (the booth screens' page index), "page" from 1. */
    private static int pageOf(JsonObject request) {
        if (!request.has("currentPage") || request.get("currentPage").isJsonNull()) return DataRoutes.positive(request, "page", 1);
        int index = request.get("currentPage").getAsInt();
        if (index < 0) throw new ApiServer.ApiError(400, "currentPage must be 0 or more");
        return index + 1;
    }

    /** The exhibitors (of "category", with "search" in the name, when given), a page at a time ("currentPage", "limit"). */
    private Object exhibitors(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String category = DataRoutes.string(request, "category");
        String search = DataRoutes.string(request, "search");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement exhibitor : seeded("exhibitors")) {
            String name = String.valueOf(DataRoutes.string(exhibitor.getAsJsonObject(), "name")).toLowerCase(Locale.ROOT);
            if (search != null && !name.contains(search.toLowerCase(Locale.ROOT))) continue;
            if (category == null || category.equals(DataRoutes.string(exhibitor.getAsJsonObject(), "category"))) found.add(exhibitor);
        }
        return DataRoutes.page(found, pageOf(request), DataRoutes.positive(request, "limit", 10), "exhibitors");
    }

    /** Each value of the exhibitors' [field] (a string or a list of them) once, under [listName]. */
    private Object distinct(String field, String listName) {
        java.util.Set<String> values = new java.util.LinkedHashSet<>();
        for (JsonElement exhibitor : seeded("exhibitors")) {
            JsonElement value = exhibitor.getAsJsonObject().get(field);
            if (value == null || value.isJsonNull()) continue;
            if (value.isJsonArray()) for (JsonElement v : value.getAsJsonArray()) values.add(v.getAsString());
            else values.add(value.getAsString());
        }
        JsonObject out = new JsonObject();
        out.add(listName, server.gson().toJsonTree(values));
        return out;
    }

    private JsonObject exhibitor(JsonObject request) {
        return byId("exhibitors", required(request, "exhibitorId"));
    }

    /** "userId" rates exhibitor "exhibitorId" 1 to 5 ("rating"); a new rating replaces theirs. */
    private synchronized Object rate(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        JsonObject exhibitor = exhibitor(request);
        int rating = DataRoutes.positive(request, "rating", 0);
        if (rating < 1 || rating > 5) throw new ApiServer.ApiError(400, "rating must be 1 to 5");
        if (!exhibitor.has("ratings")) exhibitor.add("ratings", new JsonObject());
        exhibitor.getAsJsonObject("ratings").addProperty(required(request, "userId"), rating);
        double sum = 0;
        for (Map.Entry<String, JsonElement> given : exhibitor.getAsJsonObject("ratings").entrySet()) sum += given.getValue().getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("averageRating", sum / exhibitor.getAsJsonObject("ratings").size());
        return out;
    }

    /** The people whose "exhibitorId" is the exhibitor's, a page at a time. */
    private Object team(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String id = DataRoutes.string(exhibitor(request), "id");
        List<JsonElement> members = new ArrayList<>();
        for (JsonElement person : data.array("people")) {
            if (id.equals(DataRoutes.string(person.getAsJsonObject(), "exhibitorId"))) members.add(person);
        }
        return DataRoutes.page(members, pageOf(request), DataRoutes.positive(request, "limit", 10), "members");
    }

    /** Stores "question" asked of exhibitor "exhibitorId" by "userId". */
    private synchronized Object ask(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String exhibitorId = DataRoutes.string(exhibitor(request), "id");
        JsonObject question = new JsonObject();
        question.addProperty("id", String.valueOf(900 + seeded("qnaQuestions").size()));
        question.addProperty("exhibitorId", exhibitorId);
        question.addProperty("question", required(request, "question"));
        question.add("askedBy", request.get("userId"));
        seeded("qnaQuestions").add(question);
        return question;
    }

    /** Deletes question "questionId"; only who asked it ("userId") may. */
    private synchronized Object deleteQuestion(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        JsonObject question = byId("qnaQuestions", required(request, "questionId"));
        if (!required(request, "userId").equals(DataRoutes.string(question, "askedBy"))) {
            throw new ApiServer.ApiError(403, "Only who asked a question deletes it");
        }
        seeded("qnaQuestions").remove(question);
        return question;
    }

    /** Stores a poll of exhibitor "exhibitorId": a "question" with two or more "options". */
    private synchronized Object createPoll(JsonObject body) {
        JsonObject request = DataRoutes.payload(body);
        String exhibitorId = DataRoutes.string(exhibitor(request), "id");
        String question = required(request, "question");
        if (!request.has("options") || request.getAsJsonArray("options").size() < 2) {
            throw new ApiServer.ApiError(400, "A poll needs two options or more");
        }
        JsonObject poll = new JsonObject();
        poll.addProperty("id", String.valueOf(seeded("polls").size() + 1));
        poll.addProperty("exhibitorId", exhibitorId);
        poll.addProperty("question", question);
        poll.add("options", request.get("options"));
        seeded("polls").add(poll);
        return poll;
    }
}
