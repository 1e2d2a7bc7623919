package adconfig

/** The banner sizes a screen may ask for. */
enum class BannerType { ADAPTIVE, STANDARD, COLLAPSIBLE }
