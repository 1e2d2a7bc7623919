package app.placement

import app.settings.AppPreferences

class PreferenceHolder {
    /**
     * Must be assigned before the first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: AppPreferences
}
