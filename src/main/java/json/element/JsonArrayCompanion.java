package json.element;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArraySerializer;

/**
 * Returns the kotlinx.serialization JsonArraySerializer singleton; every call yields that same
 * INSTANCE.
 */
public final class JsonArrayCompanion {
    @NotNull
    public final KSerializer serializer() {
        return JsonArraySerializer.INSTANCE;
    }
}
