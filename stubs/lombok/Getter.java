// Stand-in for Lombok's @Getter annotation (Lombok, a compile-time code generator, is not served). It generates
// nothing here: the enums of messaging.enums keep their number in a public field, which is what callers read.
package lombok;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface Getter {
}
