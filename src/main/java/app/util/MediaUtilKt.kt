/*
 * Helpers for a media-browsing screen, plus some background-work and logging utilities. Sample
 * files are copied from bundled assets into the app's external "My Remote" folder only when
 * missing or empty, then wrapped as a one-entry TypeModel list. queryMediaFolders reads MediaStore
 * rows, newest first, and groups existing non-empty files into FolderModel entries keyed by bucket
 * name. Other helpers decode serialized content-URI triggers, map stored ordinals to one-based
 * values, and run cleanup lambdas while collecting their failures.
 */
package app.util

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.annotation.ColorInt
import androidx.work.ContentUriTriggers
import app.dialog.formatDuration
import app.util.date.DateFormats
import app.util.enums.OrdinalConverter
import app.util.text.StringFormatter
import com.utility.remotetv.ui.telrivik.ListFileActivity
import com.utility.remotetv.ui.telrivik1.modle.FolderModel
import com.utility.remotetv.ui.telrivik1.modle.TypeModel
import coroutines.collect.CoroutineRunner
import coroutines.completion.CompletionHandler
import coroutines.handle.DisposableHandle
import coroutines.handle.Handle
import coroutines.internal.WrappedHandle
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream

/**
 * Used as the starting folder index in queryMediaFolders and as a placeholder duration column for
 * images.
 */
const val DEFAULT_VALUE: Int = 0

var instance: TriggerHolder? = null

var initialized = false

/**
 * Checks run in order and the first match wins, so a detached view reports "notAttached" even if
 * it is also GONE. The alpha check is reached only for a VISIBLE view. Returns null when every
 * check passes.
 */
fun View.describeVisibility(): String? = when {
    !isAttachedToWindow -> "notAttached"
    visibility == View.GONE -> "viewGone"
    visibility == View.INVISIBLE -> "viewInvisible"
    visibility != View.VISIBLE -> "viewNotVisible"
    alpha == 0.0f -> "viewAlphaZero"
    else -> null
}

// Runs every collected cleanup; the first failure is rethrown with later ones attached as suppressed.
suspend fun List<suspend () -> Unit>.invokeAllSuspending(
    runner: CoroutineRunner,
) {
    // Only lambdas appended while runner.execute runs its block are invoked afterwards, one by
    // one, in list order.
    val collect = ArrayList<suspend () -> Unit>()
    runner.execute {
        collect += this@invokeAllSuspending
    }
    var failure: Throwable? = null
    // Catching Throwable means every lambda runs even when earlier ones throw errors or
    // cancellation exceptions.
    collect.forEach {
        try {
            it()
        } catch (e: Throwable) {
            val current = failure
            if (current == null) {
                failure = e
            } else {
                current.addSuppressed(e)
            }
        }
    }
    // With three failing lambdas, the first failure is thrown carrying the other two as suppressed
    // exceptions.
    failure?.let { throw it }
}

/**
 * Expects an int count followed by that many pairs of a UTF string and a boolean. Null bytes or an
 * unreadable stream header give an empty result. A read error partway through keeps the triggers
 * already added, so a count of 3 that fails on the second pair yields one trigger.
 */
