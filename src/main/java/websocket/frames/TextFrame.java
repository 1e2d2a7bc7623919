/*
 * Frame subtype that requires a valid UTF-8 payload when its own opcode field is 2.
 */
package websocket.frames;

import exceptions.FrameDataException;
import text.Utf8Checker;

public final class TextFrame extends Frame {
    public final int opcode;

    public TextFrame(int opcode, int length) {
        // Frame receives the first argument and a fixed 1. The second argument goes into this
        // class's opcode field, which alone chooses the validate branch.
        super(opcode, 1);
        this.opcode = length;
    }

    @Override
    public void validate() throws FrameDataException {
        switch (opcode) {
            case 2:
                if (!Utf8Checker.isValidUtf8(payload)) {
                    throw new FrameDataException(1007, "Received text is no valid utf8 string!");
                }
                return;
            default:
                super.validate();
                return;
        }
    }
}
