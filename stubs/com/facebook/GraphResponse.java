package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's {@code com.facebook.GraphResponse} (the SDK is not served): a
 * Graph API answer, its JSON object or its error.
 */
public final class GraphResponse {
    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    public GraphResponse(JSONObject jsonObject, FacebookRequestError error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    /** The request's error, or null when it succeeded. */
    public FacebookRequestError getError() {
        return error;
    }
}
