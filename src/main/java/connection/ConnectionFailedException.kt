package connection

/**
 * The TV refused or dropped the remote's websocket. MainActivity.handleConnectionError goes back
 * to discovery on this one.
 */
class ConnectionFailedException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
