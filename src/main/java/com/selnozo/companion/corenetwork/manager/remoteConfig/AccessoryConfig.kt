/*
 * Holds the accessory feature's optional iframe client value and page URLs, read by Gson from the
 * JSON keys "iframeClient", "login", "homepage", "history" and "result"; any absent key leaves its
 * field null.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.google.gson.annotations.SerializedName

data class AccessoryConfig(
    @SerializedName("iframeClient")
    val iframeClient: String? = null,
    @SerializedName("login")
    val loginUrl: String? = null,
    @SerializedName("homepage")
    val homepageUrl: String? = null,
    @SerializedName("history")
    val historyUrl: String? = null,
    @SerializedName("result")
    val resultPaymentPageUrl: String? = null
)
