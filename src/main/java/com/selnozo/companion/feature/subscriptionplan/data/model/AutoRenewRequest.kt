/*
 * JSON body for the auto-renew call, naming the package and subscription and the wanted renewal
 * flag.
 */
package com.selnozo.companion.feature.subscriptionplan.data.model

import com.google.gson.annotations.SerializedName

data class AutoRenewRequest(
    @SerializedName("autoRenew")
    val autoRenew: Boolean?,
    @SerializedName("packageId")
    val packageId: String?,
    @SerializedName("subscriptionId")
    val subscriptionId: String?
)
