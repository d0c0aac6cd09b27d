package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Login reply for the user guide, carrying only a nullable token.
 */
data class UserGuideLoginDto(
    @SerializedName("token") val token: String? = null
)
