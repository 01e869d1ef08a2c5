package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's {@code com.facebook.GraphRequest} (the SDK is not served): only
 * the callback type of a Graph API "me" request, which app.callback2.CallbackDispatcher implements.
 */
public final class GraphRequest {
    private GraphRequest() {
    }

    /** Called with the requested user's JSON object and the whole response. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
