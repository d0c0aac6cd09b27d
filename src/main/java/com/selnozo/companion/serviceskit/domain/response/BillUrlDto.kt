/*
 * Gson response giving a bill url and its expiredTime. Gson does not enforce the non-null Kotlin
 * types.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class BillUrlDto(
    @SerializedName("url")
    val url: String,
    @SerializedName("expiredTime")
    val expiredTime: Long
)
