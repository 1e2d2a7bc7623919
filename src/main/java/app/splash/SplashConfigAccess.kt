package app.splash

import app.component.AppComponent
import app.remoteconfig.RemoteConfigInitializer
import com.utility.remotetv.ui.splash.SplashActivity
import dagger.hilt.internal.GeneratedComponentManager

/** The splash's remote-config manager as firebaseConfigFetcher reads it: the graph's one (ServiceProvider kind 7). */
internal val SplashActivity.firebaseConfigManager: RemoteConfigInitializer
    get() = ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent)
        .providerEight.get() as RemoteConfigInitializer
