/*
 * Exposes Java-WebSocket's InvalidDataException under its own type, with the same constructor.
 */
package exceptions;

import org.java_websocket.exceptions.InvalidDataException;

/** A frame that breaks the protocol, with its close code: Java-WebSocket's InvalidDataException. */
public class FrameDataException extends InvalidDataException {
    public FrameDataException(int closeCode, String message) {
        super(closeCode, message);
    }
}
