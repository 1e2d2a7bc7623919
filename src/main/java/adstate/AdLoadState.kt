package adstate

/** The same ad-slot state as adload.AdLoadState (the screens import it under both names). */
typealias AdLoadState = adload.AdLoadState
