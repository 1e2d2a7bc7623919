/*
 * Abstract base for JSON primitive values; each subclass supplies its content as text.
 */
package json.element;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable(
        with = JsonPrimitiveSerializer.class
)
public abstract class JsonPrimitive extends JsonElement {
    @NotNull
    public static final JsonPrimitiveCompanion Companion = new JsonPrimitiveCompanion();

    public abstract String contentString();

    @Override
    public String toString() {
        return this.contentString();
    }
}
