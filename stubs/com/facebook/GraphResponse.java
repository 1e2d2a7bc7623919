// Stand-in for the Facebook SDK's GraphResponse (the SDK is not served): the error and the JSON body the app
// reads.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final Object error;
    private final JSONObject jsonObject;

    public GraphResponse(Object error, JSONObject jsonObject) {
        this.error = error;
        this.jsonObject = jsonObject;
    }

    public Object getError() {
        return error;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
