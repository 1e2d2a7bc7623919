/*
 * Runtime-visible annotation holding one string value plus alternate strings, empty by default.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateNames {
    String value();
    String[] alternate() default {};

}
