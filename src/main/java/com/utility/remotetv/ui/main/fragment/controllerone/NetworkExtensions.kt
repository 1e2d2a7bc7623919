/*
 * Checks the device's current default network through ConnectivityManager; the caller needs the
 * ACCESS_NETWORK_STATE permission.
 */
package com.utility.remotetv.ui.main.fragment.controllerone

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * True when the active network can reach the LAN or the internet (Wi-Fi, Ethernet or cellular).
 */
val Context.isNetworkAvailable: Boolean
    get() {
        // A missing service, active network or capabilities object makes the answer false.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        val caps = manager.getNetworkCapabilities(network) ?: return false
        // Only the transport type is checked, not validated internet access, so a Wi-Fi network
        // with no route to the internet still counts as available.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
