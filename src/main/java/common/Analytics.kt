package common

import app.dialog.AnalyticsTracker
import app.dialog.UiUtils
import com.utility.remotetv.data.model.LanguageItem

/** Logs one analytics event. */
fun logEvent(name: String) = AnalyticsTracker.logEvent(name)

/** The languages the app offers (the same list as UiUtils.languageItems). */
val languageItems: List<LanguageItem> get() = UiUtils.languageItems
