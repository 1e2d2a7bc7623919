package app.placement

import androidx.lifecycle.lifecycleScope
import app.tv.discovery.BaseActivity
import app.coroutines.internal.Builders
import app.coroutines.internal.DispatcherProvider
import app.nativead.AdRequestConfig
import app.nativead.AdsManager
import app.nativead.mediation.NativeLayoutMediation
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.connectingTV.ConnectingTVFragment
import json.element.AlternativeNames
import json.element.JsonFormat
import json.names.NameMaps
import java.util.Locale
import serialization.descriptors.SerialKinds
import serialization.descriptors.TypeDescriptor
import serialization.internal.EnumTypeDescriptor
import serialization.internal.EnumTypeSerializer
import tv.connect.ConnectTvWebSocket

class CallbackTask(val kind: Int, val target: Any?, val extra: Any?) : Function0<Any?> {
    override fun invoke(): Any? {

        return when (kind) {
            0 -> {
                // Kind 0 builds the AdsManager for an AdPlacementObserver. The observer's
                // lifecycle owner is used, or the activity when that is null.
                val observer = extra as AdPlacementObserver
                val placement = observer.config
                val activity = target as BaseActivity<*>
                AdsManager(
                    activity, observer.lifecycleOwner ?: activity,
                    AdRequestConfig(
                        placement.aspectRatio, placement.adUnitIds.firstOrNull() ?: "", placement.isEnabled.invoke()
                    ).apply {
                        adIds = placement.adUnitIds
                        layoutMediations = listOf(
                            NativeLayoutMediation(
                                placement.layoutRes.invoke().toInt()
                            )
                        )
                    }
                ).apply {
                    reloadEnabled = true
                    preloadEnabled = true
                    adOptions = placement.adOptions
                }
            }
            1 -> {
                val serializer = target as EnumTypeSerializer

                // One element per enum value, added in the order of serializer.values.
                EnumTypeDescriptor(extra as String, serializer.values.size).apply {
                    serializer.values.forEach { key ->
                        addElement(key.name, false)
                    }
                }
            }
            2 -> {
                val map = LinkedHashMap<String, Int>()
                val json = extra as JsonFormat
                val caseInsensitiveEnums = json.configuration.caseInsensitiveEnums
                val root = target as TypeDescriptor
                // enum names are matched in lower case when the configuration asks for it
                val lowercaseNames = caseInsensitiveEnums && root.kind() == SerialKinds.ENUM
                NameMaps.namingStrategy(root, json)
                repeat(root.elementsCount()) { i ->
                    root.elementAnnotations(i).filterIsInstance<AlternativeNames>().singleOrNull()?.names()?.forEach { name ->
                        NameMaps.putName(
                            map,
                            root,
                            if (lowercaseNames) name.lowercase(Locale.ROOT) else name,
                            i
                        )
                    }
                    if (lowercaseNames) {
                        NameMaps.putName(map, root, root.elementName(i).lowercase(Locale.ROOT), i)
                    }
                }
                // Maps a name to its element index. When nothing was added, an empty map is
                // returned instead of the builder.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            3 -> {
                MainActivity.TAG
                (target as MainActivity).resetRemoteState()
                (extra as Function0<*>).invoke()
                Unit
            }
            else -> with(target as ConnectingTVFragment) {
                val canConnect = connectionChecker().canConnect()
                val remote = extra as TvEntity
                if (canConnect) {
                    // The job is kept in connectJob so the running connection stays reachable from
                    // the fragment.
                    connectJob = Builders.launch(
                        lifecycleScope, DispatcherProvider.dispatcher, ConnectTvWebSocket(this, remote, null), 2
                    )
                } else {
                    // When a connection is not possible yet, the network check path is taken with
                    // the same TV.
                    checkNetworkAndConnect(remote)
                }
                Unit
            }

        }
    }
}
