/*
 * JSON body for the unregister call, carrying only a package id.
 */
package com.selnozo.companion.feature.subscriptionplan.data.model

import com.google.gson.annotations.SerializedName

data class UnRegisterRequest(
    @SerializedName("packageId")
    val packageId: String? = null
)
