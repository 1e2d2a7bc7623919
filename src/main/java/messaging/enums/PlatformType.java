/*
 * Client platform kinds, each with a fixed number exposed through NumberedEnum and a Lombok
 * getter; for example, WEB is 3 and UNKNOWN_OS is 0.
 */
package messaging.enums;

import lombok.Getter;
import protocol.NumberedEnum;

@Getter
public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;
    public final int number;

    PlatformType(int number) {
        this.number = number;
    }
}
