/*
 * A plain enum with no fields; NONE is ordinal 0.
 */
package adstate

/** The kind of splash ad being loaded or shown; NONE until the splash loader tries one. */
enum class SplashAdType {
    NONE, INTERSTITIAL, NATIVE, APP_OPEN
}
