/*
 * Base screen that inflates a data-binding layout and sets up its window. The binding is lazy, and
 * onCreate reads it before calling setupViews, setupListeners, setupTransparentStatus, screen
 * tracking, inset setup and window setup, in that order. attachBaseContext applies the language
 * code saved in shared preferences before the activity attaches. onResume and every focus change
 * hide the system bars again through UiUtils.
 */
package app.tv.discovery

import androidx.core.view.WindowCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.dialog.AnalyticsTracker
import app.dialog.UiUtils
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Locale
import androidx.databinding.ViewDataBinding
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity<VB : ViewDataBinding>(val layoutId: Int) : AppCompatActivity() {
    /**
     * Created on first read: DataBindingUtil.setContentView inflates layoutId and also makes it
     * the activity's content, so that first read is what puts the screen up.
     */
    private val lazyBinding by lazy { DataBindingUtil.setContentView<VB>(this, layoutId) }

    abstract fun setupViews()
    open fun setupListeners() {}
    open fun hideSoftKeyBoard(detailView: View?) {
        // With a null detailView a null token is passed and clearFocus is skipped.
        val inputMethodManager = getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(detailView?.windowToken, 0)
        detailView?.clearFocus()
    }

    /**
     * Returns the same object as binding, but typed for callers that do not know VB.
     */
    fun getBinding(): ViewDataBinding = lazyBinding as ViewDataBinding

    /** The typed binding of layoutId, as the screens read it. */
    @get:JvmName("getTypedBinding")
    val binding: VB get() = lazyBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces the lazy binding so the content view exists before setupViews touches views.
        getBinding()
        setupViews()


        setupListeners()
        // Window and status bar setup come after the subclass hooks, so setupViews and
        // setupListeners run on a window that has not been changed yet.
        setupTransparentStatus()
        trackEvent()
        setupInsets()
        configureWindow()
    }

    private fun setupInsets() {
        val rootView = getBinding().root
        // The listener returns the insets as given and does not call the view's own inset
        // handling.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            insets
        }

        val window = window
        // Content is drawn behind the system bars; the flag below is applied only below API 30.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT < 30) {
            @Suppress("DEPRECATION")
            window.setFlags(512, 512)
        }

        val layoutParams = window.attributes
        // The cutout mode is set only on API 29 and above, then written back to the window.
        if (Build.VERSION.SDK_INT > 28) {
            layoutParams.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = layoutParams
    }

    private fun configureWindow() {
        val wic = WindowInsetsControllerCompat(window, window.decorView)
        with(wic) {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Hides the bars selected by this mask; a swipe shows them only transiently.
            hide(519)
        }
    }

    final override fun attachBaseContext(newBase: Context) {
        try {
            // Mode 0 preferences; a missing key yields "", which skips the locale change.
            val current_lang = newBase.getSharedPreferences("preference_remote_controller", 0)
                .getString("current_language_code", "") ?: ""

            if (current_lang.isNotEmpty()) {

                // "pt_BR" gives Locale("pt", "BR"), while "fr" gives Locale("fr"). With "pt_" the
                // trailing empty part is dropped, index 1 throws, and the catch leaves the locale
                // as it was.
                val myLocale = if (current_lang.contains("_")) {
                    Locale(
                        current_lang.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0],
                        current_lang.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1])

                } else {
                    Locale(current_lang)
                }
                // Sets the process default locale and also newBase's resource configuration before
                // super wraps it.
                Locale.setDefault(myLocale)


                val configuration = Configuration()
                configuration.setLocale(myLocale)
                newBase.resources.updateConfiguration(
                    configuration,
                    newBase.resources.displayMetrics
                )
            }
        } catch (e: Exception) {
        }
        // Runs whether or not the locale step threw, so the activity is always attached.
        super.attachBaseContext(newBase)
    }


    private fun trackEvent() {
        // Anonymous classes have an empty simpleName, so no screen is logged for them.
        if (this::class.java.simpleName.isNotEmpty()) {
            AnalyticsTracker.logScreen(this::class.java.simpleName)
        }
    }

    open fun setupTransparentStatus() {
        val flags: Int =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window?.decorView?.systemUiVisibility = flags
        // This extra window flag is added only up to API 29 (Q).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            window?.addFlags(67108864)
        }
        window.statusBarColor = 0
    }

    override fun onResume() {
        super.onResume()
        // Hides the bars again every time the screen resumes.
        UiUtils.hideSystemBars(window, this)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishes on this item id but still returns the superclass result.
        if (item.itemId == 16908332) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes also hide the bars again, in addition to onResume.
        UiUtils.hideSystemBars(window, this)
    }

}
