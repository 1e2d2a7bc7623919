package json.element;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;

/**
 * Combines the single-value and composite encoders, adds access to a Json instance and lets a
 * whole JsonElement be written.
 */
public interface JsonEncoder extends Encoder, CompositeEncoder {
    Json asPrimitive();

    void writeElement(JsonElement element);
}
