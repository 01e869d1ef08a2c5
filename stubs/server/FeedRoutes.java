// Stand-in for the event platform's feed endpoints (api.FeedApi), on the server's in-memory data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The feed: the seeded posts ("feeds", newest first) and their comments ("feedComments", by post
 * id). The app is one viewer: a post's "isLiked" and a poll option's "isVote" are that viewer's.
 */
final class FeedRoutes {
    private final ApiServer server;
    private int nextId = 1000;

    private FeedRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        FeedRoutes routes = new FeedRoutes(server);
        server.route("POST", "/feeds/list", (body, query) -> routes.list(DataRoutes.payload(body)));
        server.route("GET", "/feeds/tags", (body, query) -> routes.tags());
        server.route("GET", "/feeds/offline", (body, query) -> routes.offline());
        server.route("POST", "/feeds/detail", (body, query) -> routes.post(DataRoutes.payload(body)));
        server.route("POST", "/feeds/like", (body, query) -> routes.like(DataRoutes.payload(body)));
        server.route("POST", "/feeds/comments", (body, query) -> routes.comments(DataRoutes.payload(body)));
        server.route("POST", "/contests/comments", (body, query) -> routes.comments(DataRoutes.payload(body)));
        server.route("POST", "/feeds/comment", (body, query) -> routes.addComment(DataRoutes.payload(body)));
        server.route("POST", "/feeds/comment/delete", (body, query) -> routes.removeComment(DataRoutes.payload(body)));
        server.route("POST", "/feeds/vote", (body, query) -> routes.vote(DataRoutes.payload(body)));
        server.route("POST", "/feeds/create", (body, query) -> routes.create(DataRoutes.payload(body)));
        server.route("POST", "/feeds/preview-link", (body, query) -> previewLink(DataRoutes.string(DataRoutes.payload(body), "url")));
        server.route("POST", "/feeds/delete", (body, query) -> routes.delete(DataRoutes.payload(body)));
        server.route("POST", "/feeds/likes", (body, query) -> routes.likes(DataRoutes.payload(body)));
        server.route("POST", "/feeds/interests", (body, query) -> routes.interests(DataRoutes.payload(body)));
        server.route("POST", "/contests/likes", (body, query) -> routes.likes(DataRoutes.payload(body)));
        server.route("POST", "/people/profile", (body, query) -> routes.profile(query.get("id")));
    }

    private JsonArray feeds() {
        if (!server.data.has("feeds")) server.data.add("feeds", new JsonArray());
        return server.data.getAsJsonArray("feeds");
    }

    private JsonArray commentsOf(String feedId) {
        if (!server.data.has("feedComments")) server.data.add("feedComments", new JsonObject());
        JsonObject all = server.data.getAsJsonObject("feedComments");
        if (!all.has(feedId)) all.add(feedId, new JsonArray());
        return all.getAsJsonArray(feedId);
    }

    /** The post the request's "feedId" names: 400 without one, 404 when there is none. */
    private JsonObject find(JsonObject request) {
        String id = DataRoutes.string(request, "feedId");
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "feedId is required");
        for (JsonElement feed : feeds()) {
            if (id.equals(DataRoutes.string(feed.getAsJsonObject(), "id"))) return feed.getAsJsonObject();
        }
        throw new ApiServer.ApiError(404, "No post " + id);
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    private static int number(JsonObject item, String name) {
        JsonElement value = item.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /** A page of posts ("currentPage", "limit"), with "input" in the text and all "feature" tags. */
    private Object list(JsonObject request) {
        String input = DataRoutes.string(request, "input");
        String needle = input == null ? "" : input.toLowerCase(Locale.ROOT);
        List<String> tags = new ArrayList<>();
        if (request.has("feature") && request.get("feature").isJsonArray()) {
            for (JsonElement tag : request.getAsJsonArray("feature")) tags.add(tag.getAsString());
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement feed : feeds()) {
            JsonObject post = feed.getAsJsonObject();
            String text = (orEmpty(DataRoutes.string(post, "description")) + " "
                    + orEmpty(DataRoutes.string(post, "pollQuestion"))).toLowerCase(Locale.ROOT);
            if (!text.contains(needle)) continue;
            List<String> postTags = new ArrayList<>();
            if (post.has("tags")) for (JsonElement tag : post.getAsJsonArray("tags")) postTags.add(tag.getAsString());
            if (!postTags.containsAll(tags)) continue;
            found.add(post);
        }
        return DataRoutes.page(found, DataRoutes.positive(request, "currentPage", 1),
                DataRoutes.positive(request, "limit", 10), "feeds");
    }

    /** The posts kept for offline reading: the first page (ten newest). */
    private Object offline() {
        List<JsonElement> kept = new ArrayList<>();
        for (JsonElement feed : feeds()) {
            if (kept.size() == 10) break;
            kept.add(feed);
        }
        return kept;
    }

    /** The posts' tags, each once, in feed order. */
    private Object tags() {
        java.util.Set<String> tags = new java.util.LinkedHashSet<>();
        for (JsonElement feed : feeds()) {
            JsonObject post = feed.getAsJsonObject();
            if (post.has("tags")) for (JsonElement tag : post.getAsJsonArray("tags")) tags.add(tag.getAsString());
        }
        return tags;
    }

    private Object post(JsonObject request) {
        return find(request);
    }

    /** "like" YES likes the post, NO unlikes it (the user asking joins or leaves its "feedLikes"); 409 when it already is so. */
    private Object like(JsonObject request) {
        JsonObject post = find(request);
        String like = DataRoutes.string(request, "like");
        if (!"YES".equals(like) && !"NO".equals(like)) throw new ApiServer.ApiError(400, "like must be YES or NO");
        boolean liked = post.has("isLiked") && post.get("isLiked").getAsBoolean();
        if (liked == "YES".equals(like)) {
            throw new ApiServer.ApiError(409, liked ? "The post is liked already" : "The post is not liked");
        }
        int count = number(post, "likeCount") + (liked ? -1 : 1);
        post.addProperty("likeCount", count);
        post.addProperty("isLiked", !liked);
        String liker = server.askingUser();
        if (liker != null) {
            if (!server.data.has("feedLikes")) server.data.add("feedLikes", new JsonObject());
            JsonObject all = server.data.getAsJsonObject("feedLikes");
            String id = DataRoutes.string(post, "id");
            if (!all.has(id)) all.add(id, new JsonArray());
            JsonArray likers = all.getAsJsonArray(id);
            likers.remove(new com.google.gson.JsonPrimitive(liker));
            if (!liked) likers.add(liker);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isLike", like);
        out.addProperty("count", String.valueOf(count));
        return out;
    }

    /**
     * A page of the people who liked post (or contest entry) "feedId" ("current_Page", "limit"):
     * the "feedLikes" ids of the post, as those people (each saying whether the asking "userId" bookmarked them).
     */
    private Object likes(JsonObject request) {
        String id = DataRoutes.string(request, "feedId");
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "feedId is required");
        List<JsonElement> people = new ArrayList<>();
        JsonObject all = server.data.has("feedLikes") ? server.data.getAsJsonObject("feedLikes") : new JsonObject();
        if (all.has(id)) {
            for (JsonElement userId : all.getAsJsonArray(id)) {
                JsonObject person = person(userId.getAsString());
                if (person != null) people.add(PeopleBookmarkRoutes.marked(server, person, DataRoutes.string(request, "userId")));
            }
        }
        return DataRoutes.page(people, DataRoutes.positive(request, "current_Page", 1),
                DataRoutes.positive(request, "limit", 10), "likesList");
    }

    /** A page of the people interested in introduction post "feedId" (its "interested" ids), as "interests"; 404 when there is no such post. */
    private Object interests(JsonObject request) {
        String id = DataRoutes.string(request, "feedId");
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "feedId is required");
        JsonObject post = null;
        for (JsonElement item : server.data.getAsJsonArray("feeds")) {
            if (id.equals(DataRoutes.string(item.getAsJsonObject(), "id"))) post = item.getAsJsonObject();
        }
        if (post == null) throw new ApiServer.ApiError(404, "No post " + id);
        List<JsonElement> people = new ArrayList<>();
        if (post.has("interested")) {
            for (JsonElement userId : post.getAsJsonArray("interested")) {
                JsonObject person = person(userId.getAsString());
                if (person != null) people.add(PeopleBookmarkRoutes.marked(server, person, DataRoutes.string(request, "userId")));
            }
        }
        return DataRoutes.page(people, DataRoutes.positive(request, "current_Page", 1),
                DataRoutes.positive(request, "limit", 10), "interests");
    }

    private JsonObject person(String id) {
        if (!server.data.has("people")) return null;
        for (JsonElement person : server.data.getAsJsonArray("people")) {
            if (id.equals(DataRoutes.string(person.getAsJsonObject(), "id"))) return person.getAsJsonObject();
        }
        return null;
    }

    /** A person's profile (query "id"), as "userInfo"; 404 when there is none. */
    private Object profile(String id) {
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "id is required");
        JsonObject person = person(id);
        if (person == null) throw new ApiServer.ApiError(404, "No person " + id);
        JsonObject out = new JsonObject();
        out.add("userInfo", person);
        return out;
    }

    /** A page of the post's comments, oldest first ("current_Page", "limit"). */
    private Object comments(JsonObject request) {
        String id = DataRoutes.string(request, "feedId");
        if (id == null || id.isEmpty()) throw new ApiServer.ApiError(400, "feedId is required");
        List<JsonElement> all = new ArrayList<>();
        commentsOf(id).forEach(all::add);
        return DataRoutes.page(all, DataRoutes.positive(request, "current_Page", 1),
                DataRoutes.positive(request, "limit", 10), "comments");
    }

    /** Stores comment "feedComment" (not blank) on the post, by person "userId" when there is one; answers it (its fields, and as "comments"). */
    private Object addComment(JsonObject request) {
        JsonObject post = find(request);
        String text = DataRoutes.string(request, "feedComment");
        if (text == null || text.trim().isEmpty()) throw new ApiServer.ApiError(400, "feedComment is required");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "c" + nextId++);
        comment.addProperty("comment", text.trim());
        JsonObject author = request.has("userId") && request.get("userId").isJsonPrimitive() ? person(request.get("userId").getAsString()) : null;
        if (author != null) comment.add("userId", author.deepCopy());
        comment.addProperty("createdAt", Instant.now().toString());
        String id = DataRoutes.string(post, "id");
        commentsOf(id).add(comment);
        post.addProperty("commentCount", number(post, "commentCount") + 1);
        JsonArray added = new JsonArray();
        added.add(comment);
        // The stored comment itself, and as a one-comment page.
        JsonObject out = comment.deepCopy();
        out.add("comments", added);
        out.addProperty("totalPages", 1);
        return out;
    }

    /**
     * Removes comment "commentId" of the post: 400 without one, 404 when the post has none such,
     * 403 unless "userId" wrote it. Answers the post's lowered "commentCount".
     */
    private Object removeComment(JsonObject request) {
        JsonObject post = find(request);
        String commentId = DataRoutes.string(request, "commentId");
        if (commentId == null || commentId.isEmpty()) throw new ApiServer.ApiError(400, "commentId is required");
        JsonArray comments = commentsOf(DataRoutes.string(post, "id"));
        for (JsonElement item : comments) {
            JsonObject comment = item.getAsJsonObject();
            if (!commentId.equals(DataRoutes.string(comment, "id"))) continue;
            JsonElement author = comment.get("userId");
            String authorId = author != null && author.isJsonObject() ? DataRoutes.string(author.getAsJsonObject(), "id") : null;
            if (authorId == null || !authorId.equals(DataRoutes.string(request, "userId"))) {
                throw new ApiServer.ApiError(403, "Only its author removes a comment");
            }
            comments.remove(item);
            post.addProperty("commentCount", Math.max(0, number(post, "commentCount") - 1));
            JsonObject out = new JsonObject();
            out.addProperty("commentId", commentId);
            out.add("commentCount", post.get("commentCount"));
            return out;
        }
        throw new ApiServer.ApiError(404, "No comment " + commentId);
    }

    /**
     * Counts the viewer's vote on option "optionId" and answers the tally in percent: one vote a
     * poll, or one an option in a "CHECK" poll (several choices).
     */
    private Object vote(JsonObject request) {
        JsonObject post = find(request);
        if (!post.has("option")) throw new ApiServer.ApiError(400, "The post is not a poll");
        String optionId = DataRoutes.string(request, "optionId");
        boolean several = "CHECK".equals(DataRoutes.string(post, "pollType"));
        JsonObject chosen = null;
        for (JsonElement option : post.getAsJsonArray("option")) {
            JsonObject item = option.getAsJsonObject();
            boolean mine = optionId != null && optionId.equals(DataRoutes.string(item, "id"));
            if (item.has("isVote") && item.get("isVote").getAsBoolean() && (mine || !several)) {
                throw new ApiServer.ApiError(409, "You have voted in this poll already");
            }
            if (mine) chosen = item;
        }
        if (chosen == null) throw new ApiServer.ApiError(404, "No option " + optionId);
        chosen.addProperty("count", number(chosen, "count") + 1);
        chosen.addProperty("isVote", true);
        int total = number(post, "totalVotes") + 1;
        post.addProperty("totalVotes", total);
        JsonObject result = new JsonObject();
        for (JsonElement option : post.getAsJsonArray("option")) {
            JsonObject item = option.getAsJsonObject();
            result.addProperty(DataRoutes.string(item, "id"), 100.0 * number(item, "count") / total);
        }
        post.add("result", result);
        JsonObject out = new JsonObject();
        out.add("option", post.get("option"));
        out.add("result", result);
        out.addProperty("totalVotes", total);
        return out;
    }

    /**
     * A new post, first in the feed: text needs a "description", a poll a question, two written
     * options and its end ("pollEndMilli"); a poll is "RADIO" (one choice) unless "CHECK".
     */
    private Object create(JsonObject request) {
        String type = DataRoutes.string(request, "feedType");
        JsonObject post = new JsonObject();
        post.addProperty("id", String.valueOf(nextId++));
        post.addProperty("feedType", type == null ? "DISCUSSION" : type);
        if ("POLLS".equals(type)) {
            String question = DataRoutes.string(request, "pollQuestion");
            JsonArray options = request.has("option") && request.get("option").isJsonArray()
                    ? request.getAsJsonArray("option") : new JsonArray();
            JsonArray written = new JsonArray();
            for (JsonElement option : options) {
                String title = option.isJsonObject() ? DataRoutes.string(option.getAsJsonObject(), "title") : null;
                if (title != null && !title.trim().isEmpty()) written.add(option);
            }
            if (question == null || question.trim().isEmpty() || written.size() < 2 || !request.has("pollEndMilli")) {
                throw new ApiServer.ApiError(400, "A poll needs a question, two options and its end");
            }
            JsonArray stored = new JsonArray();
            int n = 1;
            for (JsonElement option : written) {
                JsonObject item = new JsonObject();
                item.addProperty("id", post.get("id").getAsString() + "-" + n++);
                item.add("title", option.getAsJsonObject().get("title"));
                item.addProperty("count", 0);
                item.addProperty("isVote", false);
                stored.add(item);
            }
            post.addProperty("pollQuestion", question.trim());
            post.add("option", stored);
            post.addProperty("totalVotes", 0);
            JsonObject result = new JsonObject();
            for (JsonElement item : stored) result.addProperty(DataRoutes.string(item.getAsJsonObject(), "id"), 0.0);
            post.add("result", result);
            post.add("pollEndMilli", request.get("pollEndMilli"));
            post.addProperty("pollType", "CHECK".equals(DataRoutes.string(request, "pollType")) ? "CHECK" : "RADIO");
        } else {
            String text = DataRoutes.string(request, "description");
            if (text == null || text.trim().isEmpty()) throw new ApiServer.ApiError(400, "description is required");
        }
        if (request.has("description")) post.add("description", request.get("description"));
        for (String field : new String[] {"info", "title", "imageUrl", "video"}) {
            if (request.has(field)) post.add(field, request.get(field));
        }
        if ("PHOTO".equals(type) && request.has("imageUrl")) {
            // A photo post's picture as the feed cards load it: its stored name under the media root's feed/<event>/.
            JsonObject image = new JsonObject();
            image.add("thumb", request.get("imageUrl"));
            post.add("image", image);
        }
        if (request.has("userId")) post.add("userId", request.get("userId"));
        if (request.has("tags")) post.add("tags", request.get("tags"));
        if ("INTRO".equals(type)) IntroRoutes.keep(server, request, post);
        post.addProperty("likeCount", 0);
        post.addProperty("commentCount", 0);
        post.addProperty("isLiked", false);
        post.addProperty("createdAt", Instant.now().toString());
        post.addProperty("localCreatedAt", System.currentTimeMillis());
        JsonArray feeds = feeds();
        JsonArray reordered = new JsonArray();
        reordered.add(post);
        reordered.addAll(feeds);
        server.data.add("feeds", reordered);
        return post;
    }

    /** Removes the post and its comments. */
    private Object delete(JsonObject request) {
        JsonObject post = find(request);
        feeds().remove(post);
        String id = DataRoutes.string(post, "id");
        if (server.data.has("feedComments")) server.data.getAsJsonObject("feedComments").remove(id);
        JsonObject out = new JsonObject();
        out.addProperty("feedId", id);
        return out;
    }

    /** Reads the page at "url": its title, description and images (the og: tags first, then the title tag and img tags). */
    private static Object previewLink(String url) {
        if (url == null || !url.matches("https?://\\S+")) throw new ApiServer.ApiError(400, "url must be a web address");
        String page;
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            if (connection.getResponseCode() != 200) throw new ApiServer.ApiError(422, "The page answered " + connection.getResponseCode());
            try (java.io.InputStream in = connection.getInputStream()) {
                page = new String(in.readNBytes(200_000), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new ApiServer.ApiError(422, "The page could not be read");
        }
        JsonObject out = new JsonObject();
        String title = meta(page, "og:title");
        if (title == null) title = first(page, "<title[^>]*>([^<]*)</title>");
        out.addProperty("title", title == null ? url : title.trim());
        String description = meta(page, "og:description");
        out.addProperty("description", description != null ? description : meta(page, "description"));
        out.addProperty("ogImage", meta(page, "og:image"));
        JsonArray images = new JsonArray();
        java.util.regex.Matcher img = java.util.regex.Pattern.compile("<img[^>]+src=\"([^\"]+)\"", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(page);
        while (img.find()) images.add(img.group(1));
        out.add("images", images);
        return out;
    }

    private static String meta(String page, String name) {
        return first(page, "<meta[^>]+(?:property|name)=\"" + java.util.regex.Pattern.quote(name) + "\"[^>]+content=\"([^\"]*)\"");
    }

    private static String first(String page, String regex) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex, java.util.regex.Pattern.CASE_INSENSITIVE).matcher(page);
        return m.find() ? m.group(1) : null;
    }
}
