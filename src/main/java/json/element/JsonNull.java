/*
 * The JSON null primitive. It is used through the INSTANCE singleton, and its content text is the
 * four characters null.
 */
package json.element;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNullSerializer;

@Serializable(
        with = JsonNullSerializer.class
)
public final class JsonNull extends JsonPrimitive {
    /**
     * One shared instance, so callers can compare against INSTANCE by reference.
     */
    @NotNull
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final String contentString() {
        return "null";
    }

    @NotNull
    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
