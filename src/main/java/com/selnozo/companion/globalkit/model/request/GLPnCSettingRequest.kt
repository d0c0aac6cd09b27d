/*
 * Gson request body holding one optional remind date as a Long.
 */
package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

data class GLPnCSettingRequest(
    @SerializedName("remindDate") private var remindDate: Long? = null
)
