/*
 * Builds a Locale from a saved language code, makes it the JVM default and pushes it into a
 * context's resources, then restarts an activity so its views are inflated again with the new
 * strings.
 */
package com.utility.remotetv.ui.main.fragment.language

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies languageCode ("en", "pt_BR" ...) to context's resources at once; the saved code
 * (current_language_code) is applied again by BaseActivity when a screen starts.
 */
@Suppress("DEPRECATION")
fun Activity.setAppLocale(context: Context, languageCode: String) {
    // "pt_BR" gives Locale("pt", "BR"), "en" gives Locale("en"), and "pt_" splits to ["pt", ""],
    // so the empty country is dropped and Locale("pt") is used.
    val parts = languageCode.split("_")
    val locale = if (parts.size > 1 && parts[1].isNotEmpty()) Locale(parts[0], parts[1]) else Locale(parts[0])
    Locale.setDefault(locale)
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
}

/** Starts this screen again (same intent) so it is drawn in the new language. */
fun Activity.restart() {
    // The intent is read before finish() so the same screen, with its extras, is started again.
    val again = intent
    finish()
    startActivity(again)
}
