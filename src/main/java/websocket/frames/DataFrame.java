/*
 * Frame subtype adding nothing beyond passing opcode and length to Frame.
 */
package websocket.frames;

public final class DataFrame extends Frame {
    public DataFrame(int opcode, int length) {
        super(opcode, length);
    }
}
