/*
 * Holds five untyped slots whose meaning depends on which constructor or factory filled them. The
 * roles are a video cache with four subfolders under a root path, a subtitle timeline over one
 * element tree, an event sender, a lazily created view model, a key-value state store with per-key
 * flows, and a separated queue kept in shared preferences. Each method reads the slots through
 * casts for its own role, so a slot holding another role's type throws ClassCastException. In the
 * cache role, each directory getter builds, creates and caches its folder path on first call, and
 * trimOldFiles walks the groups from getFileGroups, sparing the paths reported by
 * collectCachePaths.
 */
package app.databinding

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cache.CacheTrimmer
import cache.FileGroup
import config.CacheLimits
import download.DownloadTask
import download.DownloadTasks
import extras.ExtrasMap
import flow.MutableValueFlow
import flow.ValueFlowImpl
import lazy.LazyValue
import naming.ClassNames
import preload.PreloadTask
import savedstate.StateProvider
import scheduling.EventScheduler
import search.LongSearch
import sorting.MultiComparator
import subtitle.CueBuilder
import subtitle.CueTimeline
import subtitle.SubtitleCue
import tasks.ScheduleTask
import text.StringConcat
import transport.EventTransport
import transport.PayloadEncoding
import transport.PayloadTransformer
import transport.ScheduleCallback
import transport.TransportEvent
import transportruntime.EncodedPayload
import transportruntime.EventBuilder
import transportruntime.EventContext
import transportruntime.EventRuntime
import ttml.RemovedTextSpan
import ttml.SubtitleElement
import ttml.SubtitleRegion
import types.ClassReference
import types.FunctionLambda
import viewbinding.RootViewProvider
import viewmodel.ViewModelResolver
import java.io.File
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.regex.Pattern

