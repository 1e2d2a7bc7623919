/*
 * The feature chooser switches between these two values.
 */
package featureui

/** The two things the feature chooser offers. */
enum class FeatureType {
    CAST,
    REMOTE
}
