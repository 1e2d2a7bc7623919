package app.ads

/** One ad slot's settings: its unit, whether it may show (remote config), auto refresh, and its position. */
class AdConfig(val id: String, val isVisible: Boolean, val enableRefresh: Boolean) {
    /** "top" or "bottom" of the screen. */
    var position: String = "bottom"
}

/** The slot is enabled when remote config lets it show. */
fun AdConfig.isEnabled(): Boolean = isVisible
