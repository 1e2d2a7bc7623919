/*
 * A static-only class, closed by its private constructor, that passes the buffer straight to the
 * library.
 */
package text;

import java.nio.ByteBuffer;
import org.java_websocket.util.Charsetfunctions;

/** The UTF-8 check of text frames: Java-WebSocket's Charsetfunctions.isValidUTF8. */
public final class Utf8Checker {
    private Utf8Checker() {
    }

    public static boolean isValidUtf8(ByteBuffer data) {
        return Charsetfunctions.isValidUTF8(data);
    }
}
