/*
 * Puts many unrelated roles into one class, choosing the role by an integer kind and keeping the
 * data each role needs in one untyped target. Each interface method casts target to the type its
 * role expects, so a method used on an instance whose target has another type throws
 * ClassCastException. The kind-only constructor builds the target itself: an Android keystore for
 * 1, an insertion-ordered map for 4, loader objects for 9, 10 and 13, and a timeout cache for any
 * other kind. Routing callbacks delegate to a route state or host, channel buttons send remote
 * keys through a controller fragment, and the loader methods build model loaders from the target.
 */
package app.remote.dispatch

import app.listeners.PillButtonListener
import cache.TimeoutCache
import checks.Checks
import com.adjust.sdk.A_2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.m
import com.google.android.material.behavior.SwipeDismissBehavior
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerNormalFragment
import dismiss.DismissListener
import app.emoji.init.EmojiInitializerImpl
import utils.FragmentUtils
import initializer.InitializerEntry
import app.viewmodel.InitializerList
import keys.ClassKey
import loader.DataFetcherFactory
import loader.LoaderFactory
import loader.LoaderProvider
import loader.LoaderRegistry
import loader.LoaderSource
import loader.LoaderWrapper
import loader.ModelLoader
import loader.ResourceLoader
import loader.TimedLoader
import modelloader.ModelLoaderImpl
import remote.ConnectStatus
import remote.RemoteKey
import route.RouteEntry
import route.RouteEntryImpl
import route.RouteHost
import route.RouteListener
import route.RouteNode
import route.RouteOptions
import routing.RouteCallbacks
import routing.RouteState
import timeouts.DefaultTimeouts
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.SystemClock
import android.view.View
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.concurrent.TimeUnit

class DispatchHolder : RouteCallbacks, RouteListener, DismissListener, PillButtonListener, LoaderProvider, DataFetcherFactory {
    // Selects which role this instance plays; each role keeps its own kind of target.
    @JvmField
    val kind: Int

    /**
     * Its real type depends on kind, and it is never reassigned after construction.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind is always 8 here, with an emoji initializer built with false as its second argument.
     */
    public constructor(context: Context) {
        this.kind = 8
        this.target = EmojiInitializerImpl(context, false)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Any kind not listed, including 0 or a negative value, falls to the timeout cache branch.
        this.target = when (kind) {
            1 -> try {
                // Loading with null initialises the Android keystore without a stream, and both
                // checked failures are rethrown as IllegalStateException, so construction fails
                // instead of leaving a half-made target.
                KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            } catch (e: GeneralSecurityException) {
                throw IllegalStateException(e)
            } catch (e: IOException) {
                throw IllegalStateException(e)
            }
            4 -> LinkedHashMap<Any?, Any?>()
            9 -> LoaderFactory(7)
            10 -> TimedLoader(500L)
            // Kind 13 nests a kind-10 holder, which the default branch of createLoader later casts
            // back to DispatchHolder.
            13 -> DispatchHolder(10)
            else -> TimeoutCache(
                DefaultTimeouts.shared,
                TimeUnit.MINUTES
            )
        }
    }

    /**
     * Needs a kind-4 instance. Each class key may be added once: a second add with the same key
     * throws IllegalArgumentException and keeps the first entry.
     */
    public fun addInitializer(clazz: ClassKey, initializer: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val map = target as LinkedHashMap<Any?, Any?>
        if (map.containsKey(clazz)) {
            throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: ${Checks.nameOf(clazz)}.".toString())
        }
        map.put(clazz, InitializerEntry(clazz, initializer))
    }

    /**
     * A concrete entry has the root of its parent closed before the removal is forwarded, and a
     * missing listener is skipped.
     */
    public override fun onEntryRemoved(entry: RouteEntry, animate: Boolean) {
        if (entry is RouteEntryImpl) {
            entry.parent.getRoot().close(false)
        }
        (target as RouteState).listener?.onEntryRemoved(entry, animate)
    }

    public override fun dismissView(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == 1
            val swipeDirection = behavior.swipeDirection
            // Move the view a full width off screen on the side it is dismissed towards.
            val direction = if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) -1 else 1
            // For example, swipe direction 0 in an RTL layout gives -1, so a 300 px wide view
            // moves 300 px to the left.
            val outMarginPx = direction * view.width
            view.offsetLeftAndRight(outMarginPx)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Removes only the callbacks posted with this entry as their token, which is the token
     * scheduleRemoval uses.
     */
    public override fun cancelPending(entry: RouteEntry, options: RouteOptions) {
        (target as RouteHost).handler.removeCallbacksAndMessages(entry)
    }

