/*
 * Base activity that applies a saved language to the context before it is attached, then wires
 * data binding and a ViewModel in onCreate. The steps run in this order: take the factory from
 * App, call super.onCreate, inflate getLayoutId, fetch and bind the ViewModel, run the subclass
 * hooks setupViews and setupObservers, then start DeviceConnectService. System bars are hidden
 * again on every resume and focus change.
 */
package app.ui.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.ViewModel
import app.dialog.UiUtils
import com.utility.remotetv.App
import com.utility.remotetv.ui.telrivik1.service.DeviceConnectService
import java.util.Locale

abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<VM>
    abstract fun setupViews()
    abstract fun setupObservers()

    /**
     * Set only when application is an App. Otherwise it stays unset, and building the
     * ViewModelProvider throws UninitializedPropertyAccessException.
     */
    internal lateinit var factory: ViewModelFactory
    protected lateinit var mViewModel: VM
    internal lateinit var mDataBinding: ViewDataBinding

    /** The typed binding of getLayoutId(), set in onCreate. */
    @Suppress("UNCHECKED_CAST")
    val binding: B get() = mDataBinding as B

    final override fun attachBaseContext(newBase: Context) {
        try {
            // A missing key or a null value becomes an empty string, which leaves the system
            // locale as it is.
            val currentLanguageCode : String = newBase.getSharedPreferences(
                "preference_remote_controller",
                Context.MODE_PRIVATE
            ).getString("current_language_code", "") ?: ""

            if (currentLanguageCode.isNotEmpty()) {
                var locale = Locale(currentLanguageCode)
                // A code such as "pt_BR" becomes language "pt" and country "BR". Without an
                // underscore the whole string is the language. A trailing underscore, as in "pt_",
                // leaves one part, so index 1 throws and the catch skips the locale change.
                if (currentLanguageCode.contains("_")) {
                    val languageCode = currentLanguageCode.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    val countryCode = currentLanguageCode.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    locale = Locale(languageCode, countryCode)
                }
                Locale.setDefault(locale)
                val configuration : Configuration = Configuration().apply {
                    setLocale(locale)
                }
                // Changes newBase's resources before it is attached, so this activity loads
                // resources in the chosen locale.
                newBase.resources.updateConfiguration(configuration, newBase.resources.displayMetrics)
            }
        } catch (e : Exception) {
            // ignore
        }
        // Runs even when locale setup failed, so the activity always receives its base context.
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val localApp = application as? App
        localApp?.let {
            val appFactory = it.factory
            // only read so that an uninitialized app fails here
            it.dataManager
            it.scheduler
            factory = appFactory
        }
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())

        val viewModelFactory = ViewModelProvider(viewModelStore, factory)
        mViewModel = viewModelFactory[getViewModelClass()]
        mDataBinding.setVariable(BR._all, mViewModel)
        // The subclass hooks run after mDataBinding and mViewModel are set, so both may use them.
        setupViews()
        setupObservers()
        DeviceConnectService.start(this, Intent())
    }

    override fun onResume() {
        super.onResume()
        UiUtils.hideSystemBars(window, this)
    }

    /**
     * Declared final, so subclasses cannot skip hiding the bars when focus changes.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        UiUtils.hideSystemBars(window, this)
    }
}
