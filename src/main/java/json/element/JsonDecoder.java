package json.element;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;

/**
 * Combines the single-value and composite decoders and adds access to a Json instance and the
 * current JsonElement.
 */
public interface JsonDecoder extends Decoder, CompositeDecoder {
    Json asPrimitive();

    JsonElement asElement();
}