    /**
     * A press is sent only while the connection is open, while releases and clicks are sent
     * whatever the status.
     */
    public override fun onDownPress() {
        val fragment = target as ControllerNormalFragment
        if (fragment.getMainActivity().getConnection().getStatus() == ConnectStatus.CONNECT_STATUS_OPEN) {
            fragment.sendKey(
                    RemoteKey.KEY_CHDOWN,
                    "Press"
            )
        }
    }

    public override fun onRelease(param: Boolean) {
        val fragment = target as ControllerNormalFragment
        // true releases channel up (top half), false channel down.
        val key = if (param) RemoteKey.KEY_CHUP else RemoteKey.KEY_CHDOWN
        fragment.sendKey(key, "Release")
    }

    public override fun onUpClick() {
        val fragment = target as ControllerNormalFragment
        FragmentUtils.performClickFeedback(fragment)
        val key = RemoteKey.KEY_CHUP
        fragment.sendKey(key, "Click")
    }

    /**
     * The target must be a ContentResolver, and it is passed with the URI to build the fetcher.
     */
    public override fun createFetcher(param: Uri): e_2 {
        return m(1, param, target as ContentResolver)
    }

    public override fun onDownClick() {
        val fragment = target as ControllerNormalFragment
        FragmentUtils.performClickFeedback(fragment)
        val key = RemoteKey.KEY_CHDOWN
        fragment.sendKey(key, "Click")
    }

    public override fun onUpPress() {
        val fragment = target as ControllerNormalFragment
        if (fragment.getConnection().getStatus() == ConnectStatus.CONNECT_STATUS_OPEN) {
            fragment.sendKey(
                    RemoteKey.KEY_CHUP,
                    "Press"
            )
        }
    }

    /**
     * Entries come out in the order they were added, and an empty map gives an empty list.
     */
    public fun createInitializers(): InitializerList {
        @Suppress("UNCHECKED_CAST")
        val initializers = (target as LinkedHashMap<Any?, InitializerEntry>).values
        return InitializerList(*initializers.toTypedArray())
    }

    /**
     * The current entry is never removable, and without a listener the answer is false.
     */
    public override fun isRemovable(param: RouteEntry): Boolean {
        val state = target as RouteState
        if (param === state.current) {
            return false
        }
        val navigationListener = state.listener
        return navigationListener?.isRemovable(param) ?: false
    }

    public override fun scheduleRemoval(entry: RouteEntry, options: RouteOptions) {
        val host = target as RouteHost
        // Clears every pending callback on the handler, not only the ones for this entry.
        host.handler.removeCallbacksAndMessages(null)
        val nodes = host.nodes
        val size = nodes.size
        var index = 0
        while (true) {
            if (index >= size) {
                // -1 means no node holds the entry by identity, and then nothing is rescheduled.
                index = -1
                break
            }
            if (entry === (nodes.get(index) as RouteNode).entry) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // With nodes a, b and c and the entry in b, index becomes 2 and c is handed on; with the
        // entry in c, null is passed.
        index++
        // The node after the matched one, if any, is handed to the delayed task.
        val nextNode = if (index < nodes.size) nodes.get(index) as RouteNode else null
        val task = A_2(this, nextNode, options, entry, 1)
        val uptimeTime = SystemClock.uptimeMillis()
        val delayTime = 200
        // Posting with the entry as token lets cancelPending drop the task; at an uptime of 10000
        // it runs at 10200.
        host.handler.postAtTime(task, entry, uptimeTime + delayTime.toLong())
    }

    public override fun createLoader(param: LoaderRegistry): ModelLoader {
        when (kind) {
            9 -> {
                val factory = target as LoaderFactory
                return LoaderSource(factory, 1)
            }
            11 -> {
                // Kind 11 asks the registry for a loader from boxed Integer to AssetFileDescriptor
                // and pairs it with the target context.
                val source = param.build(Int::class.javaObjectType, AssetFileDescriptor::class.java)
                val context = target as Context
                return ResourceLoader(context, source)
            }
            12 -> {
                return LoaderWrapper(this)
            }
            else -> {
                // Every kind not handled above, such as 13, must have a nested holder as its
                // target.
                return ModelLoaderImpl(target as DispatchHolder)
            }
        }
    }
}
