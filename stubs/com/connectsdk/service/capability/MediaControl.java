// Stand-in for Connect SDK's MediaControl capability (Connect SDK is not served here).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl {
    void play(ResponseListener<Object> listener);
    void pause(ResponseListener<Object> listener);
    void stop(ResponseListener<Object> listener);
    void seek(long positionMs, ResponseListener<Object> listener);
}
