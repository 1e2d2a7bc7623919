package app.component

import app.dialog.NetworkChecker
import app.dialog.PreferenceWrapper
import app.placement.PreferenceHolder
import app.settings.AppPreferences
import app.splash.ads.WifiDataSource
import app.remoteconfig.RemoteConfigInitializer
import app.upnp.UpnpClient
import com.utility.remotetv.data.local.AppDatabase
import data.store.TvEntityStore
import database.daos.RemoteDao
import command.CommandRegistry
import Sa.M
import ma.c_2
import api.ApiClient
import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext

/**
 * Each instance builds one dependency, chosen by id when constructed; get runs the matching branch
 * on every call.
 */
class ServiceProvider(
    val component: AppComponent,
    val id: Int
) : c_2<Any?> {
    override fun get(): Any? = component.run {
        // Only ids 0 to 12 are handled; any other id throws AssertionError carrying the id.
        when(id) {
            // Throws ClassCastException if the provider yields anything other than
            // SharedPreferences.
            0 -> AppPreferences(sharedPreferencesProvider.get() as SharedPreferences)
            1 -> {
                val app = appModule.app
                n3.c_2.d(app)
                // Private mode limits this file to this app; renaming it loses previously stored
                // values.
                val preferences = app.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE)
                n3.c_2.d(preferences)
                preferences
            }
            2 -> {
                val app = appModule.app
                n3.c_2.d(app)
                NetworkChecker(app)
            }
            3 -> PreferenceHolder().run {
                preferenceHelper = appPreferencesProvider.get() as AppPreferences
                this
            }
            4 -> CommandRegistry()
            5 -> PreferenceWrapper(appPreferencesProvider.get() as AppPreferences)
            6 -> WifiDataSource().apply {
                preferences = appPreferencesProvider.get() as AppPreferences
            }
            7 -> RemoteConfigInitializer().apply {
                preferenceHelper = appPreferencesProvider.get() as AppPreferences
            }
            // The DAO is wrapped in ApiClient first; that client plus the dispatcher build the
            // store.
            8 -> (daoProvider.get() as RemoteDao)
                .let(::ApiClient).let {
                    TvEntityStore(it, ioDispatcher = dispatcherProvider.get() as CoroutineContext)
                }
            9 -> {
                val database = databaseProvider.get() as AppDatabase
                val dao = database.dao()
                n3.c_2.d(dao)
                dao
            }

            10 -> {
                val app = appModule.app
                n3.c_2.d(app)
                val builder = Bb.b.e(app, AppDatabase::class.java, "Remote_DB")
                builder.h = true
                builder.b() as AppDatabase
            }

            11 -> {
                val dispatcher = M.b
                n3.c_2.d(dispatcher)
                dispatcher
            }

            12 -> UpnpClient()
            else -> throw AssertionError(id)
        }
    }
}
