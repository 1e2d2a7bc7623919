/*
 * Each tab's ordinal gives its position in the bar, starting from Remote at 0.
 */
package bottomnav

/**
 * The three tabs of BottomMainView, in the order they sit in the bar.
 */
enum class BottomTab {
    Remote,
    Cast,
    Setting
}
