package app.jsonconfig

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration block applied to the JSON builder.
 */
object JsonSettings : (JsonBuilder) -> Unit {
    /**
     * Sets c and a on and b off on the given builder. No other builder fields change.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
    }
}
