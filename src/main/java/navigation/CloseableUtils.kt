/*
 * Starts the language activity that matches a LanguageScreenType and passes the type along in the
 * intent. openLanguageScreen is the same call under a second name. The calling activity is not
 * finished, so it stays beneath the new screen.
 */
package navigation

import android.app.Activity
import android.content.Intent
import com.utility.remotetv.ui.languagefirstopen.LanguageScreenType
import com.utility.remotetv.ui.languagefirstopen.Lfo1Activity
import com.utility.remotetv.ui.languagefirstopen.Lfo2Activity

/**
 * Opens the first-open language screen for a screen type: Lfo1 or Lfo2, with the type as the
 * ARG_SCREEN_TYPE extra that LanguageActivity2 reads.
 */
object CloseableUtils {
    fun openScreen(activity: Activity, screenType: LanguageScreenType) {
        // Only the Lfo2 subtype opens Lfo2Activity; every other type falls back to Lfo1Activity.
        val target = when (screenType) {
            is LanguageScreenType.Lfo.Lfo2 -> Lfo2Activity::class.java
            else -> Lfo1Activity::class.java
        }
        // This putExtra overload compiles only for a Serializable or Parcelable value. The key has
        // to match the one the language screen reads.
        activity.startActivity(Intent(activity, target).putExtra("ARG_SCREEN_TYPE", screenType))
    }

    fun openLanguageScreen(activity: Activity, screenType: LanguageScreenType) = openScreen(activity, screenType)
}

/** The other name the code uses for the same helper. */
typealias LanguageNavigation = CloseableUtils
