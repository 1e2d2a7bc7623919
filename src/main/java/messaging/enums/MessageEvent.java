/*
 * Message event kinds, each carrying a fixed number through NumberedEnum. Lombok generates the
 * getter for the number, and UNKNOWN_EVENT holds 0.
 */
package messaging.enums;

import lombok.Getter;
import protocol.NumberedEnum;

@Getter
public enum MessageEvent implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;
    public final int number;

    MessageEvent(int number) {
        this.number = number;
    }
}
