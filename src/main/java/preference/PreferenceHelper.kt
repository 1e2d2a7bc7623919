package preference

/** The native-splash screen's name for the app settings. */
typealias PreferenceHelper = app.settings.AppPreferences
