package json.element;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Returns the shared JsonPrimitiveSerializer.INSTANCE as the serializer for JsonPrimitive.
 */
public final class JsonPrimitiveCompanion {
    @NotNull
    public final KSerializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
