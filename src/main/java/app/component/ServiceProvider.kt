/*
 * Builds one application-wide dependency per call, choosing it by the integer id given at
 * construction, so one class serves as thirteen separate Provider instances. Cases that need other
 * objects fetch them through the component's providerOne, providerTwo, providerNine, providerTen
 * and providerEleven and cast the results, so a mismatch between an id and what those providers
 * return fails with a ClassCastException inside get(). Values taken from appModule.app and from
 * framework calls pass Dagger's non-null check first, which throws rather than hand out null.
 */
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
import analytics.FirebaseAnalyticsHelper
import kotlinx.coroutines.Dispatchers
import androidx.room.Room
import dagger.internal.Preconditions
import javax.inject.Provider
import app.database.ApiClient
import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext

class ServiceProvider(
    val component: AppComponent,
    val id: Int
) : Provider<Any?> {
    /**
     * Runs in the component's scope so its provider fields and appModule resolve without a prefix;
     * ids 0 to 12 are handled and any other id throws AssertionError carrying that id.
     */
    override fun get(): Any? = component.run {
        when(id) {
            0 -> AppPreferences(providerOne.get() as SharedPreferences)
            1 -> {
                val app = appModule.app
                Preconditions.checkNotNullFromProvides(app)
                // MODE_PRIVATE keeps the file readable only by this app, and the same name always
                // opens the same stored preferences.
                val preferences = app.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE)
                Preconditions.checkNotNullFromProvides(preferences)
                preferences
            }
            2 -> {
                val app = appModule.app
                Preconditions.checkNotNullFromProvides(app)
                NetworkChecker(app)
            }
            3 -> PreferenceHolder().run {
                preferenceHelper = providerTwo.get() as AppPreferences
                this
            }
            4 -> FirebaseAnalyticsHelper()
            5 -> PreferenceWrapper(providerTwo.get() as AppPreferences)
            6 -> WifiDataSource().apply {
                preferences = providerTwo.get() as AppPreferences
            }
            7 -> RemoteConfigInitializer().apply {
                preferenceHelper = providerTwo.get() as AppPreferences
            }
            // The DAO is wrapped in an ApiClient, and that client is passed to the store together
            // with the IO context as ioDispatcher.
            8 -> (providerTen.get() as RemoteDao)
                .let(::ApiClient).let {
                    TvEntityStore(it, ioDispatcher = providerEleven.get() as CoroutineContext)
                }
            9 -> {
                val database = providerNine.get() as AppDatabase
                val dao = database.dao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }

            10 -> {
                val app = appModule.app
                Preconditions.checkNotNullFromProvides(app)
                // The file name fixes where the data lives, so renaming it opens an empty
                // database; allowMainThreadQueries lifts Room's check against queries on the main
                // thread.
                val builder = Room.databaseBuilder(app, AppDatabase::class.java, "Remote_DB")
                builder.allowMainThreadQueries()
                builder.build()
            }

            11 -> {
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                dispatcher
            }

            12 -> UpnpClient()
            else -> throw AssertionError(id)
        }
    }
}
