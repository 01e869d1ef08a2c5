// Stand-in for the event platform's profile-area endpoints that no other routes file answers:
// signing a device out, removing a bookmark, the briefcase's files, their downloads and notes, the general surveys
// (listed, their questions with the answers given, an answer saved). It works on the server's in-memory data (seed.json).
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
        server.route("POST", "/profile/bookmarks/remove", (body, query) -> routes.removeBookmark(DataRoutes.payload(body)));
        server.route("POST", "/briefcase/files", (body, query) -> routes.briefcaseFiles(DataRoutes.payload(body)));
        server.route("POST", "/briefcase/download", (body, query) -> routes.file(DataRoutes.payload(body)));
        server.route("POST", "/briefcase/note", (body, query) -> routes.note(DataRoutes.payload(body)));
        server.route("GET", "/event/timezones", (body, query) -> {
            JsonObject out = new JsonObject();
            out.add("timezoneList", routes.array("timezones"));
            return out;
        });
        server.route("POST", "/surveys/list", (body, query) -> routes.surveys(DataRoutes.payload(body)));
        server.route("POST", "/surveys/questions", (body, query) -> routes.questions(DataRoutes.payload(body)));
        server.route("POST", "/surveys/answer", (body, query) -> routes.answer(DataRoutes.payload(body)));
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

    private JsonArray array(String name) {
        if (!server.data.has(name)) server.data.add(name, new JsonArray());
        return server.data.getAsJsonArray(name);
    }

    /** Removes "userId"'s bookmark of "personId" or "exhibitorId"; a 404 when there is none. */
    private synchronized Object removeBookmark(JsonObject request) {
        String userId = DataRoutes.string(request, "userId");
        String key = request.has("exhibitorId") ? "exhibitorId" : "personId";
        String id = DataRoutes.string(request, key);
        JsonArray bookmarks = array("bookmarks");
        for (int i = 0; i < bookmarks.size(); i++) {
            JsonObject item = bookmarks.get(i).getAsJsonObject();
            if (userId != null && id != null && userId.equals(DataRoutes.string(item, "userId")) && id.equals(DataRoutes.string(item, key))) {
                bookmarks.remove(i);
                JsonObject out = new JsonObject();
                out.addProperty("moduleId", id);
                return out;
            }
        }
        throw new ApiServer.ApiError(404, "No such bookmark");
    }

    /** The briefcase's files (only session "agendaId"'s when given), "page" (from 1) of "limit". */
    private Object briefcaseFiles(JsonObject request) {
        java.util.List<com.google.gson.JsonElement> files = new java.util.ArrayList<>();
        String agendaId = DataRoutes.string(request, "agendaId");
        array("briefcase").forEach(file -> {
            if (agendaId == null || agendaId.equals(DataRoutes.string(file.getAsJsonObject(), "agendaId"))) files.add(file);
        });
        return DataRoutes.page(files, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), "list");
    }

    private JsonObject briefcaseFile(JsonObject request) {
        String fileId = DataRoutes.string(request, "fileId");
        for (com.google.gson.JsonElement file : array("briefcase")) {
            if (file.getAsJsonObject().get("id").getAsString().equals(fileId)) return file.getAsJsonObject();
        }
        throw new ApiServer.ApiError(404, "No file " + fileId);
    }

    /** Where file "fileId" is downloaded from. */
    private Object file(JsonObject request) {
        JsonObject out = new JsonObject();
        out.addProperty("file", server.baseUrl() + "files/" + briefcaseFile(request).get("name").getAsString().replace(' ', '-'));
        return out;
    }

    /** Keeps "note" (not blank) on file "fileId"; answers the file's notes. */
    private synchronized Object note(JsonObject request) {
        JsonObject file = briefcaseFile(request);
        String note = DataRoutes.string(request, "note");
        if (note == null || note.isBlank()) throw new ApiServer.ApiError(400, "Write a note");
        file.addProperty("note", note.trim());
        JsonObject entry = new JsonObject();
        entry.addProperty("note", note.trim());
        JsonArray list = new JsonArray();
        list.add(entry);
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("totalPages", 1);
        return out;
    }

    /** The general surveys (without their questions), "page" (from 1) of "limit". */
    private Object surveys(JsonObject request) {
        java.util.List<com.google.gson.JsonElement> list = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement survey : array("surveys")) {
            JsonObject item = new JsonObject();
            item.add("id", survey.getAsJsonObject().get("id"));
            item.add("name", survey.getAsJsonObject().get("name"));
            list.add(item);
        }
        return DataRoutes.page(list, DataRoutes.positive(request, "page", 1), DataRoutes.positive(request, "limit", 10), "list");
    }

    private JsonObject survey(String id) {
        for (com.google.gson.JsonElement survey : array("surveys")) {
            if (survey.getAsJsonObject().get("id").getAsString().equals(id)) return survey.getAsJsonObject();
        }
        throw new ApiServer.ApiError(404, "No survey " + id);
    }

    /** Survey "surveyId"'s questions, each with the answer saved for it. */
    private Object questions(JsonObject request) {
        JsonObject out = new JsonObject();
        out.add("questions", survey(DataRoutes.string(request, "surveyId")).getAsJsonArray("questions"));
        return out;
    }

    /** Saves "answer" (not blank) to question "questionId" of survey "surveyId"; the last answer completes it. */
    private synchronized Object answer(JsonObject request) {
        JsonArray questions = survey(DataRoutes.string(request, "surveyId")).getAsJsonArray("questions");
        String answer = DataRoutes.string(request, "answer");
        if (answer == null || answer.isBlank()) throw new ApiServer.ApiError(400, "Write an answer");
        JsonObject question = null;
        for (com.google.gson.JsonElement item : questions) {
            if (item.getAsJsonObject().get("id").getAsString().equals(DataRoutes.string(request, "questionId"))) question = item.getAsJsonObject();
        }
        if (question == null) throw new ApiServer.ApiError(404, "No question " + DataRoutes.string(request, "questionId"));
        JsonObject details = new JsonObject();
        details.add("questionId", question.get("id"));
        details.addProperty("answer", answer.trim());
        question.add("answerDetails", details);
        boolean complete = true;
        for (com.google.gson.JsonElement item : questions) complete &= item.getAsJsonObject().has("answerDetails");
        JsonObject out = new JsonObject();
        out.addProperty("surveyResponseType", complete ? "COMPLETED" : "IN_PROGRESS");
        return out;
    }
}
