/*
 * Message kinds, each with a fixed number exposed through NumberedEnum and a Lombok getter; for
 * example, DISPLAY_NOTIFICATION is 3 and UNKNOWN is 0.
 */
package messaging.enums;

import lombok.Getter;
import protocol.NumberedEnum;

@Getter
public enum MessageType implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    public final int number;

    MessageType(int number) {
        this.number = number;
    }
}
