/*
 * Holds remote connection state read by Gson; only isConnected is public, though data-class
 * equality still compares all three fields.
 */
package com.selnozo.companion.remotecontrolskit.domain.response

import com.google.gson.annotations.SerializedName

data class RemoteDataDto(
    @SerializedName("isConnected")
    var isConnected: Boolean = false,
    @SerializedName("lastUpdateTime")
    private var lastUpdateTime: Long = 0,
    @SerializedName("currentAction")
    private var currentAction: String,
)
