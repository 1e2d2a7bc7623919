package json.element;

import codec.StructureDecoder;
import codec.ValueDecoder;

/**
 * Joins value and structure decoding with direct access to JSON elements.
 */
public interface JsonDecoder extends ValueDecoder, StructureDecoder {
    Json asPrimitive();

    JsonElement asElement();
}
