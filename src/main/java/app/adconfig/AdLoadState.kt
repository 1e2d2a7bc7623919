package app.adconfig

/** The ad-slot state under the native splash's name (the same enum as adload.AdLoadState). */
typealias AdLoadState = adload.AdLoadState
