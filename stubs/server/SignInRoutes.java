// Stand-in for the event platform's sign-in endpoints (a password, an emailed code, setting and
// changing the password, one device at a time). It works on the seeded people and on seed.json's
// "signIn": the passwords by email and the devices (access tokens) each user is signed in on.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class SignInRoutes {
    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();

    private SignInRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        SignInRoutes routes = new SignInRoutes(server);
        server.route("POST", "/users/login", (body, query) -> routes.login(DataRoutes.payload(body)));
        server.route("POST", "/users/send-code", (body, query) -> routes.sendCode(DataRoutes.payload(body)));
        server.route("POST", "/users/login-code", (body, query) -> routes.loginWithCode(DataRoutes.payload(body)));
        server.route("POST", "/users/set-password", (body, query) -> routes.setPassword(DataRoutes.payload(body)));
        server.route("POST", "/users/change-password", (body, query) -> routes.changePassword(DataRoutes.payload(body)));
        server.route("POST", "/users/continue-here", (body, query) -> routes.continueHere(DataRoutes.payload(body)));
    }

    /** Keeps a new account's password (sign-up), out of its person record. */
    static void keepPassword(ApiServer server, JsonObject person) {
        JsonElement password = person.remove("password");
        if (password != null) new SignInRoutes(server).part("passwords").add(email(person), password);
    }

    private JsonObject signIn() {
        if (!server.data.has("signIn")) server.data.add("signIn", new JsonObject());
        JsonObject signIn = server.data.getAsJsonObject("signIn");
        for (String part : new String[] {"passwords", "codes", "devices"}) {
            if (!signIn.has(part)) signIn.add(part, new JsonObject());
        }
        return signIn;
    }

    private JsonObject part(String name) {
        return signIn().getAsJsonObject(name);
    }

    /** The seeded person with this email; a 404 in the error shape when there is none. */
    private JsonObject person(JsonObject request) {
        String email = DataRoutes.string(request, "email");
        if (email == null || email.isBlank()) throw new ApiServer.ApiError(400, "Enter your email address");
        for (JsonElement person : server.data.getAsJsonArray("people")) {
            if (email.trim().equalsIgnoreCase(DataRoutes.string(person.getAsJsonObject(), "email"))) return person.getAsJsonObject();
        }
        throw new ApiServer.ApiError(404, "No account uses " + email.trim());
    }

    private static String email(JsonObject person) {
        return DataRoutes.string(person, "email").toLowerCase();
    }

    /**
     * The person signed in on a new device: a new access token, and whether the person was already
     * signed in on another one.
     */
    private synchronized JsonObject signedIn(JsonObject person) {
        String id = DataRoutes.string(person, "id");
        JsonObject devices = part("devices");
        if (!devices.has(id)) devices.add(id, new JsonArray());
        JsonArray tokens = devices.getAsJsonArray(id);
        JsonObject user = person.deepCopy();
        user.addProperty("multipleDeviceLoggedIn", tokens.size() > 0);
        String token = "token-" + id + "-" + Long.toHexString(random.nextLong());
        tokens.add(token);
        user.addProperty("accessToken", token);
        return user;
    }

    private Object login(JsonObject request) {
        JsonObject person = person(request);
        String password = DataRoutes.string(request, "password");
        JsonElement kept = part("passwords").get(email(person));
        if (password == null || kept == null || !kept.getAsString().equals(password)) {
            throw new ApiServer.ApiError(401, "The email or password is wrong");
        }
        return signedIn(person);
    }

    /** A new six-digit code for the person, kept until it is used (the email itself is not sent). */
    private synchronized Object sendCode(JsonObject request) {
        JsonObject person = person(request);
        String code = String.format("%06d", random.nextInt(1_000_000));
        part("codes").addProperty(email(person), code);
        JsonObject out = new JsonObject();
        out.addProperty("email", DataRoutes.string(person, "email"));
        return out;
    }

    /** Uses up the person's code; a 401 when it is not the code last sent. */
    private synchronized JsonObject checkCode(JsonObject person, JsonObject request) {
        JsonElement kept = part("codes").get(email(person));
        String code = DataRoutes.string(request, "code");
        if (kept == null || code == null || !kept.getAsString().equals(code.trim())) {
            throw new ApiServer.ApiError(401, "The code is wrong or has expired");
        }
        part("codes").remove(email(person));
        return person;
    }

    private Object loginWithCode(JsonObject request) {
        return signedIn(checkCode(person(request), request));
    }

    private static String newPassword(JsonObject request, String name) {
        String password = DataRoutes.string(request, name);
        if (password == null || password.length() < 6) throw new ApiServer.ApiError(400, "The password needs 6 characters or more");
        return password;
    }

    /** A new password for the person who has the code; the person is signed in. */
    private Object setPassword(JsonObject request) {
        JsonObject person = person(request);
        String password = newPassword(request, "password");
        checkCode(person, request);
        part("passwords").addProperty(email(person), password);
        return signedIn(person);
    }

    private synchronized Object changePassword(JsonObject request) {
        JsonObject person = person(request);
        JsonElement kept = part("passwords").get(email(person));
        String old = DataRoutes.string(request, "oldPassword");
        if (kept == null || !kept.getAsString().equals(old)) throw new ApiServer.ApiError(401, "The current password is wrong");
        part("passwords").addProperty(email(person), newPassword(request, "newPassword"));
        JsonObject out = new JsonObject();
        out.addProperty("email", DataRoutes.string(person, "email"));
        return out;
    }

    /** The device with this token stays signed in; the user's other devices are signed out. */
    private synchronized Object continueHere(JsonObject request) {
        String token = DataRoutes.string(request, "accessToken");
        for (java.util.Map.Entry<String, JsonElement> entry : part("devices").entrySet()) {
            if (entry.getValue().getAsJsonArray().contains(new com.google.gson.JsonPrimitive(String.valueOf(token)))) {
                JsonArray only = new JsonArray();
                only.add(token);
                entry.setValue(only);
                JsonObject out = new JsonObject();
                out.addProperty("userId", entry.getKey());
                return out;
            }
        }
        throw new ApiServer.ApiError(401, "This sign-in has ended; sign in again");
    }
}
