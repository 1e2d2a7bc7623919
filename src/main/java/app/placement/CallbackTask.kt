/*
 * A single Function0 whose behavior depends on kind, with target and extra cast to the types that
 * kind expects. Kind 0 builds an AdsManager for an AdPlacementObserver. Kind 1 returns a
 * serializer's descriptor. Kind 2 maps JSON names to element indices. Kind 3 resets MainActivity's
 * remote state and then runs a callback. Any other kind starts a TV connection from
 * ConnectingTVFragment. A kind paired with the wrong argument types fails with ClassCastException.
 */
package app.placement

import androidx.lifecycle.lifecycleScope
import app.tv.discovery.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.nativead.AdRequestConfig
import app.nativead.AdsManager
import app.nativead.mediation.NativeLayoutMediation
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.connectingTV.ConnectingTVFragment
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json
import json.names.NameMaps
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import tv.connect.connectTvWebSocket

class CallbackTask(val kind: Int, val target: Any?, val extra: Any?) : Function0<Any?> {
    override fun invoke(): Any? {

        return when (kind) {
            0 -> {
                // This matches AdPlacementObserver's call: the observer is passed in extra and the
                // activity in target.
                val observer = extra as AdPlacementObserver
                val placement = observer.config
                val activity = target as BaseActivity<*>
                // isEnabled and layoutRes are read once here, so later changes to them do not
                // reach this manager.
                AdsManager(
                    activity, observer.lifecycleOwner ?: activity,
                    AdRequestConfig(
                        placement.aspectRatio, placement.adUnitIds.firstOrNull() ?: "", placement.isEnabled.invoke()
                    ).apply {
                        // The full id list is kept next to the primary id, which is the first
                        // entry.
                        adIds = placement.adUnitIds
                        layoutMediations = listOf(
                            NativeLayoutMediation(
                                placement.layoutRes.invoke().toInt()
                            )
                        )
                    }
                ).apply {
                    // Managers built here always have reload and preload turned on.
                    reloadEnabled = true
                    preloadEnabled = true
                    adOptions = placement.adOptions
                }
            }
            1 -> {
                // The enum serializer's own descriptor: one element per enum value, in declaration order.
                (target as KSerializer<*>).descriptor
            }
            2 -> {
                val map = LinkedHashMap<String, Int>()
                val json = extra as Json
                val caseInsensitiveEnums = json.configuration.decodeEnumsCaseInsensitive
                val root = target as SerialDescriptor
                // enum names are matched in lower case when the configuration asks for it
                val lowercaseNames = caseInsensitiveEnums && root.kind == SerialKind.ENUM
                // May be null, in which case only alternate names and, under case-insensitive
                // enums, lower-cased names are added.
                val strategy = NameMaps.namingStrategy(root, json)
                // JsonNames alternates are added first, then the element's own name. For example,
                // enum element 0 named "Red" with alternate "crimson" under case-insensitive
                // decoding gives "crimson"→0 and "red"→0. Without that option and with no
                // strategy, only "crimson"→0 is added.
                repeat(root.elementsCount) { i ->
                    root.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names?.forEach { name ->
                        NameMaps.putName(
                            map,
                            root,
                            if (lowercaseNames) name.lowercase(Locale.ROOT) else name,
                            i
                        )
                    }
                    // Lower-casing takes precedence, so the naming strategy is not applied to
                    // case-insensitive enums.
                    if (lowercaseNames) {
                        NameMaps.putName(map, root, root.getElementName(i).lowercase(Locale.ROOT), i)
                    } else if (strategy != null) {
                        NameMaps.putName(map, root, strategy.serialNameForJson(root, i, root.getElementName(i)), i)
                    }
                }
                // Returns emptyMap when nothing was added; otherwise the map keeps insertion
                // order.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            3 -> {
                (target as MainActivity).resetRemoteState()
                (extra as Function0<*>).invoke()
                Unit
            }
            else -> with(target as ConnectingTVFragment) {
                // When online, a new connection job is launched; otherwise the network check path
                // takes over.
                val canConnect = networkConnectivity.isConnected()
                val remote = extra as TvEntity
                if (canConnect) {
                    // The job lives in the fragment's lifecycleScope, so it is cancelled when that
                    // lifecycle is destroyed. It is stored in connectJob.
                    connectJob = lifecycleScope.launch(Dispatchers.Default) {
                        connectTvWebSocket(this@with, remote)
                    }
                } else {
                    checkNetworkAndConnect(remote)
                }
                Unit
            }

        }
    }
}
