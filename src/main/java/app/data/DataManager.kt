/*
 * Opens the app's private settings file through the application context.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences

/** The data the cast screens' view models read: the app's settings file. */
class DataManager(context: Context) {
    /**
     * Any context can be passed; the same named file is opened whichever screen passes it.
     */
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE)
}
