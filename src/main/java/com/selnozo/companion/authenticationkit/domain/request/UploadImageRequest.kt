/*
 * Wraps a nullable vinCode value as a one-key JSON body.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class UploadImageRequest(
    @SerializedName("vinCode")
    private var vinCode: String? = null
)
