/*
 * Keeps, for each pair of ad unit and layout, one state flow of results and one list of held ads,
 * both under the same string key. preload writes into the pair's flow, while hasAd and the
 * getCached calls read only the held lists. A single lazily created instance is shared, and each
 * map is locked on itself.
 */
package app.nordazo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import nativead.NativeAdState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The outcome of one native ad request, as the ad flows report it. */
sealed class NativeAdResult {
    class Success(val ad: Any) : NativeAdResult()
    object Empty : NativeAdResult()
    class Error(val message: String) : NativeAdResult()
}

/**
 * Preloads native ads per (ad unit, layout) and hands them to the screens. The ads SDK is a
 * stand-in that never fills a request, so every preload ends as [NativeAdResult.Empty] and no ad
 * is ever held.
 */
class NativeAdRepository private constructor() {
    private val flows = HashMap<String, MutableStateFlow<NativeAdResult>>()
    private val held = HashMap<String, MutableList<Any>>()

    /**
     * Joins unit and layout with '#': unit "u1" with layout 7 gives "u1#7", and the same unit with
     * another layout gets a separate entry.
     */
    private fun key(adId: String, layoutResId: Int) = "$adId#$layoutResId"

    /**
     * Creates the flow on first use, starting at Empty, under the flows lock so two threads asking
     * for one key share one flow.
     */
    private fun flowOf(adId: String, layoutResId: Int): MutableStateFlow<NativeAdResult> = synchronized(flows) {
        flows.getOrPut(key(adId, layoutResId)) { MutableStateFlow(NativeAdResult.Empty) }
    }

    /** True when an ad for this layout and one of these units is ready to show. */
    fun hasAd(layoutResId: Int, adUnitIds: List<String>): Boolean = synchronized(held) {
        // True as soon as one unit has a non-empty list. Units never held, or an empty unit list,
        // give false.
        adUnitIds.any { held[key(it, layoutResId)]?.isNotEmpty() == true }
    }

    /** Requests up to maxCount ads of one unit; without a filling ad network the result is Empty. */
    fun preload(context: Context, adId: String, layoutResId: Int, maxCount: Int) {
        // A non-positive maxCount leaves the flow untouched. Setting Empty on a flow already at
        // Empty emits nothing new, since a state flow skips equal values.
        if (maxCount <= 0) return
        flowOf(adId, layoutResId).value = NativeAdResult.Empty
    }

    /** Requests ads for each of the units in turn. */
    fun preload(context: Context, adUnitIds: List<String>, layoutResId: Int, maxCount: Int) {
        adUnitIds.forEach { preload(context, it, layoutResId, maxCount) }
    }

    /** The ads held for this unit and layout. */
    fun getCachedAds(layoutResId: Int, adId: String): List<Any> = synchronized(held) {
        // Returns a copy taken under the lock, so the caller can iterate it while other threads
        // change the held list.
        held[key(adId, layoutResId)]?.toList() ?: emptyList()
    }

    /** The ads held for any of these units with this layout. */
    fun getCachedAdsForIds(layoutResId: Int, adUnitIds: List<String>): List<Any> =
        adUnitIds.flatMap { getCachedAds(layoutResId, it) }

    /** The ads held for a unit or its backup unit with this layout. */
    fun getCachedAdsWithBackup(layoutResId: Int, adId: String, backupAdId: String): List<Any> =
        getCachedAds(layoutResId, adId) + getCachedAds(layoutResId, backupAdId)

    /** Requests ads for each of the units in turn (a grid's list of units). */
    fun preloadForIds(context: Context, adUnitIds: List<String>, layoutResId: Int, maxCount: Int) =
        preload(context, adUnitIds, layoutResId, maxCount)

    /** Requests ads of a unit and of its backup unit. */
    fun preloadWithBackup(context: Context, adId: String, backupAdId: String, layoutResId: Int, maxCount: Int) {
        // The main unit is requested before the backup, and each call follows the single-unit
        // rules, including the maxCount check.
        preload(context, adId, layoutResId, maxCount)
        preload(context, backupAdId, layoutResId, maxCount)
    }

    /** The key the preload states are logged under ("<adIdKey>_STATE"). */
    val adIdKey: String = "NativeAdRepository"

    /** The latest preload state, for LiveData observers and flow collectors alike. */
    val stateObservers = MutableLiveData<NativeAdState>()
    /**
     * The flow starts at None, while the LiveData above starts with no value, so the two differ
     * until something sets both.
     */
    val stateFlow = MutableStateFlow<NativeAdState>(NativeAdState.None)

    /** The results of this unit and layout's requests. */
    fun getAdFlow(adId: String, layoutResId: Int): Flow<NativeAdResult> = flowOf(adId, layoutResId).asStateFlow()

    companion object {
        @Volatile
        private var instance: NativeAdRepository? = null

        // Double-checked creation: the volatile field lets the unlocked read see a fully built
        // instance, and the lock ensures only one instance is created.
        @JvmStatic
        fun getInstance(): NativeAdRepository =
            instance ?: synchronized(this) { instance ?: NativeAdRepository().also { instance = it } }
    }
}
