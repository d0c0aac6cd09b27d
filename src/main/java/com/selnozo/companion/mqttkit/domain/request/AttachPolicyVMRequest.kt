/*
 * Gson request body holding one private target string under the key target.
 */
package com.selnozo.companion.mqttkit.domain.request

import com.google.gson.annotations.SerializedName

class AttachPolicyVMRequest {
    @SerializedName("target")
    private lateinit var target: String
}
