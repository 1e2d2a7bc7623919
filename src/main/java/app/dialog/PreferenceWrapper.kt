package app.dialog

import app.settings.AppPreferences

/** The app settings as the cast screen holds them (the graph's providerSix). */
class PreferenceWrapper(val preferences: AppPreferences)
