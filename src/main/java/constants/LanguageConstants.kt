/*
 * Exposes the app's language list under a constants object.
 */
package constants

import app.dialog.UiUtils
import com.utility.remotetv.data.model.LanguageItem

/** The languages the app offers (the same list as UiUtils.languageItems). */
object LanguageConstants {
    /**
     * A getter, so each read returns the list from UiUtils.languageItems.
     */
    val languages: List<LanguageItem> get() = UiUtils.languageItems
}
