/*
 * Holds the login and homepage URLs for ownership transfer, read from the "login" and "homepage"
 * keys; either may be null.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.google.gson.annotations.SerializedName

data class TransferOwnershipConfig (
    @SerializedName(value = "login")
    val loginUrl: String? = null,
    @SerializedName(value = "homepage")
    val homepageUrl: String? = null,
)
