package json.element;

import codec.StructureEncoder;
import codec.ValueEncoder;

public interface JsonEncoder extends ValueEncoder, StructureEncoder {
    Json asPrimitive();

    /**
     * Takes a complete JsonElement and writes it in a single call.
     */
    void writeElement(JsonElement element);
}
