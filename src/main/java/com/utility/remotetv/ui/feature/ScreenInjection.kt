package com.utility.remotetv.ui.feature

import android.content.Context
import app.component.AppComponent
import app.settings.AppPreferences
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The app's AppPreferences from the application component (its providerTwo), for the first-open
 * screens that set their @Inject preferenceHelper themselves once their context is available.
 */
fun Context.appPreferences(): AppPreferences = appComponent().providerTwo.get() as AppPreferences

/**
 * The application component, for the screens that fill their @Inject fields themselves (no Hilt
 * processor runs): fragments in onAttach, activities once their context is available.
 */
fun Context.appComponent(): AppComponent =
    (applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
