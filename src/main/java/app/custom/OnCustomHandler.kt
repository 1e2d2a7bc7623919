package app.custom

/**
 * The custom-content hook a placement hands its native-ad manager (kind 2: an AdPlacementObserver
 * and its activity). None of the app's placements has custom content, so it is never set.
 */
class OnCustomHandler(val kind: Int, val owner: Any, val activity: Any)
