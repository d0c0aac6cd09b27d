/*
 * Holds metadata for one image and carries it between Android components as a Parcelable.
 * Instances come from an RSAImageInfoDto or are rebuilt from a Parcel. writeToParcel and the
 * Parcel constructor must handle the six fields in the same order.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import android.os.Parcel
import android.os.Parcelable

import com.selnozo.companion.serviceskit.domain.response.RSAImageInfoDto

class RsaImageInfo(var url: String? = null): Parcelable {
    var sizeBytes: Long? = null
    var fileName: String? = null
    var thumbnailUrl: String? = null
    var caption: String? = null
    var modifiedTime: Long? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. The Long fields go through
     * readValue, so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
        sizeBytes = parcel.readValue(Long::class.java.classLoader) as? Long
        fileName = parcel.readString()
        thumbnailUrl = parcel.readString()
        caption = parcel.readString()
        modifiedTime = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    /**
     * thumbnailUrl receives the DTO id, which the matching helpers compare with
     * ImageDetail.imageID.
     */
    constructor(dto: RSAImageInfoDto) : this() {
        url = dto.url
        sizeBytes = dto.size
        fileName = dto.ext
        thumbnailUrl = dto.id
        caption = dto.mimeType
        modifiedTime = dto.createdTime
    }

    /**
     * Changing this order without changing the Parcel constructor the same way shifts every later
     * field on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeValue(sizeBytes)
        parcel.writeString(fileName)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(caption)
        parcel.writeValue(modifiedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RsaImageInfo> {
        override fun createFromParcel(parcel: Parcel): RsaImageInfo {
            return RsaImageInfo(parcel)
        }

        override fun newArray(size: Int): Array<RsaImageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
