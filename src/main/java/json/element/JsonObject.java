package json.element;

import parser.AdTypeParser;

public final class JsonObject extends Json {
    /**
     * Only forwards configuration and parser; all behaviour is inherited from Json.
     */
    public JsonObject(JsonConfig configuration, AdTypeParser parser) {
        super(configuration, parser);
    }
}
