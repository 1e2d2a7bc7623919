/*
 * Holds an ad configuration parsed by Gson, where the on/off switches and the delay are kept as
 * strings.
 */
package com.utility.remotetv.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AdsLanguage(
    @SerializedName("enable") val enable: String = "true",
    @SerializedName("enable_ads") val enable_ads: String = "enable_ads",
    @SerializedName("delay_time") val delay_time: String = "30000",
    @SerializedName("type") val type: String = "native",
    @SerializedName("ad_unit_first") val ad_unit_first: String = "",
    @SerializedName("ad_unit_second") val ad_unit_second: String = "",
) {
    fun isEnable() = enable == "true"
    /**
     * enable_ads defaults to "enable_ads", not "true", so this returns false unless the payload
     * sends exactly "true".
     */
    fun isEnableAds() = enable_ads == "true"
}
