/*
 * Request body for verify-session; Gson sends ssid under the key sessionId and phoneNumber under
 * mobilePhone.
 */
package com.selnozo.companion.remotecontrolskit.domain.request

import com.google.gson.annotations.SerializedName

class PairSessionRequest(
    @SerializedName("sessionId") private var ssid: String,
    @SerializedName("mobilePhone") private var phoneNumber: String?,
    @SerializedName("email") private var email: String?,
    @SerializedName("retry") private var retry: Boolean,
)
