package json.element;

import org.jetbrains.annotations.NotNull;

import serial.SerializableWith;
import serial.ValueSerializer;

@SerializableWith(
        with = JsonNullSerializer.class
)
public final class JsonNull extends JsonPrimitive {
    @NotNull
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final String contentString() {
        // The literal text null, which toString returns through JsonPrimitive.
        return "null";
    }

    /**
     * The same serializer that the class annotation names.
     */
    @NotNull
    public final ValueSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
