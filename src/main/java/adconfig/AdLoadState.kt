package adconfig

/** The ad-slot state under the cast screens' name (the same enum as adload.AdLoadState). */
typealias AdLoadState = adload.AdLoadState
