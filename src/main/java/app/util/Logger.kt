package app.util

/** The splash loader's name for the app's log. */
typealias Logger = logging.Logger
