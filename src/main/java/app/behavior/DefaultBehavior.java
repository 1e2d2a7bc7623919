/*
 * Runtime-retained annotation whose single element names a class, so reflection can read it.
 */
package app.behavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultBehavior {
    Class value();
}
