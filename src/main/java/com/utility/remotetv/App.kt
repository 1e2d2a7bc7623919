/*
 * The process's Application. It builds one dependency component on demand and also holds the cast
 * screens' data manager, dispatcher and view-model factory. onCreate sets the static instance and
 * builds the component, so both exist before any screen asks for them.
 */
package com.utility.remotetv

import android.app.Application
import app.ads.AdTypeParser
import app.component.AppComponent
import app.component.AppModule
import app.config.SettingsModule
import app.data.DataManager
import app.ui.base.ViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The Application named in the manifest. It builds the one [AppComponent] of the process and hands
 * it out as the component manager that the screens' injection reads.
 */
class App : Application(), GeneratedComponentManager<Any> {
    /**
     * Volatile and checked twice around componentLock. The first read skips the lock once the
     * component is built; the second read, inside the lock, keeps two racing threads from building
     * two components.
     */
    @Volatile
    private var component: AppComponent? = null
    private val componentLock = Any()

    /** The application component, built once on first use. */
    override fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(componentLock) {
            component?.let { return it }
            return AppComponent(AdTypeParser(), AppModule(this), SettingsModule()).also { component = it }
        }
    }

    /** The data of the cast screens' view models (app.ui.base.BaseActivity). */
    val dataManager: DataManager by lazy { DataManager(this) }

    /** Where those view models run their background work. */
    val scheduler: CoroutineDispatcher get() = Dispatchers.IO

    /** Builds the cast screens' view models. */
    val factory: ViewModelFactory by lazy { ViewModelFactory(dataManager, scheduler, null) }

    override fun onCreate() {
        // instance is set first, so code that runs while the component is built can already reach
        // App.instance.
        instance = this
        generatedComponent()
        super.onCreate()
    }

    /** The cast screen that is connected to the TV, if any. */
    fun setIConnectTV(connectTV: Any?) {
        iConnectTV = connectTV
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        /** The cast screen (CastFragment, CastVideoAudioActivity, CastPhotoActivity) now in front. */
        var iConnectTV: Any? = null
    }
}
