/*
 * Wraps one TvSocketManager built with the activity and sends every call to it. sendCommand builds
 * a JSON message with method ms.remote.control, whose params carry the key name and the press
 * type, and returns what the socket's send returns. release and disconnect both close the socket.
 * Only release also clears the manager's tv, so after disconnect the same TV stays set.
 */
package app.remote

import com.utility.remotetv.ui.main.MainActivity
import org.json.JSONObject
import remote.ConnectStatus
import socket.TvSocketManager

/**
 * The TV remote of MainActivity: sends key messages on the socket that connectTvWebSocket opens
 * through [instance].
 */
class RemoteTvController(activity: MainActivity) {
    val instance = TvSocketManager(activity)

    fun getConnectStatus(): ConnectStatus = instance.status

    /**
     * One key message of the Samsung remote channel: command is the key name (KEY_...), type is
     * "Click", "Press" or "Release". Dropped when the socket is not open.
     */
    fun sendCommand(command: String, type: String): Boolean {
        val params = JSONObject()
            .put("Cmd", type)
            .put("DataOfCmd", command)
            .put("Option", "false")
            .put("TypeOfRemote", "SendRemoteKey")
        val message = JSONObject()
            .put("method", "ms.remote.control")
            .put("params", params)
        return instance.send(message.toString())
    }

    /**
     * Forgets the connection: closes the socket and clears the TV being connected.
     */
    fun release() {
        instance.close()
        instance.tv = null
    }

    fun disconnect() {
        instance.close()
    }
}
