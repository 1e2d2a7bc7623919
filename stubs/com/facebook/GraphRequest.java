// Stand-in for the Facebook SDK's GraphRequest (the SDK is not served; no request is ever sent): only the
// callback type the app implements.
package com.facebook;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
