/*
 * Abstract root of the JSON element types, serialized through JsonElementSerializer. Its static
 * Companion hands that serializer out.
 */
package json.element;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable(
        with = JsonElementSerializer.class
)
public abstract class JsonElement {
    @NotNull
    public static final JsonElementCompanion Companion = new JsonElementCompanion();
}
