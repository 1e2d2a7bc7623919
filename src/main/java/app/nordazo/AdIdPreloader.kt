/*
 * Preloads ads for one ad id and layout by launching buffer coroutines, each running preloadAdId.
 * BasePreloader holds the pending count, the started flag and the scope.
 */
package app.nordazo

import android.app.Activity
import kotlinx.coroutines.launch

internal class AdIdPreloader(
    val param: PreloadParam
) : BasePreloader() {

    override fun requestAd(activity: Activity, buffer: Int) {
        log("requestAd: adId:${param.adId} - layoutId:${param.layoutId} - buffer:$buffer")
        pending.addAndGet(buffer)
        started.set(true)
        if (pending.get() == 0) onStateChanged(EmptyAdSource.NONE)
        repeat(buffer) {
            scope.launch { preloadAdId(activity) }
        }
    }
}
