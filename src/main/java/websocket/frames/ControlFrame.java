/*
 * Frame subtype that forwards opcode and length unchanged to Frame.
 */
package websocket.frames;

public final class ControlFrame extends Frame {
    public ControlFrame(int opcode, int length) {
        super(opcode, length);
    }
}
