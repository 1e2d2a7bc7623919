/*
 * Keeps the language list and its marked count in two state flows that are written only through
 * publish, so the count is always recomputed from the list just set. setQueryLanguages seeds the
 * list from the app's language table, and setSelectedLanguage moves the mark. Only
 * setSelectedLanguageCode writes to storage.
 */
package app.language

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.dialog.UiUtils
import app.dialog.ValueHolder
import app.settings.AppPreferences
import app.tv.discovery.TvViewModel
import com.utility.remotetv.data.model.LanguageItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The view model of the settings language screen (LanguageFragment), built by ModuleProvider with the settings. */
class LanguageViewModel(val preferenceHelper: AppPreferences) : TvViewModel() {
    private val languageList = MutableStateFlow<List<LanguageItem>>(emptyList())
    private val selectedCount = MutableStateFlow(0)

    /** The languages offered, the current one marked. */
    val languages: StateFlow<List<LanguageItem>> = languageList

    /** How many languages are marked: Apply is enabled while it is above 0. */
    val itemCount: StateFlow<Int> = selectedCount

    /** Set when the language changed and the main screen is to be rebuilt in it. */
    val eventLiveData = MutableLiveData<ValueHolder>()

    /** Loads the languages with the one in use (current_language_code) marked. */
    fun setQueryLanguages(activity: Activity) {
        // With no saved code, current is null and no item matches, so the list starts with nothing
        // marked and Apply disabled.
        val current = preferenceHelper.prefs.getString("current_language_code", null)
        publish(UiUtils.languageItems.map { it.copy(isChoose = it.code == current) })
    }

    fun setSelectedLanguage(item: LanguageItem) {
        // Marks every item that shares the chosen code and unmarks the rest, so when codes are
        // unique exactly one item stays marked.
        publish(languageList.value.map { it.copy(isChoose = it.code == item.code) })
    }

    fun getSelectedLanguageItem(): LanguageItem? = languageList.value.firstOrNull { it.isChoose }

    /** Saves the chosen language as the one in use. */
    fun setSelectedLanguageCode(item: LanguageItem) {
        preferenceHelper.setLanguageCodeSelected(item.code)
    }

    private fun publish(items: List<LanguageItem>) {
        languageList.value = items
        selectedCount.value = items.count { it.isChoose }
    }
}
