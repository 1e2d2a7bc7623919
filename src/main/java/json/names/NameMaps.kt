/*
 * Builds a map from JSON name to a descriptor's element index. namingStrategy picks the strategy
 * that renames elements, and applies it only to class descriptors. putName adds one entry per
 * call, so the caller owns the map and fills it by calling putName for each name it accepts. A
 * second entry under a name already present throws instead of replacing the first.
 */
package json.names

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/**
 * The helpers of the JSON name map (CallbackTask kind 2: JSON name -> element index of a
 * descriptor), over kotlinx-serialization's public API.
 */
@OptIn(ExperimentalSerializationApi::class)
object NameMaps {

    /** The configured naming strategy; it applies to classes only. */
    fun namingStrategy(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

    /** Maps [name] to [index]; a name already given to an element is refused. */
    fun putName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        // The word only shapes the error message: elements of an enum descriptor are enum values,
        // elements of every other kind are properties.
        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
        // The check runs before the write, so an existing entry is never overwritten; e.g. "id"
        // already mapped to 0 and offered again for element 3 throws, naming elements 3 and 0.
        if (name in map) {
            throw SerializationException(
                "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the " +
                    "names for $entity ${descriptor.getElementName(map.getValue(name))} in $descriptor"
            )
        }
        map[name] = index
    }
}
