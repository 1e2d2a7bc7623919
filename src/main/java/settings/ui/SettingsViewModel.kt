/*
 * Holds settings-screen state and handles the settings rows that open content outside the app. The
 * haptic feedback flag is read once from preferences at construction. The policy and terms
 * handlers open URLs taken from string resources. The share handler builds a plain-text send
 * intent and shows it through a chooser. Each handler uses the clicked view only for its context.
 */
package settings.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.UiUtils
import app.dialog.ValueHolder
import app.settings.AppPreferences
import app.tv.discovery.TvViewModel
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

class SettingsViewModel(preferenceHelper: AppPreferences) : TvViewModel() {

    val preferences = preferenceHelper

    val _toastMessage = MutableLiveData<Any>()
    /**
     * The same object as _toastMessage, typed so that readers of feedback cannot post to it.
     */
    val feedback: LiveData<Any> = _toastMessage
    val hapticFeedback = MutableLiveData<Boolean>()

    /**
     * A settings row asks for a screen: the value is the navigation action id (SettingsBinding).
     */
    val navigationEvent = MutableLiveData<ValueHolder>()

    init {
        // Read once here; the LiveData does not track later preference writes by itself.
        hapticFeedback.value = preferences.readBoolean("HAPIC_FEEDBACK")
    }

    fun onPolicyClick(view: View) {
        UiUtils.openUrl(view.context, view.context.getString(R.string.url_policy))
    }

    fun onServiceClick(view: View) {
        UiUtils.openUrl(view.context, view.context.getString(R.string.url_term_of_service))
    }

    fun onShareClick(view: View) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The resource is a format pattern whose placeholder receives this app's package name.
            val text = String.format(view.context.getString(R.string.url_google_play_app), view.context.packageName)
            putExtra(Intent.EXTRA_SUBJECT, view.context.getString(R.string.subject))
            putExtra(Intent.EXTRA_TEXT, text)
        }

        // Wrapping in a chooser asks the user to pick the receiving app.
        view.context.startActivity(Intent.createChooser(sendIntent, view.context.getString(R.string.share_to)))
    }
}
