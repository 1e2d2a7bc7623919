/*
 * An immutable value that carries a single session identifier string.
 */
package app.session

data class SessionDetails(
    val sessionId: String
)
