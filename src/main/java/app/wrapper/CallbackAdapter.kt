package app.wrapper

import action.ActionCallback
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.view.View
import app.databinding.RemoteControlBindingBase
import bufferpool.BufferPool
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment
import edge.EdgeCallback
import encoding.DataEncoder
import encoding.EncodeOptions
import executor.LoadExecutor
import factory.InstanceFactory
import imageloader.ResourceImageBinder
import insets.ViewInsets
import insets.ViewInsetsListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CountDownLatch
import loader.DataLoader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ResourceIdLoader
import loading.LoadJobFactory
import provider.InstanceProvider
import sheet.SheetDialog
import socket.TvSocketManager

class CallbackAdapter(val target: Any?) : InstanceFactory, InstanceProvider, ViewInsetsListener, ActionCallback,
    LoaderFactory, DataEncoder, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {

    // used as a one-shot latch that the task listeners count down
    constructor() : this(CountDownLatch(1))

    fun applyShadow() {
        val fragment = target as ControllerOneFragment
        val imvShadowCenterBtn = (fragment.binding as RemoteControlBindingBase).imvShadowCenterBtn
        ResourceImageBinder.bind(imvShadowCenterBtn, fragment.myContext, R.drawable.img_circular_shadow_1)
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val inPs = data as InputStream
        val pool = target as BufferPool
        val chunk = pool.get(65536, ByteArray::class.java) as ByteArray
        var buffer :OutputStream? = null;
        var result = false;
        try {
            buffer = FileOutputStream(file)
            while (true) {
                val read : Int = inPs.read(chunk)
                if(read == -1){
                    break;
                }
                buffer.write(chunk, 0, read);
            }
            buffer.close();
            result =  true;
        } catch (e:IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            result = false;
        } finally {
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (e2:IOException) {
                }
            }
            pool.release(chunk)
        }
        return result;
    }

    override fun create(): Any {
        val factory = target as LoadJobFactory
        val diskCacheExecutor = factory.diskCacheExecutor as LoadExecutor
        val jobListener = factory.jobListener as LoadEngine
        val resourceListener = factory.resourceListener as LoadEngine
        val sourceExecutor = factory.sourceExecutor as LoadExecutor
        val sourceUnlimitedExecutor = factory.sourceUnlimitedExecutor as LoadExecutor
        val animationExecutor = factory.animationExecutor as LoadExecutor
        val pool = factory.pool as TvSocketManager
        return LoadJob(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, jobListener, resourceListener, pool)
    }

    override fun onApplyInsets(view: View, insets: ViewInsets): ViewInsets {
        val dialog = target as SheetDialog
        val previous = dialog.edgeToEdgeCallback
        if (previous != null) {
            dialog.behavior.callbacks.remove(previous)
        }
        val callback = EdgeCallback(dialog.sheetView, insets)
        dialog.edgeToEdgeCallback = callback
        callback.setWindow(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        val current = dialog.edgeToEdgeCallback
        val callbacks = behavior.callbacks
        // register the new callback only once
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        return insets
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun build(registry: LoaderRegistry): DataLoader {
        val loader = registry.build(Uri::class.java, AssetFileDescriptor::class.java)
        val resources = target as Resources
        return ResourceIdLoader(resources, loader)
    }
}
