/*
 * Frame types built on Java-WebSocket's frame class keep a public reference to the current
 * payload, updated on every setPayload. The library's isValid() is routed to validate(), so a
 * subclass adds its checks by overriding validate(), and the default accepts any frame.
 */
package websocket.frames;

import exceptions.FrameDataException;
import java.nio.ByteBuffer;
import org.java_websocket.enums.Opcode;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.FramedataImpl1;

/**
 * The base of the socket's frames: Java-WebSocket's FramedataImpl1 (opcode given as its index in Opcode). Its
 * payload is kept in {@link #payload} for the frames' checks, which run from isValid().
 */
public abstract class Frame extends FramedataImpl1 {
    public ByteBuffer payload;

    public Frame(int opcode, int kind) {
        // Opcode.values()[opcode] throws ArrayIndexOutOfBoundsException when opcode is outside the
        // enum's range.
        super(Opcode.values()[opcode]);
        // Copies whatever payload the superclass holds after construction, so the field matches
        // getPayloadData() before any setPayload call.
        payload = getPayloadData();
    }

    @Override
    public void setPayload(ByteBuffer payload) {
        super.setPayload(payload);
        this.payload = payload;
    }

    /** No check of its own: the frames add theirs. */
    public void validate() throws FrameDataException {
    }

    @Override
    public void isValid() throws InvalidDataException {
        validate();
    }
}
