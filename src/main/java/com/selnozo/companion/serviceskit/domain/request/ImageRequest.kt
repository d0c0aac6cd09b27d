/*
 * Refers to an image by id, with an optional note that defaults to null.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

data class ImageRequest(
    @SerializedName("id")
    val id: String?,

    @SerializedName("note")
    val note: String? = null
)
