// Stand-in for Connect SDK's ConnectableDeviceListener (Connect SDK is not served here).
package com.connectsdk.device;

import com.connectsdk.service.command.ServiceCommandError;

/**
 * Lacks the onPairingRequired and onCapabilityUpdated callbacks that Connect SDK's listener
 * declares.
 */
public interface ConnectableDeviceListener {
    void onDeviceReady(ConnectableDevice device);
    void onDeviceDisconnected(ConnectableDevice device);
    void onConnectionFailed(ConnectableDevice device, ServiceCommandError error);
}
