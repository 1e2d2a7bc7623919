/*
 * Reads connectivity through ConnectivityManager's deprecated activeNetworkInfo. The service is
 * looked up from the Application on every call, so nothing is kept between checks.
 */
package app.dialog

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

/**
 * Answers whether the phone has a connected network, the same way the screens check it
 * (the active network info of ConnectivityManager).
 */
class NetworkChecker(private val app: Application) {

    /**
     * False when there is no active network, or when the system service can't be read.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val connectivityManager =
            app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val networkInfo = connectivityManager.activeNetworkInfo
        // A network that exists but is still connecting counts as not connected.
        return networkInfo != null && networkInfo.isConnected
    }
}
