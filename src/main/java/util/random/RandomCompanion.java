/*
 * Carries no state; the constructor ignores its argument.
 */
package util.random;

/** The companion of RandomBase (the default random source is RandomBase.Default). */
public final class RandomCompanion {
    public RandomCompanion(Object marker) {
    }
}
