// Stand-in for Connect SDK's MediaPlayer capability (Connect SDK is not served here).
package com.connectsdk.service.capability;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

/**
 * Launch answers here carry the MediaControl itself, while Connect SDK's LaunchListener receives a
 * MediaLaunchObject that holds the launch session and the media control.
 */
public interface MediaPlayer {
    /** MediaPlayer.LaunchListener: answered with the media control of the started session. */
    interface LaunchListener extends ResponseListener<MediaControl> {}

    void displayImage(MediaInfo mediaInfo, LaunchListener listener);
    void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener);
    void closeMedia(ResponseListener<Object> listener);
}
