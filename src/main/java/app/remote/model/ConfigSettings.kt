/*
 * Serializable settings with an optional refresh time, which is null when absent.
 */
package app.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigSettings(
    val refreshTime: Long? = null,
) {
    companion object
}
