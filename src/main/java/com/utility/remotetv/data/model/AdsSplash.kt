/*
 * Gson-mapped splash ad settings: an on/off switch, an ad type, and a timeout that defaults to
 * 10000.
 */
package com.utility.remotetv.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AdsSplash(
    @SerializedName("enable") val enable: Boolean = true,
    @SerializedName("type") val type: String = "native_splash",
    @SerializedName("timeout") val timeout: Long = 10000L,
)
