/*
 * Makes Json lenient: unknown keys skipped, defaults encoded, nulls omitted, enum names matched
 * case-insensitively.
 */
package app.jsonconverter

import kotlinx.serialization.json.JsonBuilder

object JsonConfigInitializer : (JsonBuilder) -> Unit {

    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.encodeDefaults = true
        json.explicitNulls = false
        json.decodeEnumsCaseInsensitive = true
    }
}
