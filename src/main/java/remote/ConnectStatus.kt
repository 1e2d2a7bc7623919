/*
 * TvSocketManager moves the status from CLOSED to CONNECTING when the socket opens. It then goes
 * to OPEN on pairing or ERROR on failure, and back to CLOSED on close.
 */
package remote

/**
 * State of the websocket to the TV, kept by TvSocketManager. OPEN means the TV accepted the
 * remote (it sent ms.channel.connect), not merely that the TLS socket is up.
 */
enum class ConnectStatus {
    CONNECT_STATUS_CLOSED,
    CONNECT_STATUS_CONNECTING,
    CONNECT_STATUS_OPEN,
    CONNECT_STATUS_ERROR,
}
