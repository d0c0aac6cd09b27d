/*
 * Parcelable holder of an uploaded image's private id and url, with an empty companion object.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadedImageModel(
    private val id: String,
    private val url: String,
) : Parcelable {
    companion object
}
