/*
 * Gson-mapped premium plan; isSubscription is true only when type equals "subscription" in any
 * letter case, and false for null.
 */
package com.utility.remotetv.ui.iap.model

import com.google.gson.annotations.SerializedName as b
import androidx.annotation.Keep

@Keep
data class PremiumConfig(
    @b("product_id")
    val productId: String,

    @b("trial_id")
    val trialId: String,

    @b("type")
    val type: String?,
) {
    fun isSubscription(): Boolean {
        return type != null && type.equals("subscription", ignoreCase = true)
    }
}
