/*
 * Base class for ad loaders tied to one activity and lifecycle owner. Construction registers a
 * lifecycle observer that holds this loader. canLoad combines two checks: isAdAllowed (the billing
 * feedback flag, the config switch and ad consent) and a live network check. Subclasses share the
 * atomic loading flag, the lifecycle-event flow and the user reload flag, and log through
 * logDebug.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingManager
import adsmanager.AdsConsentUtils
import kotlinx.coroutines.flow.MutableStateFlow
import app.lifecycle.AdLifecycleObserver
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdLoader(activity: Activity, lifecycleOwner: LifecycleOwner, config: AdConfig) {
  val activity: Activity = activity
  val lifecycleOwner: LifecycleOwner = lifecycleOwner
  val config: AdConfig = config

  /**
   * Taken once from the activity's runtime class, and used as the message prefix in logDebug.
   */
  var activityName = activity.javaClass.simpleName

  val loading = AtomicBoolean(false)
  /**
   * Starts at ON_ANY, which serves as a neutral value until another event is emitted.
   */
  val anyEventFlow = MutableStateFlow(Lifecycle.Event.ON_ANY)

  @JvmField var userEnableReload = true// when call setFlagUserEnableReload()

  init {
    // Runs during construction, so the observer is handed this loader before any subclass
    // initializer has run.
    lifecycleOwner.lifecycle.addObserver(AdLifecycleObserver(this, 2));
  }

  /**
   * Kiểm tra đủ điều kiện và đang có mạng để load quảng cáo.
   */
  fun canLoad(): Boolean {
    // Short-circuits, so the network is only queried when ads are allowed.
    return isAdAllowed() && isNetworkAvailable()
  }

  fun isAdAllowed(): Boolean {
    return !BillingManager.getInstance().feedbackShown
        && config.isEnabled()
        && AdsConsentUtils.canRequestAds(activity);
  }

  fun isNetworkAvailable(): Boolean {
    // Any Throwable from the service lookup or the cast is treated as having no network info.
    val networkInfo: NetworkInfo? = try {
      val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      connectivityManager.activeNetworkInfo
    } catch (t: Throwable) {
      null
    }
    // Null info or a disconnected network both give false.
    return networkInfo != null && networkInfo.isConnected
  }

  fun logSkipped(from: String) {
    logDebug("$from not execute because has called cancel()")
  }

  fun logDebug(message: String) {
    // The tag is the concrete subclass's simple name, not AdLoader.
    Log.d(javaClass.simpleName, "$activityName: $message")
  }

  fun setUserEnableReload(state: Boolean) {
    userEnableReload = state
    logDebug("setFlagUserEnableReload($state)")
  }
}