fun deserializeData(bytes: ByteArray?): ContentUriTriggers {
    val output = ContentUriTriggers()
    if (bytes == null) {
        return output
    }

    val byteStream = ByteArrayInputStream(bytes)
    val objectInputStream: ObjectInputStream? = try {
        ObjectInputStream(byteStream)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
    try {
        objectInputStream?.let { input ->
            try {
                val count = input.readInt()
                for (i in 0 until count) {
                    val triggerUri = Uri.parse(input.readUTF())
                    val triggerForDescendants = input.readBoolean()
                    // WorkManager's own API (its Trigger constructor is not public).
                    output.add(triggerUri, triggerForDescendants)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    } finally {
        // Each close has its own catch so a failure closing one stream still lets the other be
        // closed.
        try {
            objectInputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            byteStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return output
}

/**
 * If getExternalFilesDir returns null, the File constructor treats the null parent as absent and
 * the name becomes a relative path.
 */
fun copyAssetToExternal(context: Context, nameFileSample: String, createFileName: String) {
    try {
        val parentFolder: File? =
            context.getExternalFilesDir("My Remote")
        val outFile = File(parentFolder?.path, createFileName)
        // createNewFile is true only when it just created the file. An existing empty file is also
        // refilled, but a non-empty one is left as is. FileOutputStream truncates before writing.
        if (outFile.createNewFile() || outFile.length() == 0L) {
            val inputStream = context.assets.open("sample/$nameFileSample")
            val outputStream = FileOutputStream(outFile)

            // read returns -1 at end of stream; each chunk writes only the bytes actually read.
            val buffer = ByteArray(1024 * 2)
            var read = inputStream.read(buffer)
            while (read != -1) {
                outputStream.write(buffer, 0, read)
                read = inputStream.read(buffer)
            }

            inputStream.close()
            outputStream.flush()
            outputStream.close()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 * Always returns exactly one entry, marked as a default file. For images no metadata is read and
 * the time text stays empty.
 */
fun createFileModelList(file: File, isImage: Boolean): ArrayList<TypeModel> {
    val list = ArrayList<TypeModel>()
    var time = ""
    if (isImage.not()) {
        // METADATA_KEY_DURATION is a millisecond count stored as text.
        val metaRetriever = MediaMetadataRetriever()
        metaRetriever.setDataSource(file.absolutePath)
        // Durations above one hour (3,600,000 ms) use the long format. When no duration is stored,
        // the text stays empty.
        time =
            metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong()?.let { it ->
                    if (it > 3600_000) DateFormats.longFormat.format(it) else DateFormats.shortFormat.format(
                        it
                    )
                } ?: ""
    }
    val typeModel = TypeModel(
        file.path, file.name, file.length().toString(), time, file.lastModified()
    ).also {
        it.isDefaultFile = true
    }
    list.add(typeModel)
    return list
}

/**
 * Unwraps nested WrappedHandle layers recursively until a DisposableHandle is found. Any other
 * handle type gives null.
 */
fun Handle.extractHandle(): CompletionHandler? = when (this) {
    is DisposableHandle -> completionHandler
    is WrappedHandle -> handle.extractHandle()
    else -> null
}

/**
 * Any typeScreen other than "video" or "audio" falls through to the PNG sample. The copy runs
 * before the model is built so its size and metadata describe the copied content.
 */
fun getSampleFiles(context: Context, typeScreen: String): ArrayList<TypeModel> {
    if (typeScreen == "video") {
        val folder = File(
            context.getExternalFilesDir("My Remote")?.path,
            "File Sample.mp4"
        )
        copyAssetToExternal(context, "File Sample.mp4", "File Sample.mp4")
        return createFileModelList(folder, false)
    } else if (typeScreen == "audio") {
        val folder = File(
            context.getExternalFilesDir("My Remote")?.path,
            "File Sample.mp3"
        )
        copyAssetToExternal(context, "File Sample.mp3", "File Sample.mp3")
        return createFileModelList(folder, false)
    }
    val folder = File(
        context.getExternalFilesDir("My Remote")?.path,
        "File Sample.png"
    )
    copyAssetToExternal(context, "File Sample.png", "File Sample.png")
    return createFileModelList(folder, true)
}

/**
 * Any typeMedia other than "video" or "audio" queries the images table with no duration column.
 */
fun queryMediaFolders(
    context: ListFileActivity,
    typeMedia: String
): ArrayList<FolderModel> {
    val folderList = ArrayList<FolderModel>()
    val mediaStoreURI: Uri
    val projection: Array<String>
    when (typeMedia) {
        "video" -> {
            mediaStoreURI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            projection = arrayOf(
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DURATION
            )
        }
        "audio" -> {
            mediaStoreURI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            projection = arrayOf(
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION
            )
        }
        else -> {
            mediaStoreURI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            projection = arrayOf(
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
        }

    }

    // Rows are ordered by DATE_TAKEN descending. Files inside each folder therefore run newest
    // first, and folders appear in the order their first accepted file is seen.
    val cursor =
        context.contentResolver.query(
            mediaStoreURI,
            projection,
            null,
            null,
            "${MediaStore.MediaColumns.DATE_TAKEN} DESC"
        )
    cursor?.let { it ->
        val columnIndexData = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
        // For "image" the duration index is never read, so DEFAULT_VALUE only fills the slot.
        val columnIndexDuration =
            if (typeMedia.equals("image")) DEFAULT_VALUE else it.getColumnIndex(
                MediaStore.Video.Media.DURATION
            )
        val columnIndexName =
            it.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
        while (it.moveToNext()) {
            val path = it.getString(columnIndexData)
            var isExist = false
            var count = DEFAULT_VALUE

            // Linear search by bucket name. On a match, count holds that folder's position in
            // folderList.
            for (itemFolder in folderList) {
                if (itemFolder.folderName.equals(it.getString(columnIndexName))) {
                    isExist = true
                    break
                }
                count++
            }
            // A folder is created only when its first accepted file passes every check. If that
            // file is rejected, a later file from the same bucket can still create it.
            if (!isExist) {
                val listFilePath = ArrayList<TypeModel>()
                val file = File(path)
                if (file.exists() && file.length() > 0) {
                    var time = ""
                    if (typeMedia != "image") {
                        // Audio and video entries without a positive duration are skipped
                        if (it.getLong(columnIndexDuration).toInt() > 0) {
                            time = it.getLong(columnIndexDuration).formatDuration().toString()
                            listFilePath.add(
                                TypeModel(
                                    file.path, file.name, file.length().toString(), time,
                                    file.lastModified()
                                )
                            )
                        }
                    } else {
                        listFilePath.add(
                            TypeModel().also { modelType ->
                                modelType.apply {
                                    this.path = file.path
                                    this.image = Uri.fromFile(file).toString()
                                    this.name = file.name
                                    this.size = file.length().toString()
                                    this.dateModified = file.lastModified()
                                    // Text after the last dot, so "a.b.png" gives "png". A name
                                    // without a dot gives the whole name, since lastIndexOf returns
                                    // -1.
                                    this.dataType =
                                        file.name.substring(
                                            file.name.lastIndexOf(
                                                "."
                                            ) + 1, file.name.length
                                        )
                                }
                            }
                        )
                    }

                    // Rows whose bucket name is not a string, such as a NULL column, add no
                    // folder.
                    if (it.getType(columnIndexName) == Cursor.FIELD_TYPE_STRING) {
                        val folder = it.getString(columnIndexName)
                        val folderModel = FolderModel(folder, listFilePath, typeMedia)
                        // An audio or video row rejected for lacking a positive duration leaves
                        // this list empty, so no folder is added.
                        if (listFilePath.size > 0) {
                            folderList.add(folderModel)
                        }
                    }
                }

            } else {
                // Builds a fresh list holding the folder's current files plus the new one, then
                // replaces folderPath with it.
                val listTypeModel = ArrayList<TypeModel>()
                listTypeModel.addAll(folderList[count].folderPath)
                val file = File(path)
                if (file.exists() && file.length() > 0) {
                    var time = ""
                    // Unlike the new-folder branch, audio or video files without a positive
                    // duration are still added here, with empty time text.
                    if (typeMedia != "image" && it.getLong(columnIndexDuration).toInt() > 0) {
                        time = it.getLong(columnIndexDuration).formatDuration().toString()
                    }
                    listTypeModel.add(
                        TypeModel(
                            file.path, file.name, file.length().toString(), time,
                            file.lastModified()
                        )
                    )

                    folderList[count].folderPath = listTypeModel
                }

            }
        }
    }
    return folderList
}

// The conversions below map a stored ordinal to the one-based value of the matching enum constant.
fun Int.toBackoffPolicy() = when (this) {
    0 -> 1
    1 -> 2
    else -> throw IllegalArgumentException("Could not convert ${this} to BackoffPolicy")
}

fun Int.toNetworkType() = when (this) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    // Ordinal 5 maps to 6 only on API 30 (R) or newer. Older devices throw the same error as an
    // unknown ordinal.
    5 ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            6
        } else {
            throw IllegalArgumentException(
                "Could not convert ${this} to NetworkType"
            )
        }
    else -> throw IllegalArgumentException("Could not convert ${this} to NetworkType")
}

fun Int.toOutOfQuotaPolicy() = when (this) {
    0 -> 1
    1 -> 2
    else -> throw IllegalArgumentException("Could not convert ${this} to OutOfQuotaPolicy")
}

/**
 * Accepts exactly the six ordinals 0 to 5. For example, 3 becomes 4.
 */
fun Int.toWorkState() = when (this) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    5 -> 6
    else -> throw IllegalArgumentException("Could not convert ${this} to State")
}

/**
 * Writes to standard error with an "SLF4J: " prefix, not through any logger.
 */
internal fun logSlf4jMessage(msg: String) {
    System.err.println("SLF4J: $msg")
}

/**
 * Prints the message, then a marker line, then the throwable's stack trace, all to standard error.
 */
internal fun logErrorWithException(msg: String, t: Throwable) {
    System.err.println(msg)
    System.err.println("Reported exception:")
    t.printStackTrace()
}

fun Drawable.tintDrawable(@ColorInt color: Int) {
    this.setTint(color)
}

/**
 * The value first goes through OrdinalConverter.toOrdinal. Results 0 to 5 come back unchanged;
 * anything else throws, with the message naming the original value through StringFormatter.
 */
internal fun Int.toOrdinalValue() = when (OrdinalConverter.toOrdinal(this)) {
    0 -> 0
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    5 -> 5
    else -> throw IllegalArgumentException(
        "Could not convert " + StringFormatter.nameOf(this) + " to int"
    )
}
