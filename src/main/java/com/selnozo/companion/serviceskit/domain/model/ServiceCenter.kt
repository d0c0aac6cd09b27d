/*
 * Holds a service center's contact, location, address and service data. Instances are built from
 * either of two response DTOs through the companion factories and passed between Android
 * components as a Parcelable. fromDto and fromTestDriveDto copy DTO values into the mutable
 * fields, and toDistrict and toProvince copy pairs of those fields back out. equals and hashCode
 * cover the same fields and both leave out serviceTypeIds. writeToParcel and the Parcel
 * constructor must keep the same field order and types, because a Parcel carries no field names.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.selnozo.companion.serviceskit.domain.response.ServiceCenterDto
import com.selnozo.companion.serviceskit.domain.response.ServiceCenterTestDriveDto

class ServiceCenter constructor(
    var id: Long = 0
) : BaseServiceBookingCenter(id.toString()), Parcelable {

    var name: String? = null
    var email: String? = null
    var phone: String? = null
    var provinceName: String? = null
    var provinceCode: String? = null
    var districtName: String? = null
    var districtCode: String? = null
    var streetAddress: String? = null
    var serviceCode: String? = null
    var wardName: String? = null
    var bookingUrl: String? = null
    var supportsTestDrive: Boolean = false
    var available: Boolean = false
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var workingHours: String? = null
    var distanceKm: Double = 0.0
    var imageUrl: String? = null
    /**
     * Left out of equals and hashCode, so it never affects equality or hashing.
     */
    var serviceTypeIds: Array<Int>? = null

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up
     * when it unmarshals this class. The same object also holds the DTO factories.
     */
    companion object CREATOR : Creator<ServiceCenter> {
        override fun createFromParcel(parcel: Parcel): ServiceCenter {
            return ServiceCenter(parcel)
        }

        override fun newArray(size: Int): Array<ServiceCenter?> {
            return arrayOfNulls(size)
        }

        /**
         * Each assignment below decides which field a DTO value lands in. toDistrict and
         * toProvince read some of these fields back, so changing a pairing here also changes what
         * they return. Nulls in the DTO stay null, and the services array is assigned by reference
         * rather than copied.
         */
        fun fromDto(dto: ServiceCenterDto): ServiceCenter {
            val serviceCenter = ServiceCenter()
            serviceCenter.id = dto.id
            serviceCenter.name = dto.uuid
            serviceCenter.email = dto.selnozoId
            serviceCenter.phone = dto.xtsShortName
            serviceCenter.latitude = dto.latitude
            serviceCenter.longitude = dto.longitude
            serviceCenter.provinceName = dto.provinceId
            serviceCenter.wardName = dto.provinceCode
            serviceCenter.provinceCode = dto.provinceName
            serviceCenter.districtName = dto.districtId
            serviceCenter.streetAddress = dto.districtCode
            serviceCenter.districtCode = dto.districtName
            serviceCenter.serviceCode = dto.address
            serviceCenter.bookingUrl = dto.hotlineService
            serviceCenter.supportsTestDrive = dto.isFavorite
            serviceCenter.available = dto.mobileService
            serviceCenter.workingHours = dto.favoriteId
            serviceCenter.distanceKm = dto.distance
            serviceCenter.imageUrl = dto.hereId
            serviceCenter.serviceTypeIds = dto.services
            return serviceCenter
        }

        /**
         * Sets only ten fields. id, latitude, longitude, wardName, districtName, districtCode,
         * streetAddress, available, imageUrl and serviceTypeIds keep their defaults of 0, 0.0,
         * false or null.
         */
        fun fromTestDriveDto(dto: ServiceCenterTestDriveDto, province: Province? = null): ServiceCenter {
            val serviceCenter = ServiceCenter()
            serviceCenter.name = dto.id
            serviceCenter.supportsTestDrive = dto.isFavorite
            serviceCenter.email = dto.dmsBusinessUnitId
            serviceCenter.phone = dto.name
            serviceCenter.serviceCode = dto.address
            // A missing distance becomes 0.0, so callers can't tell it apart from a real zero
            // distance.
            serviceCenter.distanceKm = dto.distance ?: 0.0
            // DTO values win and province only fills gaps. For example, a null provinceId with
            // province.street "P1" gives provinceName "P1". If province is also null, the field
            // stays null.
            serviceCenter.provinceName = dto.provinceId ?: province?.street
            serviceCenter.provinceCode = dto.provinceName ?: province?.district
            serviceCenter.bookingUrl = dto.hotline
            serviceCenter.workingHours = dto.favId
            return serviceCenter
        }
    }

    /**
     * Only the district id (held in districtName) and its name (held in districtCode) come from
     * this center.
     */
    fun toDistrict(): District {
        val district = District()
        district.street = this.districtName
        district.district = this.districtCode
        return district
    }

    /**
     * Reverses the fallback in fromTestDriveDto: provinceName goes to street and provinceCode goes
     * to district. A Province used to fill those gaps therefore comes back with the same two
     * values.
     */
    fun toProvince(): Province {
        val province = Province()
        province.street = this.provinceName
        province.district = this.provinceCode
        return province
    }

    /**
     * Compares every field except serviceTypeIds, so two centers that differ only in their service
     * type arrays are equal. Any object that is not a ServiceCenter falls back to the base class's
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ServiceCenter) {
            id == other.id
                    && name == other.name
                    && email == other.email
                    && phone == other.phone
                    && latitude == other.latitude
                    && longitude == other.longitude
                    && provinceName == other.provinceName
                    && wardName == other.wardName
                    && provinceCode == other.provinceCode
                    && districtName == other.districtName
                    && streetAddress == other.streetAddress
                    && districtCode == other.districtCode
                    && serviceCode == other.serviceCode
                    && bookingUrl == other.bookingUrl
                    && supportsTestDrive == other.supportsTestDrive
                    && available == other.available
                    && workingHours == other.workingHours
                    && distanceKm == other.distanceKm
                    && imageUrl == other.imageUrl
        } else super.equals(other)
    }

    /**
     * Folds the fields in the order equals lists them, using the usual multiply-by-31 step. A null
     * string contributes 0, and Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        val data = id.hashCode()
        var result = 31 * data + (name?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (provinceName?.hashCode() ?: 0)
        result = 31 * result + (wardName?.hashCode() ?: 0)
        result = 31 * result + (provinceCode?.hashCode() ?: 0)
        result = 31 * result + (districtName?.hashCode() ?: 0)
        result = 31 * result + (streetAddress?.hashCode() ?: 0)
        result = 31 * result + (districtCode?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        result = 31 * result + (bookingUrl?.hashCode() ?: 0)
        result = 31 * result + supportsTestDrive.hashCode()
        result = 31 * result + available.hashCode()
        result = 31 * result + (workingHours?.hashCode() ?: 0)
        result = 31 * result + distanceKm.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads in exactly the order writeToParcel writes, so latitude and longitude come right after
     * phone, not in declaration order. The two flags are single bytes, and any non-zero byte reads
     * as true.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        email = parcel.readString()
        phone = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        provinceName = parcel.readString()
        wardName = parcel.readString()
        provinceCode = parcel.readString()
        districtName = parcel.readString()
        streetAddress = parcel.readString()
        districtCode = parcel.readString()
        serviceCode = parcel.readString()
        bookingUrl = parcel.readString()
        supportsTestDrive = parcel.readByte() != 0.toByte()
        available = parcel.readByte() != 0.toByte()
        workingHours = parcel.readString()
        distanceKm = parcel.readDouble()
        imageUrl = parcel.readString()
        // readArray always returns an Object[], so the elements are copied into an Array<Int>
        serviceTypeIds = parcel.readArray(Int::class.java.classLoader)?.filterIsInstance<Int>()?.toTypedArray()
    }

    /**
     * Returning 0 states that none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format. A new field must be written here and read in the Parcel
     * constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(provinceName)
        parcel.writeString(wardName)
        parcel.writeString(provinceCode)
        parcel.writeString(districtName)
        parcel.writeString(streetAddress)
        parcel.writeString(districtCode)
        parcel.writeString(serviceCode)
        parcel.writeString(bookingUrl)
        parcel.writeByte(if (supportsTestDrive) 1 else 0)
        parcel.writeByte(if (available) 1 else 0)
        parcel.writeString(workingHours)
        parcel.writeDouble(distanceKm)
        parcel.writeString(imageUrl)
        // writeArray tags each element with its type. A null array is written as a marker that
        // readArray turns back into null.
        parcel.writeArray(serviceTypeIds)
    }
}
