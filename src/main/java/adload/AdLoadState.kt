/*
 * One enum serves both as a slot's state and as the mode a screen passes when it makes a request.
 */
package adload

/**
 * The state of an ad slot (NONE, LOADING, LOADED, FAILED) and the request modes the screens pass
 * when they ask for an ad (START, DEFAULT, LOAD, NORMAL, STANDARD, BANNER).
 */
enum class AdLoadState {
    NONE, LOADING, LOADED, FAILED,
    START, DEFAULT, LOAD, NORMAL, STANDARD, BANNER
}
