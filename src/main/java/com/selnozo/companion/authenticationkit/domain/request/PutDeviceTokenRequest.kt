/*
 * Wraps a non-null device token, serialized under the JSON key fcmToken.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class PutDeviceTokenRequest(
    @SerializedName("fcmToken")
    private var fcmToken: String
)
