/*
 * Holds an optional service message together with its pictures, passed between components as a
 * Parcelable. fromMessageAndPictures turns each PictureDto into an Image and returns null when
 * there is nothing to show. hasContent applies the same emptiness test to an existing instance.
 * Images are parceled as a typed list, so Image's own field order is part of this class's parcel
 * format too.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.selnozo.companion.serviceskit.domain.response.AppointmentDto

class ServiceDetail() : Parcelable {
    companion object CREATOR : Parcelable.Creator<ServiceDetail> {
        override fun createFromParcel(parcel: Parcel): ServiceDetail {
            return ServiceDetail(parcel)
        }

        override fun newArray(size: Int): Array<ServiceDetail?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns null only when the message is null or empty and the picture array is null or
         * empty. For example, ("", emptyArray()) gives null, and (null, one picture) gives a
         * detail with a null message and one Image. ("Done", null) keeps images null, while
         * ("Done", emptyArray()) gives an empty list.
         */
        fun fromMessageAndPictures(
            serviceDetailMessage: String?,
            serviceDetailImages: Array<AppointmentDto.PictureDto>?
        ): ServiceDetail? {
            val shouldAppend = when {
                serviceDetailMessage.isNullOrEmpty() -> serviceDetailImages?.isNotEmpty() ?: false
                else -> true
            }

            if (shouldAppend) {
                val serviceDetailImageObjects = if (serviceDetailImages == null) {
                    null
                } else {
                    // Pre-sizes the list to the array length and keeps the pictures in their
                    // original order.
                    serviceDetailImages.mapTo(ArrayList(serviceDetailImages.size)) {
                        Image(it.id, it.url)
                    }
                }
                return ServiceDetail().apply {
                    message = serviceDetailMessage
                    images = serviceDetailImageObjects
                }
            }
            return null
        }
    }

    var message: String? = null
    var images: List<Image>? = null

    /**
     * True when either the message or the image list is non-empty. Every instance returned by
     * fromMessageAndPictures passes this check.
     */
    fun hasContent(): Boolean {
        return message.isNullOrEmpty().not() || images.isNullOrEmpty().not()
    }

    constructor(parcel: Parcel) : this() {
        message = parcel.readString()
        // createTypedArrayList pairs with writeTypedList, so a null list written there reads back
        // as null rather than as an empty list.
        images = parcel.createTypedArrayList(Image)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * List equality compares images pairwise with Image.equals, so the same pictures in a
     * different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ServiceDetail) {
            message == other.message
                    && images == other.images
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (images?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeTypedList(images)
    }

    /**
     * id and url are written and read in that order. equals and hashCode use both fields and treat
     * two nulls as equal.
     */
    class Image(val id: String?, val url: String?) : Parcelable {


        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false

            if (id != other.id) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Image(id=$id, url=$url)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
