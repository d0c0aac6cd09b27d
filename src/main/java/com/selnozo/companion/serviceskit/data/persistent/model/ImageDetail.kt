/*
 * Parcelable pairing of an image URL with an optional ID.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class ImageDetail(
    var imageID: String?,
    val imageUrl: String
) : Parcelable