// One holder type used for several roles; what the five slots hold depends on
// the constructor or factory that filled them.
class CacheManager : RootViewProvider, LazyValue, CacheTrimmer, CueTimeline, EventTransport {
    /**
     * Cache role: base directory path. Subtitle role: root element. Sender role: event context.
     * View-model role: class reference. State role: value map. Queue role: the preferences.
     */
    @JvmField
    var root: Any? = null
    /**
     * Cache role: reward folder path, null until getRewardDir builds it. Subtitle role: sorted,
     * distinct event times. Sender role: transport name. View-model role: store producer. Queue
     * role: preferences key.
     */
    @JvmField
    var rewardDir: Any? = null
    /**
     * Cache role: brand folder path. Subtitle role: read-only style map. Sender role: payload
     * encoding. View-model role: factory producer. State role: a per-key flow map. Queue role:
     * item separator, compiled as a regex.
     */
    @JvmField
    var brandDir: Any? = null
    /**
     * Cache role: splash folder path. Subtitle role: region map. Sender role: payload transformer.
     * View-model role: extras producer. State role: a second per-key flow map. Queue role: the
     * item deque, which is also the lock.
     */
    @JvmField
    var splashDir: Any? = null
    /**
     * Cache role: default folder path. Subtitle role: map from image id to Base64 string. Sender
     * role: runtime with clocks and scheduler. View-model role: the created view model, null until
     * getValue. State role: a StateProvider bound to this. Queue role: the executor.
     */
    @JvmField
    var defaultDir: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        root = first
        rewardDir = second
        brandDir = third
        splashDir = fourth
        defaultDir = fifth
    }

    /**
     * Builds the state-store role. Both flow maps start empty, so putAndNotify only writes to root
     * until a flow is registered under a key.
     */
    constructor(initialState: Map<*, *>) {
        root = kotlin.collections.H_2.l(initialState)
        rewardDir = LinkedHashMap<Any?, Any?>()
        brandDir = LinkedHashMap<Any?, Any?>()
        splashDir = LinkedHashMap<Any?, Any?>()
        defaultDir = StateProvider(this, 3)
    }

    /**
     * Builds the view-model role. The producers are only stored here and are first invoked by
     * getValue. The store and extras producers must be FunctionLambda instances or the casts
     * throw.
     */
    constructor(viewModelClass: ClassReference, storeProducer: Function0<*>, factoryProducer: Function0<*>, extrasProducer: Function0<*>) {
        root = viewModelClass
        rewardDir = storeProducer as FunctionLambda
        brandDir = factoryProducer
        splashDir = extrasProducer as FunctionLambda
    }

    /**
     * Builds the subtitle role. Event times from the element tree pass through a TreeSet, so the
     * array comes out ascending with duplicates dropped: times 2000, 0, 2000 become [0, 2000]. The
     * binary search in getNextEventTimeIndex relies on that order.
     */
    constructor(element: SubtitleElement, styles: HashMap<*, *>, regions: HashMap<*, *>, images: HashMap<*, *>) {
        root = element
        splashDir = regions
        defaultDir = images
        brandDir = Collections.unmodifiableMap(styles)
        val set = TreeSet<Long>()
        var i = 0
        element.collectEventTimes(set, false)
        val times = LongArray(set.size)
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            times[i] = iterator.next()
            i++
        }
        rewardDir = times
    }

    /**
     * Used by loadTopicQueue, which fills the slots itself.
     */
    constructor()

    override fun getView(): View? {
        return root as ConstraintLayout?
    }

    /**
     * Returns the four cache groups in fixed order: reward, splash, brand, default, each paired
     * with its CacheLimits limit. File.listFiles returns null for a missing or unreadable folder,
     * so a group's files may be null; trimOldFiles skips such groups. root must be a path string,
     * since each folder name is appended to it.
     */
    fun getFileGroups(): ArrayList<FileGroup> {
        val list = ArrayList<FileGroup>()
        val rewardPath = getRewardDir()
        val rewardFiles = File(rewardPath).listFiles()
        val rewardLimit = CacheLimits.rewardLimit
        list.add(FileGroup(rewardFiles, rewardLimit))
        val splashPath = getSplashDir()
        val splashFiles = File(splashPath).listFiles()
        val splashLimit = CacheLimits.splashLimit
        list.add(FileGroup(splashFiles, splashLimit))
        // The brand folder is built inline the same way the getters build theirs: the path is
        // cached in brandDir and the folder is created on first use.
        if (brandDir as String? == null) {
            brandDir = StringConcat.concat(StringBuilder().append(root as String?), File.separator, "video_brand")
            val newBrandPath = brandDir as String
            val file = File(newBrandPath)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        val brandPath = brandDir as String
        val brandFiles = File(brandPath).listFiles()
        val brandLimit = CacheLimits.brandLimit
        list.add(FileGroup(brandFiles, brandLimit))
        val defaultPath = getDefaultDir()
        val defaultFiles = File(defaultPath).listFiles()
        val defaultLimit = CacheLimits.defaultLimit
        list.add(FileGroup(defaultFiles, defaultLimit))
        return list
    }

    // In every group that has reached its limit, deletes the files from index (limit - 2) on,
    // skipping files still used by pending tasks.
    @Synchronized
    fun trimOldFiles() {
        // Filled once, at the first group over its limit, so the in-use scan is skipped when
        // nothing needs trimming.
        var set: Set<String>? = null
        for (group in getFileGroups()) {
            val files = group.files
            if (files != null && files.size >= group.limit) {
                if (set == null) {
                    set = collectCachePaths()
                }
                // Worked example: limit 10 with 12 files keeps sorted indices 0 to 7 and deletes 8
                // to 11. Limit 1 gives -1, which is clamped to 0, so every file is a candidate.
                var i = group.limit - 2
                if (i < 0) {
                    i = 0
                }
                val groupFiles = group.files
                if (i < 0 || groupFiles == null) {
                    continue
                }
                // Any Throwable ends only this group's pass; the loop goes on with the next group.
                try {
                    if (groupFiles.size > i) {
                        // Arrays.asList is backed by the array, so sorting reorders the group's
                        // files in place. The order MultiComparator(18) applies decides which
                        // files fall past the cut.
                        val list = Arrays.asList(*groupFiles)
                        Collections.sort(list, MultiComparator(18))
                        while (i < list.size) {
                            // Files of pending preload and download tasks are kept even when they
                            // are past the cut.
                            if (!set.contains(list[i].absolutePath)) {
                                list[i].delete()
                            }
                            i++
                        }
                    }
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    /**
     * On first call, builds root + separator + video_reward_full, creates the folder if it is
     * absent and caches the path in rewardDir. Later calls return the cached path.
     */
    fun getRewardDir(): String {
        if (rewardDir as String? == null) {
            rewardDir = StringConcat.concat(StringBuilder().append(root as String?), File.separator, "video_reward_full")
            val file = File(rewardDir as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return rewardDir as String
    }

    /**
     * Sender role: turns a TransportEvent into a recorded event and hands a ScheduleTask to the
     * runtime scheduler's executor, so scheduling runs off this call and callback is only passed
     * on to the task. A null event, transport name or transformer throws NullPointerException
     * before anything is built or queued; a null encoding is passed on as is.
     */
    fun sendEvent(event: TransportEvent?, callback: ScheduleCallback?) {
        val context = root as EventContext
        if (event == null) {
            throw NullPointerException("Null event")
        }
        val transportName = this.rewardDir as String? ?: throw NullPointerException("Null transportName")
        val transformer = splashDir as PayloadTransformer? ?: throw NullPointerException("Null transformer")
        val encoding = brandDir as PayloadEncoding?
        val runtime = this.defaultDir as EventRuntime
        val prioritizedContext = context.withPriority(event.priority)
        val builder = EventBuilder()
        builder.metadata = HashMap()
        // Both timestamps come from the runtime's clocks at send time, not from the event.
        builder.eventMillis = runtime.eventClock.getTime()
        builder.uptimeMillis = runtime.uptimeClock.getTime()
        builder.transportName = transportName
        // The transformer must return a ByteArray, or the cast throws ClassCastException.
        builder.encodedPayload = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
        builder.code = event.code
        val productData = event.productData
        // productId is set only when the event carries product data.
        if (productData != null) {
            builder.productId = productData.productId
        }
        val recordedEvent = builder.build()
        val scheduler = runtime.scheduler as EventScheduler
        val task = ScheduleTask(scheduler, prioritizedContext, callback, recordedEvent, 16)
        scheduler.executor.execute(task)
    }

    /**
     * Subtitle role: returns the cues active at timeUs. Image cues come first, one per image
     * reference whose id has data in the images map. Text cues follow, one per region in the
     * TreeMap's key order, after styles are applied, removed spans are cut and stray whitespace is
     * stripped.
     */
    override fun getCues(timeUs: Long): List<*> {
        val element = root as SubtitleElement
        val imageEntries = ArrayList<Pair<*, *>>()
        element.collectImages(timeUs, element.regionId, imageEntries)
        val textOutputs = TreeMap<Any?, Any?>()
        element.collectTexts(timeUs, false, element.regionId, textOutputs)
        val regionMap = splashDir as HashMap<*, *>
        element.applyStyles(timeUs, brandDir as Map<*, *>, regionMap, element.regionId, textOutputs)
        val cues = ArrayList<Any?>()
        for (pair in imageEntries) {
            val imageId = pair.second
            // A reference with no image data is skipped rather than failing.
            val encoded = (defaultDir as HashMap<*, *>)[imageId] as String? ?: continue
            // Flag 0 is Base64.DEFAULT.
            val bytes = Base64.decode(encoded, 0)
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val region = regionMap[pair.first] as SubtitleRegion
            // Bitmap cues take line, anchor, position, width, height and vertical type from their
            // region.
            cues.add(SubtitleCue(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Int.MIN_VALUE, -3.4028235E38f,
                region.width, region.height, false, -16777216, region.verticalType, 0.0f))
        }
        for (entry in textOutputs.entries) {
            val region = regionMap[entry.key] as SubtitleRegion
            val value = entry.value as CueBuilder
            val text = value.text
            val builder = text as SpannableStringBuilder
            // Text under RemovedTextSpan is deleted first, so the whitespace passes below work
            // only on the remaining text.
            for (span in builder.getSpans(0, builder.length, RemovedTextSpan::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }
            // Collapse runs of spaces and drop spaces at the ends and around line breaks.
            var i = 0
            // Traced on " a   b \n c \n": this pass gives " a b \n c \n", dropping the leading
            // space gives "a b \n c \n", the newline-space pass gives "a b \nc \n", the
            // space-newline pass gives "a b\nc\n", and the final step gives "a b\nc".
            while (i < builder.length) {
                if (builder[i] == ' ') {
                    val runStart = i + 1
                    var runEnd = runStart
                    while (runEnd < builder.length && builder[runEnd] == ' ') {
                        runEnd++
                    }
                    val extraSpaces = runEnd - runStart
                    if (extraSpaces > 0) {
                        // Removes the extra spaces and leaves one at i; i++ then moves past it.
                        builder.delete(i, extraSpaces + i)
                    }
                }
                i++
            }
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            i = 0
            // The bound stops at length - 1 so builder[next] stays in range. Because runs were
            // already collapsed, at most one space follows each newline.
            while (i < builder.length - 1) {
                if (builder[i] == '\n') {
                    val next = i + 1
                    if (builder[next] == ' ') {
                        builder.delete(next, i + 2)
                    }
                }
                i++
            }
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            i = 0
            // After a delete the newline shifts to i, and i++ steps past it.
            while (i < builder.length - 1) {
                if (builder[i] == ' ') {
                    val next = i + 1
                    if (builder[next] == '\n') {
                        builder.delete(i, next)
                    }
                }
                i++
            }
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Region placement and text size overwrite whatever the builder held before build().
            value.line = region.line
            value.lineType = region.lineType
            value.lineAnchor = region.lineAnchor
            value.position = region.position
            value.size = region.width
            value.textSize = region.textSize
            value.textSizeType = region.textSizeType
            value.verticalType = region.verticalType
            cues.add(value.build())
        }
        return cues
    }

    /**
     * index must lie in 0 until getEventTimeCount(), or the array access throws.
     */
    override fun getEventTime(index: Int): Long {
        return (rewardDir as LongArray)[index]
    }

    override fun getEventTimeCount(): Int {
        return (rewardDir as LongArray).size
    }

    /**
     * Returns the index from LongSearch.binarySearchCeil, or -1 when that index is past the last
     * event time, meaning no later event.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = this.rewardDir as LongArray
        val index = LongSearch.binarySearchCeil(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    /**
     * View-model role: on first call, builds a ViewModelResolver from the three producers, gets
     * the model and caches it in defaultDir. Later calls return that instance without invoking the
     * producers again. The key is the fixed default-key prefix plus the class's canonical name;
     * local or anonymous classes have none and throw IllegalArgumentException.
     */
    override fun getValue(): Any? {
        var viewModel = this.defaultDir as androidx.lifecycle.f0_2?
        if (viewModel == null) {
            val store = ((rewardDir as FunctionLambda) as Function0<*>).invoke() as androidx.lifecycle.k0_2
            val factory = (brandDir as Function0<*>).invoke() as androidx.lifecycle.h0
            val extras = ((splashDir as FunctionLambda) as Function0<*>).invoke() as ExtrasMap
            val resolver = ViewModelResolver(store, factory, extras)
            val modelClass = root as ClassReference
            val name = ClassNames.canonicalName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            viewModel = resolver.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name)
            this.defaultDir = viewModel
        }
        return viewModel
    }

    /**
     * State role: stores value under key in root, then pushes it to the flow registered for key in
     * brandDir and in splashDir, if either exists. Keys with no flow only update the map.
     */
    fun putAndNotify(value: Any?, key: String) {
        (root as LinkedHashMap<String, Any?>)[key] = value
        val flow = (brandDir as LinkedHashMap<*, *>)[key] as MutableValueFlow?
        if (flow != null) {
            (flow as ValueFlowImpl).setValue(value)
        }
        val otherFlow = (splashDir as LinkedHashMap<*, *>)[key] as MutableValueFlow?
        if (otherFlow != null) {
            (otherFlow as ValueFlowImpl).setValue(value)
        }
    }

    /**
     * Same lazy build and caching as getRewardDir, with the video_splash folder.
     */
    fun getSplashDir(): String {
        if (splashDir as String? == null) {
            splashDir = StringConcat.concat(StringBuilder().append(root as String?), File.separator, "video_splash")
            val file = File(splashDir as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return splashDir as String
    }

    /**
     * Same lazy build and caching as getRewardDir, with the video_default folder.
     */
    fun getDefaultDir(): String {
        if (defaultDir as String? == null) {
            defaultDir = StringConcat.concat(StringBuilder().append(root as String?), File.separator, "video_default")
            val file = File(defaultDir as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return defaultDir as String
    }

    companion object {
        @JvmStatic
        fun collectCachePaths(): HashSet<String> {
            val set = HashSet<String>()
            for (task in PreloadTask.tasks.values as Collection<PreloadTask?>) {
                if (task != null) {
                    val model = task.videoModel
                    if (model != null) {
                        set.add(com.facebook.appevents.n.j(model.getDirectory(), model.getFileKey()).absolutePath)
                        set.add(com.facebook.appevents.n.k(model.getDirectory(), model.getFileKey()).absolutePath)
                    }
                }
            }
            for (task in DownloadTasks.tasks.values as Collection<DownloadTask?>) {
                if (task != null) {
                    val model = task.videoModel
                    if (model != null) {
                        set.add(com.facebook.appevents.n.j(model.getDirectory(), model.getFileKey()).absolutePath)
                        set.add(com.facebook.appevents.n.k(model.getDirectory(), model.getFileKey()).absolutePath)
                    }
                }
            }
            return set
        }

        @JvmStatic
        fun loadTopicQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): CacheManager {
            val queue = CacheManager()
            queue.splashDir = ArrayDeque<String>()
            queue.root = preferences
            queue.rewardDir = "topic_operation_queue"
            queue.brandDir = ","
            queue.defaultDir = executor
            val lock = queue.splashDir as ArrayDeque<*>
            synchronized(lock) {
                (queue.splashDir as ArrayDeque<*>).clear()
                val string = (queue.root as SharedPreferences).getString(queue.rewardDir as String, "")
                // Only a non-empty stored value that contains the separator is parsed, so a value
                // with no separator leaves the deque empty. split with limit -1 keeps empty pieces
                // and the loop drops them: "a,,b," loads a, then b.
                if (!TextUtils.isEmpty(string) && string!!.contains(queue.brandDir as String)) {
                    val items = Pattern.compile(queue.brandDir as String).split(string, -1)
                    if (items.isEmpty()) {
                        Log.e("FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided")
                    }
                    for (item in items) {
                        if (!TextUtils.isEmpty(item)) {
                            (queue.splashDir as ArrayDeque<String>).add(item)
                        }
                    }
                }
            }
            return queue
        }
    }
}
