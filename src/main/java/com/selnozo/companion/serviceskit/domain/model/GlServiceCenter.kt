/*
 * Holds one service center as a mutable model that the app can pass between Android components by
 * parceling it. Instances come from two sources: fromDto copies values from a GlServiceCenterDto,
 * and the Parcel constructor rebuilds an instance from the stream that writeToParcel wrote. Both
 * parcel methods handle the same fields in the same order, so that order works as the wire format.
 * equals and hashCode give value semantics over the fields, and formatDistance turns the optional
 * distance into display text.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.serviceskit.domain.response.GlServiceCenterDto

/**
 * The no-argument primary constructor leaves every field at null, false or 0.0, so fromDto and the
 * Parcel constructor both fill fields after construction.
 */
class GlServiceCenter() : Parcelable {
    var id: String? = null
    var name: String? = null
    var address: String? = null
    var district: String? = null
    var province: String? = null
    var ward: String? = null
    /**
     * Each Boolean field crosses the parcel as a single byte: 1 for true, 0 for false.
     */
    var featured: Boolean = false
    var phone: String? = null
    var email: String? = null
    var website: String? = null
    var hotline: String? = null
    var note: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var imageUrl: String? = null
    var mapUrl: String? = null
    var openAllDay: Boolean = false
    var partner: Boolean = false
    var favorite: Boolean = false
    var booked: Boolean = false

    var workingHours: String? = null
    /**
     * distance is nullable and stays null when no distance is known; formatDistance then yields an
     * empty string.
     */
    var distance: Double? = null
    var distanceText: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field must change both methods together or every later field will be read from
     * the wrong position.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        address = parcel.readString()
        district = parcel.readString()
        province = parcel.readString()
        ward = parcel.readString()
        // Any non-zero byte is read as true, which matches the 1 that writeToParcel writes for
        // true.
        featured = parcel.readByte() != 0.toByte()
        phone = parcel.readString()
        email = parcel.readString()
        website = parcel.readString()
        hotline = parcel.readString()
        note = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        imageUrl = parcel.readString()
        mapUrl = parcel.readString()
        openAllDay = parcel.readByte() != 0.toByte()
        partner = parcel.readByte() != 0.toByte()
        favorite = parcel.readByte() != 0.toByte()
        booked = parcel.readByte() != 0.toByte()

        workingHours = parcel.readString()
        // A null distance was written as a null value, so it comes back as null.
        distance = parcel.readValue(Double::class.javaObjectType.classLoader) as Double?
        distanceText = parcel.readString()
    }
    /**
     * Calls TextUtils.formatDistance only when distance is present; a null distance returns ""
     * without touching the context's resources.
     */
    fun formatDistance(context: Context): String {
        return distance?.let { TextUtils.formatDistance(context, it) } ?: ""
    }

    /**
     * The sequence of writes here is the parcel layout that the Parcel constructor depends on,
     * field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(district)
        parcel.writeString(province)
        parcel.writeString(ward)
        parcel.writeByte(if (featured) 1 else 0)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(website)
        parcel.writeString(hotline)
        parcel.writeString(note)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(imageUrl)
        parcel.writeString(mapUrl)
        parcel.writeByte(if (openAllDay) 1 else 0)
        parcel.writeByte(if (partner) 1 else 0)
        parcel.writeByte(if (favorite) 1 else 0)
        parcel.writeByte(if (booked) 1 else 0)

        parcel.writeString(workingHours)
        // writeValue keeps a missing distance as null.
        parcel.writeValue(distance)
        parcel.writeString(distanceText)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares every field one by one and returns false at the first difference, so two instances
     * are equal only when all fields match, including the nullable distance.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GlServiceCenter) {
            if (id != other.id) return false
            if (name != other.name) return false
            if (address != other.address) return false
            if (district != other.district) return false
            if (province != other.province) return false
            if (ward != other.ward) return false
            if (featured != other.featured) return false
            if (phone != other.phone) return false
            if (email != other.email) return false
            if (website != other.website) return false
            if (hotline != other.hotline) return false
            if (note != other.note) return false
            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false
            if (imageUrl != other.imageUrl) return false
            if (mapUrl != other.mapUrl) return false
            if (openAllDay != other.openAllDay) return false
            if (partner != other.partner) return false
            if (favorite != other.favorite) return false
            if (booked != other.booked) return false

            if (workingHours != other.workingHours) return false
            if (distance != other.distance) return false
            if (distanceText != other.distanceText) return false
            return true
        }
        // Any object that is not a GlServiceCenter falls through to identity comparison, which is
        // false for objects of other types.
        return super.equals(other)
    }

    /**
     * Folds each field hash into the result with the usual multiply-by-31 step, using 0 for null.
     * phone is not folded in, but equal objects still hash alike because every field that is
     * hashed is also compared in equals.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (ward?.hashCode() ?: 0)
        result = 31 * result + featured.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (hotline?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (mapUrl?.hashCode() ?: 0)
        result = 31 * result + openAllDay.hashCode()
        result = 31 * result + partner.hashCode()
        result = 31 * result + favorite.hashCode()
        result = 31 * result + booked.hashCode()

        result = 31 * result + (workingHours?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (distanceText?.hashCode() ?: 0)
        return result
    }

    /**
     * The companion object is named CREATOR so that Android's Parcelable machinery finds it, and
     * it also hosts the fromDto factory.
     */
    companion object CREATOR : Parcelable.Creator<GlServiceCenter> {

        /**
         * Builds a fresh instance and assigns each field directly from one DTO property as listed
         * below, with no conversion and no null checks.
         */
        fun fromDto(dto: GlServiceCenterDto) = GlServiceCenter()
            .also {
                it.id = dto.id
                it.name = dto.name
                it.address = dto.createdBy
                it.district = dto.createdDate
                it.province = dto.lastModifiedBy
                it.ward = dto.lastModifiedDate
                it.featured = dto.active
                it.phone = dto.city
                it.email = dto.country
                it.website = dto.postCode
                it.hotline = dto.stateCode
                it.note = dto.street
                it.latitude = dto.latitude
                it.longitude = dto.longitude
                it.imageUrl = dto.code
                it.mapUrl = dto.timeZone
                it.openAllDay = dto.isTestDriveAvailable
                it.partner = dto.isServiceBookingAvailable
                it.favorite = dto.isMobileServiceAvailable
                it.booked = dto.isSalesAvailable

                it.workingHours = dto.market
                it.distance = dto.distance
                it.distanceText = dto.address
            }

        override fun createFromParcel(parcel: Parcel): GlServiceCenter {
            return GlServiceCenter(parcel)
        }

        /**
         * Supplies the typed, null-filled array that Parcel needs when it unpacks arrays of this
         * class.
         */
        override fun newArray(size: Int): Array<GlServiceCenter?> {
            return arrayOfNulls(size)
        }
    }
}
