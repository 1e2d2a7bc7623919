/*
 * Json subclass that only passes its configuration and parser to the superclass.
 */
package json.element;

import parser.AdTypeParser;

public final class JsonArray extends Json {
    public JsonArray(JsonConfig configuration, AdTypeParser parser) {
        super(configuration, parser);
    }
}
