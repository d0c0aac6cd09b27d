/*
 * Builds a user-guide login body; omitted username or password arguments take fixed default
 * values.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

class UserGuideLoginRequest(
    @SerializedName("username")
    private val username: String? = "dev",
    @SerializedName("password")
    private val password: String? = "PASSWORD_PLACEHOLDER"
)
