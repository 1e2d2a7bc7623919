/*
 * Holds shared UI helpers and fixed language tables in one object with no mutable state.
 * hideSystemBars reads a stored flag and, when it is on, hides system bars through the API path
 * that matches the device's SDK level. openUrl hands a URL to whatever activity handles a view
 * intent. languageItems follows languageCodes entry for entry and then adds region variants, while
 * webLanguageItems uses its own code scheme and its own flag drawables. No call order is needed
 * between the members.
 */
package app.dialog

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.settings.AppPreferences

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window

import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.LanguageItem

/**
 * Being an object, its lists are built once, on first access, and every caller shares them.
 */
object UiUtils {
    /**
     * Only hides bars and never shows them, so turning the preference off leaves a window that
     * already hid its bars unchanged.
     */
    fun hideSystemBars(window: Window?, context: Context?) {
        // A null window or context makes the call a silent no-op, so callers can pass
        // possibly-null references without checking them first.
        if (window == null || context == null) return
        // The flag is read from this private file, so anything that writes
        // AppPreferences.hideNavigationKey must use the same file name, or this read falls back to
        // the default.
        val sharedPref = context.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE)
        // The default is true, so with no stored value, as on a fresh install, the bars are
        // hidden.
        val value = sharedPref.getBoolean(
            AppPreferences.hideNavigationKey,
            true
        )
        // When the stored value is false, the window's current bar state is left as it is.
        if (!value) return
        // API 30 and above use the insets controller, while older releases use the deprecated
        // visibility flags below.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewCompat.getWindowInsetsController(window.decorView)
            // If no controller is returned, nothing is hidden on this path and the older flags are
            // not tried as a fallback.
            if (controller != null) {
                // With this behavior, a swipe from the screen edge shows the bars temporarily and
                // they hide again afterwards.
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                // The argument is a type mask selecting which bars to hide, so changing it changes
                // which bars disappear.
                controller.hide(2)
            }
        } else {
            // IMMERSIVE_STICKY paired with HIDE_NAVIGATION makes a swipe reveal the navigation bar
            // only briefly. Assigning the property replaces any other visibility flags already set
            // on the decor view.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /** The language screen's ARG_SCREEN_TYPE extra, read with the typed getter (API 33+). */
    fun getScreenTypeExtra(intent: Intent): android.os.Parcelable? =
        androidx.core.content.IntentCompat.getParcelableExtra(intent, "ARG_SCREEN_TYPE", android.os.Parcelable::class.java)

    /**
     * Opens the URL with an ACTION_VIEW intent and reports nothing back to the caller, whether the
     * launch succeeds or fails.
     */
    fun openUrl(context: Context, url: String) {
        try {
            // Uri.parse does not validate its input, so a malformed or unsupported URL only fails
            // here, for example with ActivityNotFoundException when no installed app handles it.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // A failed launch is only printed to the log, and the user sees no message.
            e.printStackTrace()
        }
    }
    /**
     * Holds 41 codes in the same order as the first 41 entries of languageItems, so index i here
     * matches index i there for every i below 41. It uses the forms "in", "iw" and "fil", plus an
     * underscore form for zh_TW.
     */
    val languageCodes: List<String> = listOf(
        "en", "hi", "fr", "es", "pt", "ar",  "bg", "cs", "da", "de", "el",
        "fa", "fi", "fil", "gu", "hu", "in", "it", "iw", "ja", "kn",
        "ko", "ml", "mr", "ms", "nl", "pa", "pl", "ro", "ru", "sr",
        "sv", "ta", "te", "th", "tr", "uk", "ur", "zh","zh_TW",  "vi",

        )

    /**
     * Each entry pairs a code with its display name in that language and a flag drawable, and
     * every entry passes false for both boolean arguments. Several Indian languages share one
     * flag. The last five entries, such as pt_BR, are region variants with no counterpart in
     * languageCodes, so looking their codes up there finds nothing.
     */
    val languageItems: List<LanguageItem> = listOf(
        LanguageItem("en", "English", false, R.drawable.ic_flag_england, false),
        LanguageItem("hi", "हिंदी", false, R.drawable.ic_flag_india, false),
        LanguageItem("fr", "Français", false, R.drawable.ic_flag_france, false),
        LanguageItem("es", "Español", false, R.drawable.ic_flag_es, false),
        LanguageItem("pt", "Português", false, R.drawable.ic_flag_portugal, false),
        LanguageItem("ar", "العربية", false, R.drawable.ic_flag_ar, false),
        LanguageItem("bg", "Български", false, R.drawable.ic_flag_bg, false),
        LanguageItem("cs", "Čeština", false, R.drawable.ic_flag_cs, false),
        LanguageItem("da", "Dansk", false, R.drawable.ic_flag_da, false),
        LanguageItem("de", "Deutsch", false, R.drawable.ic_flag_germany, false),
        LanguageItem("el", "Ελληνικά", false, R.drawable.ic_flag_el, false),
        LanguageItem("fa", "فارسی", false, R.drawable.ic_flag_fa, false),
        LanguageItem("fi", "Suomi", false, R.drawable.ic_flag_fi, false),
        LanguageItem("fil", "Filipino", false, R.drawable.ic_flag_fil, false),
        LanguageItem("gu", "ગુજરાતી", false, R.drawable.ic_flag_india, false),
        LanguageItem("hu", "Magyar", false, R.drawable.ic_flag_hu, false),
        LanguageItem("in", "Bahasa Indonesia", false, R.drawable.ic_flag_in, false),
        LanguageItem("it", "Italiano", false, R.drawable.ic_flag_italy, false),
        LanguageItem("iw", "עברית", false, R.drawable.ic_flag_iw, false),
        LanguageItem("ja", "日本語", false, R.drawable.ic_flag_japan, false),
        LanguageItem("kn", "ಕನ್ನಡ", false, R.drawable.ic_flag_india, false),
        LanguageItem("ko", "한국어", false, R.drawable.ic_flag_korea, false),
        LanguageItem("ml", "മലയാളം", false, R.drawable.ic_flag_india, false),
        LanguageItem("mr", "मराठी", false, R.drawable.ic_flag_india, false),
        LanguageItem("ms", "Bahasa Melayu", false, R.drawable.ic_flag_ms, false),
        LanguageItem("nl", "Nederlands", false, R.drawable.ic_flag_nl, false),
        LanguageItem("pa", "ਪੰਜਾਬੀ", false, R.drawable.ic_flag_india, false),
        LanguageItem("pl", "Polski", false, R.drawable.ic_flag_pl, false),
        LanguageItem("ro", "Română", false, R.drawable.ic_flag_ro, false),
        LanguageItem("ru", "Русский", false, R.drawable.ic_flag_russian, false),
        LanguageItem("sr", "Српски", false, R.drawable.ic_flag_sr, false),
        LanguageItem("sv", "Svenska", false, R.drawable.ic_flag_sv, false),
        LanguageItem("ta", "தமிழ்", false, R.drawable.ic_flag_india, false),
        LanguageItem("te", "తెలుగు", false, R.drawable.ic_flag_india, false),
        LanguageItem("th", "ไทย", false, R.drawable.ic_flag_thailand, false),
        LanguageItem("tr", "Türkçe", false, R.drawable.ic_flag_turkey, false),
        LanguageItem("uk", "Українська", false, R.drawable.ic_flag_uk, false),
        LanguageItem("ur", "اردو", false, R.drawable.ic_flag_ur, false),
        LanguageItem("zh", "简体中文", false, R.drawable.ic_flag_chinese, false),
        LanguageItem("zh_TW", "繁體中文", false, R.drawable.ic_flag_chinese, false),
        LanguageItem("vi", "Tiếng Việt", false, R.drawable.ic_flag_vietnam, false),

        LanguageItem("pt_BR", "Brasil", false, R.drawable.ic_flag_brazil, false),
        LanguageItem("es_MX", "México", false, R.drawable.ic_flag_mexico, false),
        LanguageItem("ur_PK", "پاکستان", false, R.drawable.ic_flag_ur, false),
        LanguageItem("ar_AE", "الإمارات", false, R.drawable.ic_flag_uae, false),
        LanguageItem("ar_SA", "لمملكة العربية السعودية", false, R.drawable.ic_flag_ar, false)
    )

    /**
     * Holds 48 entries with a separate code scheme. It uses "he", "id" and "tl" where
     * languageItems has "iw", "in" and "fil", short forms such as "mx" and "tw", and lowercase
     * hyphenated tags such as "pt-br", so codes from one list cannot be assumed to exist in the
     * other. Flags come from the wt drawable set, and every entry passes false for both booleans.
     */
    val webLanguageItems: List<LanguageItem> = listOf(
        LanguageItem("en", "English", false, R.drawable.ic_flag_wt_uk, false),
        LanguageItem("hi", "हिंदी", false, R.drawable.ic_flag_wt_india, false),
        LanguageItem("fr", "Français", false, R.drawable.ic_flag_wt_france, false),
        LanguageItem("es", "Español", false, R.drawable.ic_flag_wt_spain, false),
        LanguageItem("pt", "Português", false, R.drawable.ic_flag_wt_portugal, false),
        LanguageItem("ar", "العربية", false, R.drawable.ic_flag_wt_arab_saudi, false),
        LanguageItem("vi", "Tiếng Việt", false, R.drawable.ic_flag_wt_vietnam, false),
        LanguageItem("zh", "中文", false, R.drawable.ic_flag_wt_china, false),
        LanguageItem("ja", "日本語", false, R.drawable.ic_flag_wt_japan, false),
        LanguageItem("ko", "한국어", false, R.drawable.ic_flag_wt_south_korea, false),
        LanguageItem("de", "Deutsch", false, R.drawable.ic_flag_wt_germany, false),
        LanguageItem("it", "Italiano", false, R.drawable.ic_flag_wt_italy, false),
        LanguageItem("ru", "Русский", false, R.drawable.ic_flag_wt_russia, false),
        LanguageItem("tr", "Türkçe", false, R.drawable.ic_flag_wt_turkey, false),
        LanguageItem("id", "Bahasa Indonesia", false, R.drawable.ic_flag_wt_indonesia, false),
        LanguageItem("ms", "Bahasa Melayu", false, R.drawable.ic_flag_wt_malaysia, false),
        LanguageItem("th", "ภาษาไทย", false, R.drawable.ic_flag_wt_thailand, false),
        LanguageItem("uk", "Українська", false, R.drawable.ic_flag_wt_ukraine, false),
        LanguageItem("cs", "Čeština", false, R.drawable.ic_flag_wt_czech, false),
        LanguageItem("da", "Dansk", false, R.drawable.ic_flag_wt_denmark, false),
        LanguageItem("nl", "Nederlands", false, R.drawable.ic_flag_wt_netherlands, false),
        LanguageItem("el", "Ελληνικά", false, R.drawable.ic_flag_wt_greek, false),
        LanguageItem("fa", "فارسی", false, R.drawable.ic_flag_wt_iran, false),
        LanguageItem("fi", "Suomi", false, R.drawable.ic_flag_wt_finland, false),
        LanguageItem("hu", "Magyar", false, R.drawable.ic_flag_wt_hungary, false),
        LanguageItem("he", "עברית", false, R.drawable.ic_flag_wt_israel, false),
        LanguageItem("pl", "Polski", false, R.drawable.ic_flag_wt_poland, false),
        LanguageItem("ro", "Română", false, R.drawable.ic_flag_wt_romania, false),
        LanguageItem("sr", "Српски", false, R.drawable.ic_flag_wt_serbia, false),
        LanguageItem("sv", "Svenska", false, R.drawable.ic_flag_wt_sweden, false),
        LanguageItem("bg", "Български", false, R.drawable.ic_flag_wt_bulgary, false),
        LanguageItem("tl", "Filipino", false, R.drawable.ic_flag_wt_philippines, false),
        LanguageItem("ur", "اردو", false, R.drawable.ic_flag_wt_pakistan, false),
        LanguageItem("ta", "தமிழ்", false, R.drawable.ic_flag_wt_india, false),
        LanguageItem("mr", "मराठी", false, R.drawable.ic_flag_wt_india, false),
        LanguageItem("pa", "ਪੰਜਾਬੀ", false, R.drawable.ic_flag_wt_india, false),
        LanguageItem("gu", "ગુજરાતી", false, R.drawable.ic_flag_wt_india, false),
        LanguageItem("bn", "বাংলা", false, R.drawable.ic_flag_wt_india, false),
        LanguageItem("kn", "ಕನ್ನಡ", false, R.drawable.ic_flag_wt_india, false),
        LanguageItem("te", "తెలుగు", false, R.drawable.ic_flag_wt_india, false),
        LanguageItem("ml", "മലയാളം", false, R.drawable.ic_flag_wt_india, false),
        LanguageItem("af", "Afrikaans", false, R.drawable.ic_flag_wt_south_africa, false),
        LanguageItem("mx", "Español (México)", false, R.drawable.ic_flag_wt_mexico, false),
        LanguageItem("tw", "繁體中文", false, R.drawable.ic_flag_wt_taiwan, false),
        LanguageItem("ar-ae", "العربية (الإمارات)", false, R.drawable.ic_flag_wt_uae, false),
        LanguageItem("en-us", "English (US)", false, R.drawable.ic_flag_wt_us, false),
        LanguageItem("en-ca", "English (Canada)", false, R.drawable.ic_flag_wt_canada, false),
        LanguageItem("pt-br", "Português (Brasil)", false, R.drawable.ic_flag_wt_brazil, false)
    )
}
