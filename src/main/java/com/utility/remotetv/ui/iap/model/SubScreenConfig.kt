/*
 * Gson-mapped flags for when the subscription screen shows, plus timeShowCloseButton, the delay in
 * milliseconds before IapActivity reveals its close button.
 */
package com.utility.remotetv.ui.iap.model

import com.google.gson.annotations.SerializedName as b

data class SubScreenConfig(
    @b("iap_first_open_show")
    val iapFirstOpenShow: Boolean,

    @b("iap_return_show")
    val iapReturnShow: Boolean,

    @b("iap_show_connect_remote")
    val iapShowConnectRemote: Boolean,

    @b("iap_show_connect_device")
    val iapShowConnectDevice: Boolean,
    @b("time_show_close_button")
    val timeShowCloseButton: Long
)
