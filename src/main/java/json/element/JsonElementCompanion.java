package json.element;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Returns the shared JsonElementSerializer.INSTANCE as the serializer for JsonElement.
 */
public final class JsonElementCompanion {
    @NotNull
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
