/*
 * Runs the splash startup sequence: three setup tasks in parallel, then billing, in-app update
 * settings and navigation. Premium plans from preferences become BillingProduct entries on the
 * shared BillingManager singleton, subscriptions first and then one-time products. The same
 * entries are then split into INAPP and SUBS query lists. A BillingClient is built with the
 * manager's callback and its connection started; if the manager is not connected yet, a 5000 ms
 * timeout runnable is posted on the main looper. The InAppUpdateManager singleton is created once
 * if missing and refreshed from preferences on every call, and navigation runs only when the
 * activity is at least RESUMED.
 */
package app.splash

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import app.analytics.FirebaseTracker
import app.billing.BillingManager
import app.billing.BillingProduct
import app.callback.BillingReadyCallback
import app.config.AdsConfigState
import app.inject.RunnableTask
import app.storage.UpdatePrefs
import app.update.InAppUpdateManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.utility.remotetv.ui.iap.model.PremiumConfig
import com.utility.remotetv.ui.splash.SplashActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun billingInitializer(activity: SplashActivity) {
    // coroutineScope returns only after all three children finish, and a failure in one cancels
    // the others and is rethrown here, so billing setup never starts after a failed task.
    coroutineScope {
        val tasks = arrayOf(
            async { splashSetup(activity) },
            async { firebaseConfigFetcher(activity) },
            async { deviceSpecChecker(activity) }
        )
        awaitAll(*tasks)
    }

    val config = activity.preferenceHelper
    val priceData = config.premiumPlans
    val subsPricePlans = ArrayList<PremiumConfig>()
    val biPricePlans = ArrayList<PremiumConfig>()

    // Plans are split so that all subscriptions are added to pricePlans before any one-time
    // product, whatever their order in preferences.
    for (plan in priceData) {
        if (plan.isSubscription()) {
            subsPricePlans.add(plan)
        } else {
            biPricePlans.add(plan)
        }
    }

    val billingManager = BillingManager.getInstance()
    val application = activity.application
    val pricePlans = ArrayList<BillingProduct>()

    // Product type: 2 = subscription, 1 = one-time product
    subsPricePlans.forEach {
        pricePlans.add(
            BillingProduct(
                it.productId,
                it.trialId,
                2
            )
        )
    }
    // This subscription id is always appended after the configured ones; if the config already
    // lists it, it appears twice.
    pricePlans.add(BillingProduct("remotetv.weekly.subs", "", 2))

    biPricePlans.forEach {
        pricePlans.add(
            BillingProduct(
                it.productId,
                it.trialId,
                1
            )
        )
    }

    val debugMode = AdsConfigState.isDebug
    if (debugMode) {
        pricePlans.add(BillingProduct("android.test.purchased", "", 1))
    }
    // productIds receives the full ordered list, including the fixed subscription and, in debug
    // mode, the test product.
    billingManager.productIds = pricePlans
    val listINAPId = mutableListOf<QueryProductDetailsParams.Product>()
    val listSubscriptionId = mutableListOf<QueryProductDetailsParams.Product>()
    // Type 1 maps to INAPP and every other value to SUBS, so a product built with type 2, or any
    // unexpected number, lands in the subscription list.
    for (billingProduct in pricePlans) {
        val idType = billingProduct.type
        val id = billingProduct.productId
        if (idType == 1) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            listINAPId.add(product)
        } else {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            listSubscriptionId.add(product)
        }
    }
    // skuList receives the INAPP products and subsList receives the subscriptions.
    billingManager.skuList = ArrayList(listINAPId)
    Log.d("PurchaseEG", "syncPurchaseItemsToListProduct: listINAPId ${billingManager.skuList.size}")
    billingManager.subsList = ArrayList(listSubscriptionId)
    Log.d(
        "PurchaseEG",
        "syncPurchaseItemsToListProduct: listSubscriptionId ${billingManager.subsList.size}"
    )

    // setup billing connect
    val builder = BillingClient.newBuilder(application)
    builder.setListener(billingManager.callback)
    val period = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
    builder.enablePendingPurchases(period)

    val billingClient = builder.build()
    billingManager.billingClient = billingClient
    // startConnection is asynchronous and reports its result to billingManager.callback, so the
    // connected flag read next may not reflect this connection yet.
    billingClient.startConnection(billingManager.callback)

    val manager = BillingManager.getInstance()
    if (manager.connected) {
        val helper = activity.preferenceHelper
        // m005Enabled is written only when all ads are enabled, as the inverse of feedbackShown;
        // otherwise it keeps its stored value.
        if (helper.isAllAdsEnabled) {
            val enable = !BillingManager.getInstance().feedbackShown
            helper.m005Enabled = enable
        }
    } else {
        val callback = BillingReadyCallback(activity, 9)
        Log.d("PurchaseEG", "setBillingListener: timeout 5000")
        manager.listener = callback
        // While restoring is set, no timeout is scheduled and the callback is finished at once.
        if (!manager.connected && !manager.restoring) {

            // Any earlier timeout runnable is removed first so that only one is pending on the
            // manager at a time.
            val handler: Handler? = manager.handler
            if (handler != null) {
                val pendingTask: Runnable? = manager.timeoutTask
                if (pendingTask != null) {
                    handler.removeCallbacks(pendingTask)
                }
            }

            val baseHandler = Handler(Looper.getMainLooper())
            manager.handler = baseHandler
            val runnableTask = RunnableTask(2, manager, callback)
            manager.timeoutTask = runnableTask
            // After 5000 ms on the main thread, RunnableTask runs with this manager and callback.
            baseHandler.postDelayed(runnableTask, 5000L)
        } else {
            Log.d("PurchaseEG", "setBillingListener: finish")
            callback.onFinished()
        }
    }

    val activity1 = activity
    val activity2 = activity

    val overlay = InAppUpdateManager.instance
    // Defaults, the update preferences file and the analytics instance are set up only when no
    // manager exists yet.
    if (overlay == null) {
        val consentState = InAppUpdateManager().apply {
            style = "off_pop_up_update"
            time = 1
        }
        InAppUpdateManager.instance = consentState

        if (UpdatePrefs.preferences == null) {
            val prefs = activity1.getSharedPreferences(
                "in_app_update_prefs",
                Context.MODE_PRIVATE
            )
            UpdatePrefs.preferences = prefs
        }

        FirebaseTracker.analytics = FirebaseAnalytics.getInstance(activity2)
    }


    // Whether just created or already present, the manager takes its style and time from
    // preferences and has forceUpdate cleared.
    InAppUpdateManager.instance!!.let { updateManager ->
        val preferences = activity.preferenceHelper
        val type = preferences.inAppUpdateType
        val time = preferences.inAppUpdateTime.toInt()
        updateManager.style = type
        updateManager.time = time
        updateManager.forceUpdate = false
    }

    // Below RESUMED, navigation is deferred by setting isLaunchPending and returning.
    if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        activity.isLaunchPending = true
        return
    }

    if (activity.isAdsReady) {
        SplashActivity.decideNextScreen(activity)
    } else {
        activity.navigateNext()
    }

}
