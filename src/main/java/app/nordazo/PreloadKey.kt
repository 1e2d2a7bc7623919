package app.nordazo

/** The cache key of a native-ad preload: one unit, a list of units, or a normal/high-floor pair, with the layout. */
sealed interface PreloadKey
