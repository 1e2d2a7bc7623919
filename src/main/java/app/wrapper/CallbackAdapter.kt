/*
 * Makes one callback object serve several unrelated interfaces, and each method picks its
 * behaviour by casting target to the type it needs. An instance is therefore usable only in the
 * role that matches what target holds: a fragment, an ArrayPool, a CountDownLatch or Resources.
 * Calling another role's method throws ClassCastException. The no-arg constructor supplies the
 * latch that the three task listeners share.
 */
package app.wrapper

import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import app.databinding.RemoteSettingsBaseBinding
import app.listeners.DirectionListener
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment
import layoutIdLookup.ResourceImageBinder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CountDownLatch

/**
 * R8 merged several small classes into this one; each role reads target as its own type:
 * the D-pad listener of ControllerOneFragment (applyShadow), Glide's StreamEncoder (encode, with the
 * ArrayPool), Glide's ResourceLoader.AssetFileDescriptorFactory (build) and a Play-services task
 * latch (onSuccess/onFailure/onCanceled). The merged Glide EngineJob pool factory and the Material
 * BottomSheetDialog edge-to-edge insets listener use library-private classes and are not kept:
 * the libraries run their own copies.
 */
class CallbackAdapter(val target: Any?) : DirectionListener,
    ModelLoaderFactory<Int, AssetFileDescriptor>, Encoder<Any>, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {

    /** The screen that owns the D-pad, for CircleDirectionTouchListener. */
    val owner: Any?
        get() = target

    // used as a one-shot latch that the task listeners count down
    constructor() : this(CountDownLatch(1))

    /**
     * Casts the fragment's binding to RemoteSettingsBaseBinding and loads the circular shadow
     * drawable into its logoImage view, so target must be a ControllerOneFragment whose binding
     * has that type.
     */
    override fun applyShadow() {
        val fragment = target as ControllerOneFragment
        val imvShadowCenterBtn = (fragment.binding as RemoteSettingsBaseBinding).logoImage
        ResourceImageBinder.loadImage(imvShadowCenterBtn, fragment.myContext, R.drawable.img_circular_shadow_1)
    }

    /**
     * Copies the whole stream into file in 64 KiB chunks borrowed from the pool. It returns true
     * only when every read, every write and the close succeed; an IOException yields false.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val inPs = data as InputStream
        val pool = target as ArrayPool
        val chunk = pool.get(65536, ByteArray::class.java) as ByteArray
        var buffer :OutputStream? = null;
        var result = false;
        try {
            buffer = FileOutputStream(file)
            while (true) {
                // read returns -1 only at end of stream, and a return of 0 writes nothing and
                // loops again.
                val read : Int = inPs.read(chunk)
                if(read == -1){
                    break;
                }
                buffer.write(chunk, 0, read);
            }
            // Closing inside the try makes a failed flush count as a failure, and the second close
            // in finally has no effect on an already closed FileOutputStream.
            buffer.close();
            result =  true;
        } catch (e:IOException) {
            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            result = false;
        } finally {
            if (buffer != null) {
                try {
                    // Errors from this close are ignored because the result is already decided.
                    buffer.close();
                } catch (e2:IOException) {
                }
            }
            // Returning the chunk in finally hands it back to the pool on every path, success or
            // failure.
            pool.put(chunk)
        }
        return result;
    }

    /**
     * Success, failure and cancel all count down the same latch. With the count of one from the
     * no-arg constructor, the first outcome releases any waiting thread and later calls change
     * nothing.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Wraps a Uri-to-AssetFileDescriptor loader from the registry in a ResourceLoader, which turns
     * an Int resource id into a resource Uri using target's Resources before delegating.
     */
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Int, AssetFileDescriptor> {
        val loader = registry.build(Uri::class.java, AssetFileDescriptor::class.java)
        val resources = target as Resources
        return ResourceLoader(resources, loader)
    }

    /**
     * Nothing to release, since build keeps no state between calls.
     */
    override fun teardown() {
    }
}
