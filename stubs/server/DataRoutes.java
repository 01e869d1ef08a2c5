/*
 * Wires a set of POST and GET handlers into ApiServer, first letting FeedRoutes,
 * NotificationRoutes, ProfileRoutes, PeopleBookmarkRoutes and ViewModelRoutes add theirs, and
 * answers each request from server.data, the in-memory JSON tree that every route class reads and
 * changes. Most handlers take their input through payload, which turns a body without a
 * payload.data object into a 400 ApiError, and then read fields with string and positive, where
 * positive rejects values below 1. Lists are cut into 1-based pages by page, which reports
 * totalPages as at least 1. Several handlers that change server.data are synchronized methods of
 * the one DataRoutes instance that register creates.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the platform's data endpoints that api.ApiService declares for the view models'
 * use cases (agenda sessions, people). Each works on the server's in-memory data.
 */
final class DataRoutes {
    private final ApiServer server;

    private DataRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        DataRoutes routes = new DataRoutes(server);
        FeedRoutes.register(server);
        NotificationRoutes.register(server);
        ProfileRoutes.register(server);
        PeopleBookmarkRoutes.register(server);
        ViewModelRoutes.register(server, routes);
        server.route("POST", "/event/banners", (body, query) -> routes.banners(body));
        server.route("POST", "/sessions/list", (body, query) -> routes.sessions(body));
        server.route("POST", "/sessions/page", (body, query) -> routes.sessions(body));
        server.route("POST", "/sessions/detail", (body, query) -> routes.sessionDetail(body));
        server.route("POST", "/sessions/filters", (body, query) -> routes.sessionFilters(body));
        server.route("GET", "/people/filters", (body, query) -> routes.people(null, 1, 20));
        server.route("GET", "/people/search-options", (body, query) -> routes.peopleGroups());
        server.route("POST", "/people/search", (body, query) -> routes.searchPeople(body));
        server.route("POST", "/app/version", (body, query) -> routes.appVersion(body));
        server.route("POST", "/users/signup", (body, query) -> routes.signUp(body));
        server.route("POST", "/users/update", (body, query) -> routes.user(body));
        server.route("POST", "/users/profile", (body, query) -> routes.user(body));
        server.route("POST", "/users/interaction", (body, query) -> routes.interaction(body, query.get("type")));
        server.route("GET", "/users/blocked", (body, query) -> routes.blockedUsers(query));
        server.route("POST", "/users/block", (body, query) -> routes.block(payload(body)));
        server.route("POST", "/users/unblock", (body, query) -> routes.unblock(payload(body)));
        server.route("POST", "/users/report", (body, query) -> routes.reportUser(payload(body)));
        server.route("POST", "/meetings/quick-slots", (body, query) -> routes.quickSlots(payload(body)));
        server.route("POST", "/profile/web-settings", (body, query) -> routes.webSettings(body));
        server.route("POST", "/profile/ticket-invoice", (body, query) -> { payload(body); return routes.server.data.get("invoice"); });
        server.route("POST", "/profile/invoice-email", (body, query) -> {
            // The invoices sent by email, kept under "invoiceEmails".
            JsonObject invoice = payload(body);
            if (!routes.server.data.has("invoiceEmails")) routes.server.data.add("invoiceEmails", new com.google.gson.JsonArray());
            routes.server.data.getAsJsonArray("invoiceEmails").add(invoice);
            return invoice;
        });
        server.route("POST", "/profile/request", (body, query) -> routes.organiserRequest(body));
        server.route("POST", "/meetings/respond", (body, query) -> routes.meetingStatus(body, "ACCEPTED", "DECLINED"));
        server.route("POST", "/meetings/interact", (body, query) -> routes.meetingStatus(body, "CONFIRMED", "CANCELLED"));
        server.route("GET", "/event/languages", (body, query) -> {
            JsonObject out = new JsonObject();
            out.add("languageList", routes.server.data.get("languages"));
            return out;
        });
        server.route("GET", "/exhibitor/analytics", (body, query) -> routes.server.data.get("exhibitorAnalytics"));
        server.route("POST", "/exhibitor/active-users", (body, query) -> {
            JsonObject request = payload(body);
            return page(routes.list("exhibitorActiveUsers"), positive(request, "page", 1), positive(request, "limit", 10), "list");
        });
        server.route("POST", "/exhibitor/downloads", (body, query) -> {
            payload(body);
            JsonObject out = new JsonObject();
            out.addProperty("directDownload", server.baseUrl() + "files/exhibitor-analytics.csv");
            return out;
        });
        server.route("POST", "/exhibitor/settings", (body, query) -> { payload(body); return routes.server.data.get("exhibitorSettings"); });
        server.route("POST", "/briefcase/action", (body, query) -> routes.briefcaseAction(body));
        server.route("POST", "/users/live-status", (body, query) -> routes.liveStatus(body));
    }

    /** The request's payload.data; a 400 when the body has none. */
    static JsonObject payload(JsonObject body) {
        if (body == null || !body.has("payload") || !body.getAsJsonObject("payload").has("data")
                || !body.getAsJsonObject("payload").get("data").isJsonObject()) {
            throw new ApiServer.ApiError(400, "The request needs payload.data");
        }
        return body.getAsJsonObject("payload").getAsJsonObject("data");
    }

    static String string(JsonObject data, String name) {
        JsonElement value = data.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static int positive(JsonObject data, String name, int otherwise) {
        JsonElement value = data.get(name);
        if (value == null || value.isJsonNull()) return otherwise;
        int number = value.getAsInt();
        if (number < 1) throw new ApiServer.ApiError(400, name + " must be 1 or more");
        return number;
    }

    /** Items page (1-based) of size limit, into out under listName, with totalPages. */
    static JsonObject page(List<JsonElement> items, int page, int limit, String listName) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) list.add(items.get(i));
        JsonObject out = new JsonObject();
        out.add(listName, list);
        out.addProperty("totalPages", Math.max(1, (items.size() + limit - 1) / limit));
        return out;
    }

    List<JsonElement> list(String name) {
        List<JsonElement> items = new ArrayList<>();
        array(name).forEach(items::add);
        return items;
    }

    JsonArray array(String name) {
        return server.data.has(name) ? server.data.getAsJsonArray(name) : new JsonArray();
    }

    // Sessions: each seeded session is an AgendaInfo with its "date", "track" and "tags"; a page
    // of them is the agenda ("liveAgenda", also as "agenda") with totalPages.

    private Object sessions(JsonObject body) {
        JsonObject request = payload(body);
        String date = string(request, "date");
        String track = string(request, "track");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement session : array("sessions")) {
            JsonObject info = session.getAsJsonObject();
            if (date != null && !date.equals(string(info, "date"))) continue;
            if (track != null && !track.equals(string(info, "track"))) continue;
            JsonObject item = new JsonObject();
            item.add("title", info.get("title"));
            item.add("agendaInfo", info);
            if (info.has("speakers")) item.add("speakers", info.get("speakers"));
            found.add(item);
        }
        JsonObject sessions = page(found, positive(request, "page", 1), positive(request, "limit", 10), "liveAgenda");
        sessions.add("agenda", sessions.get("liveAgenda"));
        return sessions;
    }

    private Object sessionDetail(JsonObject body) {
        String id = string(payload(body), "agendaId");
        if (id == null) throw new ApiServer.ApiError(400, "agendaId is required");
        for (JsonElement session : array("sessions")) {
            if (id.equals(string(session.getAsJsonObject(), "id"))) {
                JsonObject detail = new JsonObject();
                detail.add("agendaInfo", session);
                return detail;
            }
        }
        throw new ApiServer.ApiError(404, "No session " + id);
    }

    /** The tracks and tags the sessions have, each once, in agenda order. */
    private Object sessionFilters(JsonObject body) {
        payload(body);
        Set<String> tracks = new LinkedHashSet<>();
        Set<String> tags = new LinkedHashSet<>();
        for (JsonElement session : array("sessions")) {
            JsonObject info = session.getAsJsonObject();
            if (string(info, "track") != null) tracks.add(string(info, "track"));
            if (info.has("tags")) for (JsonElement tag : info.getAsJsonArray("tags")) tags.add(tag.getAsString());
        }
        JsonObject filters = new JsonObject();
        filters.add("tracks", server.gson().toJsonTree(tracks));
        filters.add("tags", server.gson().toJsonTree(tags));
        return filters;
    }

    // People: each seeded person is a UserInfo.

    private Object people(String input, int page, int limit) {
        String needle = input == null ? "" : input.trim().toLowerCase(Locale.ROOT);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement person : array("people")) {
            JsonObject user = person.getAsJsonObject();
            String text = (string(user, "firstName") + " " + string(user, "lastName") + " "
                    + string(user, "organisationName") + " " + string(user, "designation")).toLowerCase(Locale.ROOT);
            if (text.contains(needle)) found.add(user);
        }
        return page(found, page, limit, "list");
    }

    private Object searchPeople(JsonObject body) {
        JsonObject request = payload(body);
        return people(string(request, "input"), positive(request, "page", 1), positive(request, "limit", 20));
    }

    /** The groups people can be found by. */
    private Object peopleGroups() {
        Set<String> groups = new LinkedHashSet<>();
        for (JsonElement person : array("people")) {
            JsonObject user = person.getAsJsonObject();
            if (user.has("groups")) for (JsonElement group : user.getAsJsonArray("groups")) groups.add(group.getAsString());
        }
        return groups;
    }

    /** The people the user of query "userId" has blocked. */
    private Object blockedUsers(Map<String, String> query) {
        String userId = query.get("userId");
        if (userId == null || userId.isEmpty()) throw new ApiServer.ApiError(400, "userId is required");
        JsonArray blocked = new JsonArray();
        for (JsonElement block : array("blockedUsers")) {
            if (userId.equals(string(block.getAsJsonObject(), "blockedBy"))) blocked.add(block);
        }
        return blocked;
    }

    /** "userId" blocks "blockedUserId": kept in "blockedUsers"; answers the time of the block. */
    private synchronized Object block(JsonObject request) {
        String userId = string(request, "userId"), blockedUserId = string(request, "blockedUserId");
        if (userId == null || blockedUserId == null) throw new ApiServer.ApiError(400, "userId and blockedUserId are required");
        unblock(request);
        JsonObject block = new JsonObject();
        block.addProperty("id", "block-" + userId + "-" + blockedUserId);
        block.addProperty("blockedBy", userId);
        block.addProperty("userId", blockedUserId);
        block.addProperty("blockedAt", System.currentTimeMillis());
        if (!server.data.has("blockedUsers")) server.data.add("blockedUsers", new JsonArray());
        server.data.getAsJsonArray("blockedUsers").add(block);
        return block.get("blockedAt");
    }

    /** "userId" unblocks "blockedUserId"; answers the unblocked user's id. */
    private synchronized Object unblock(JsonObject request) {
        String userId = string(request, "userId"), blockedUserId = string(request, "blockedUserId");
        JsonArray blocks = array("blockedUsers");
        for (int i = blocks.size() - 1; i >= 0; i--) {
            JsonObject block = blocks.get(i).getAsJsonObject();
            if (String.valueOf(userId).equals(string(block, "blockedBy")) && String.valueOf(blockedUserId).equals(string(block, "userId"))) blocks.remove(i);
        }
        return blockedUserId;
    }

    /**
     * Person "userId"'s free meeting slots: the next three half hours from the next full hour,
     * with the meeting time ending a day later.
     */
    private Object quickSlots(JsonObject request) {
        if (string(request, "userId") == null) throw new ApiServer.ApiError(400, "userId is required");
        long hour = 3_600_000L, start = (System.currentTimeMillis() / hour + 1) * hour;
        JsonArray slots = new JsonArray();
        for (int i = 0; i < 3; i++) {
            JsonObject slot = new JsonObject();
            slot.addProperty("meetingStartTimeMilli", String.valueOf(start + i * hour / 2));
            slot.addProperty("meetingEndTimeMilli", String.valueOf(start + (i + 1) * hour / 2));
            slots.add(slot);
        }
        JsonObject out = new JsonObject();
        out.addProperty("endTimeMilli", String.valueOf(start + 24 * hour));
        out.add("quickSlots", slots);
        return out;
    }

    /** "userId" reports "reportedUserId" (with an optional "reason"): kept in "userReports". */
    private synchronized Object reportUser(JsonObject request) {
        if (string(request, "userId") == null || string(request, "reportedUserId") == null) throw new ApiServer.ApiError(400, "userId and reportedUserId are required");
        if (!server.data.has("userReports")) server.data.add("userReports", new JsonArray());
        server.data.getAsJsonArray("userReports").add(request);
        return request;
    }

    // Briefcase: the user's files; an action deletes, bookmarks or unbookmarks one.

    private synchronized Object briefcaseAction(JsonObject body) {
        JsonObject request = payload(body);
        String fileId = string(request, "fileId");
        String action = string(request, "action");
        if (fileId == null || action == null) throw new ApiServer.ApiError(400, "fileId and action are required");
        JsonArray files = array("briefcase");
        for (int i = 0; i < files.size(); i++) {
            JsonObject file = files.get(i).getAsJsonObject();
            if (!fileId.equals(string(file, "id"))) continue;
            switch (action) {
                case "delete": files.remove(i); break;
                case "bookmark": file.addProperty("bookmarked", true); break;
                case "unbookmark": file.addProperty("bookmarked", false); break;
                default: throw new ApiServer.ApiError(400, "Unknown action " + action);
            }
            JsonObject out = new JsonObject();
            out.addProperty("message", string(file, "name") + ": " + action + " done");
            return out;
        }
        throw new ApiServer.ApiError(404, "No file " + fileId);
    }

    // The app and its users (the seeded people, found by "email").

    /** Whether the sent appVersion is older than the latest one, and older than the oldest allowed. */
    private Object appVersion(JsonObject body) {
        String version = string(payload(body), "appVersion");
        if (version == null) throw new ApiServer.ApiError(400, "appVersion is required");
        JsonObject app = server.data.getAsJsonObject("app");
        JsonObject out = new JsonObject();
        out.addProperty("isUpateAvailable", compareVersions(version, string(app, "latestVersion")) < 0);
        out.addProperty("compulsory", compareVersions(version, string(app, "minimumVersion")) < 0);
        out.addProperty("buttonTitle", "Update");
        out.addProperty("message", "Version " + string(app, "latestVersion") + " is out");
        out.addProperty("link", string(app, "link"));
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0, q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonObject person(String email) {
        for (JsonElement person : array("people")) {
            if (email.equalsIgnoreCase(String.valueOf(string(person.getAsJsonObject(), "email")))) return person.getAsJsonObject();
        }
        return null;
    }

    /** The person as the app's signed-in user, with a token. */
    private static JsonObject signedIn(JsonObject person) {
        JsonObject user = person.deepCopy();
        user.addProperty("accessToken", "token-" + string(person, "id"));
        return user;
    }

    private synchronized Object signUp(JsonObject body) {
        JsonObject request = payload(body);
        String email = string(request, "email");
        if (email == null || !email.contains("@")) throw new ApiServer.ApiError(400, "A valid email is required");
        if (person(email) != null) throw new ApiServer.ApiError(409, email + " has signed up already");
        JsonObject person = request.deepCopy();
        person.addProperty("id", String.valueOf(300 + array("people").size()));
        SignInRoutes.keepPassword(server, person);
        array("people").add(person);
        return signedIn(person);
    }

    private Object user(JsonObject body) {
        String email = string(payload(body), "email");
        if (email == null) throw new ApiServer.ApiError(400, "email is required");
        JsonObject person = person(email);
        if (person == null) throw new ApiServer.ApiError(404, "No user " + email);
        return signedIn(person);
    }

    // Profile: the user's web settings and requests to the organiser.

    /** Keeps the settings the request sets (timeFormat "12" or "24", language, time zone); gives them all. */
    private synchronized Object webSettings(JsonObject body) {
        JsonObject request = payload(body);
        String timeFormat = string(request, "timeFormat");
        if (timeFormat != null && !timeFormat.equals("12") && !timeFormat.equals("24")) {
            throw new ApiServer.ApiError(400, "timeFormat must be 12 or 24");
        }
        JsonObject settings = server.data.getAsJsonObject("webSettings");
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            if (!field.getValue().isJsonNull()) settings.add(field.getKey(), field.getValue());
        }
        return settings;
    }

    private synchronized Object organiserRequest(JsonObject body) {
        JsonObject request = payload(body).deepCopy();
        if (request.size() == 0) throw new ApiServer.ApiError(400, "The request is empty");
        if (!server.data.has("requests")) server.data.add("requests", new JsonArray());
        request.addProperty("id", String.valueOf(array("requests").size() + 1));
        array("requests").add(request);
        return request;
    }

    /** Notes on a person: "save" keeps the request's notes, "get" reads them; with the organisations known. */
    private synchronized Object interaction(JsonObject body, String type) {
        JsonObject request = payload(body);
        if (type != null && type.startsWith("SESSION_")) return ScheduleRoutes.changeMySchedule(server, request, type);
        String userId = string(request, "userId");
        if (userId == null) throw new ApiServer.ApiError(400, "userId is required");
        if (!server.data.has("notes")) server.data.add("notes", new JsonObject());
        JsonObject notes = server.data.getAsJsonObject("notes");
        if ("save".equals(type)) notes.addProperty(userId, String.valueOf(string(request, "notes")));
        else if (!"get".equals(type)) throw new ApiServer.ApiError(400, "type must be save or get");
        JsonObject out = new JsonObject();
        out.addProperty("notes", string(notes, userId));
        JsonArray organisations = new JsonArray();
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement person : array("people")) names.add(string(person.getAsJsonObject(), "organisationName"));
        for (String name : names) {
            JsonObject organisation = new JsonObject();
            organisation.addProperty("id", String.valueOf(organisations.size() + 1));
            organisation.addProperty("name", name);
            organisation.addProperty("type", "ORGANISATION");
            organisations.add(organisation);
        }
        out.add("organisationList", organisations);
        return out;
    }

    // 1:1 meetings: each seeded meeting is a ListSchedule.

    /** Sets the meeting's status to yes or no as the request's status is "YES" or "NO"; gives the meeting. */
    private synchronized Object meetingStatus(JsonObject body, String yes, String no) {
        JsonObject request = payload(body);
        String id = string(request, "meetingId");
        String status = string(request, "status");
        if (id == null || !("YES".equals(status) || "NO".equals(status))) {
            throw new ApiServer.ApiError(400, "meetingId and a status of YES or NO are required");
        }
        for (JsonElement meeting : array("meetings")) {
            if (id.equals(string(meeting.getAsJsonObject(), "id"))) {
                meeting.getAsJsonObject().addProperty("meetingStatus", "YES".equals(status) ? yes : no);
                return meeting;
            }
        }
        throw new ApiServer.ApiError(404, "No meeting " + id);
    }

    /** The event's banners; eventId must be the seeded event's. */
    private Object banners(JsonObject body) {
        String eventId = string(payload(body), "eventId");
        if (eventId == null) throw new ApiServer.ApiError(400, "eventId is required");
        if (!eventId.equals(string(server.data.getAsJsonObject("event"), "eventId"))) {
            throw new ApiServer.ApiError(404, "No event " + eventId);
        }
        JsonObject out = new JsonObject();
        out.add("list", array("banners"));
        return out;
    }

    /** The user is live from "source" (COMMUNITY...): kept as "liveStatus" with the time. */
    private Object liveStatus(JsonObject body) {
        String source = string(payload(body), "source");
        if (source == null || source.isEmpty()) throw new ApiServer.ApiError(400, "source is required");
        JsonObject status = new JsonObject();
        status.addProperty("source", source);
        status.addProperty("since", java.time.Instant.now().toString());
        server.data.add("liveStatus", status);
        return status;
    }
}
