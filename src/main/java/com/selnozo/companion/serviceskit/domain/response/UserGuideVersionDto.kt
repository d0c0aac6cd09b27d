package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class UserGuideVersionDto(
    @SerializedName("version") val version: Int? = null
)
