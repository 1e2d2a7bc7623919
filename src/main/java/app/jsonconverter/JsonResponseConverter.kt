/*
 * Retrofit converter that decodes a response body's text into the runtime type kType, using one
 * shared Json set up by JsonConfigInitializer; the body is closed after reading.
 */
package app.jsonconverter

import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class JsonResponseConverter(private val kType: KType) :
    retrofit2.Converter<okhttp3.ResponseBody, Any?> {

    override fun convert(value: okhttp3.ResponseBody): Any? {
        return value?.use { q ->
            val s = q.string() ?: return null
            json.decodeFromString(Json.Default.serializersModule.serializer(kType), s)
        }
    }

    companion object {
        private val json: Json = Json(builderAction = JsonConfigInitializer)
    }
}
