package json.element;

import org.jetbrains.annotations.NotNull;

import serial.ValueSerializer;

/**
 * Returns the shared JsonLiteralSerializer.INSTANCE, typed as a ValueSerializer.
 */
public final class JsonLiteralCompanion {
    @NotNull
    public final ValueSerializer serializer() {
        return JsonLiteralSerializer.INSTANCE;
    }
}
