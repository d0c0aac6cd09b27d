/*
 * Parcelable model of one request that screens can pass between components through a Parcel, built
 * either from named constructor arguments or from an RSARequestDto. The DTO constructor copies and
 * renames the DTO's fields, wraps nested location, ride and image data in their own model types
 * and defaults missing flags. Equality compares field by field, with arrays compared by content,
 * and the hash is computed from a subset of the compared fields so equal requests hash alike.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.RSARequestDto
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor's properties; every one has a
 * default, which lets the DTO constructor start from this().
 */
@Parcelize
class RsaRequest(
    var requestCode: String? = null,
    var subId: String? = null,
    var description: String? = null,
    var userName: String? = null,
    var userPhoneNumber: String? = null,
    var selnozoServiceHotline: String? = null,
    var rescueVehicleLicensePlate: String? = null,
    var rescueVehicleDriverPhoneNumber: String? = null,
    var licensePlate: String? = null,
    var carServiceList: Array<String?>? = null,
    var pickUpLocationLat: Double? = null,
    var pickUpLocationLng: Double? = null,
    var locationNote: String? = null,
    var listImage: ArrayList<RsaImageInfo>? = null,
    var state: String? = null,
    var pickUpTime: Long? = null,
    var isTowing: Boolean = false,
    var createdTime: Long? = null,
    var glDriverPhone: String? = null,
    var estimatedTime: Long? = null,
    var glProviderName: String? = null,
    var glTrackerLocationUrl: String? = null,
    var glPickupLocation: GlRSALocationData? = null,
    var glDropOffLocation: GlRSALocationData? = null,
    var glFirstName: String? = null,
    var glLastName: String? = null,
    var glPhoneCode: String? = null,
    var glRideShareInfo: GlRideShareInfo? = null,
) : Parcelable {

    /**
     * Several DTO fields change name here: name becomes userName, note becomes description,
     * pickUpLocationNoted becomes locationNote, and the driverPhone, providerName and trackerUrl
     * fields land in the gl-prefixed properties.
     */
    constructor(rsaRequestDto: RSARequestDto) : this() {
        requestCode = rsaRequestDto.requestCode
        subId = rsaRequestDto.subId
        userName = rsaRequestDto.name
        description = rsaRequestDto.note
        userPhoneNumber = rsaRequestDto.phoneNumber
        selnozoServiceHotline = rsaRequestDto.selnozoServiceHotline
        licensePlate = rsaRequestDto.licensePlate
        rescueVehicleLicensePlate = rsaRequestDto.rescueVehicleLicensePlate
        rescueVehicleDriverPhoneNumber = rsaRequestDto.rescueVehicleDriverPhoneNumber
        // The target type is nullable, so a null DTO list stays null.
        carServiceList = rsaRequestDto.carServiceList as Array<String?>?
        locationNote = rsaRequestDto.pickUpLocationNoted
        pickUpLocationLat = rsaRequestDto.pickUpLocationLat
        pickUpLocationLng = rsaRequestDto.pickUpLocationLng
        pickUpTime = rsaRequestDto.pickUpTime
        state = rsaRequestDto.state
        // A missing towed flag is treated as not towing.
        isTowing = rsaRequestDto.isTowed ?: false
        createdTime = rsaRequestDto.createdTime
        estimatedTime = rsaRequestDto.estimatedTime
        glDriverPhone = rsaRequestDto.driverPhone
        glProviderName = rsaRequestDto.providerName
        glTrackerLocationUrl = rsaRequestDto.trackerUrl
        glPickupLocation = GlRSALocationData.fromDto(rsaRequestDto.pickupLocation)
        glDropOffLocation = GlRSALocationData.fromDto(rsaRequestDto.dropoffLocation)
        glFirstName = rsaRequestDto.firstName
        glLastName = rsaRequestDto.lastName
        glPhoneCode = rsaRequestDto.phoneCode
        glRideShareInfo = GlRideShareInfo.fromDto(rsaRequestDto.ride)
        // listImage is never null after this constructor: it is empty when the DTO has no image
        // list, otherwise it holds one RsaImageInfo per DTO image in the same order.
        listImage = arrayListOf()
        rsaRequestDto.imageList?.forEach { listImage!!.add(RsaImageInfo(it)) }
    }

    /**
     * Any other type falls back to Any.equals, which is identity. glFirstName, glLastName and
     * glPhoneCode are not compared, so requests that differ only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RsaRequest) {
            return super.equals(other)
        } else {
            val temp = this
            if (temp.requestCode != other.requestCode) return false
            if (temp.subId != other.subId) return false
            if (temp.description != other.description) return false
            if (temp.userName != other.userName) return false
            if (temp.userPhoneNumber != other.userPhoneNumber) return false
            if (temp.selnozoServiceHotline != other.selnozoServiceHotline) return false
            if (temp.rescueVehicleLicensePlate != other.rescueVehicleLicensePlate) return false
            if (temp.rescueVehicleDriverPhoneNumber != other.rescueVehicleDriverPhoneNumber) return false
            if (temp.licensePlate != other.licensePlate) return false
            // contentEquals compares element by element and treats two null arrays as equal.
            if (!temp.carServiceList.contentEquals(other.carServiceList)) return false
            if (temp.pickUpLocationLat != other.pickUpLocationLat) return false
            if (temp.pickUpLocationLng != other.pickUpLocationLng) return false
            if (temp.locationNote != other.locationNote) return false
            // ArrayList equality compares sizes and then each pair of elements in order, using
            // RsaImageInfo's equals.
            if (temp.listImage != other.listImage) return false
            if (temp.state != other.state) return false
            if (temp.pickUpTime != other.pickUpTime) return false
            if (temp.isTowing != other.isTowing) return false
            if (temp.createdTime != other.createdTime) return false
            if (temp.estimatedTime != other.estimatedTime) return false
            if (temp.glDriverPhone != other.glDriverPhone) return false
            if (temp.glProviderName != other.glProviderName) return false
            if (temp.glTrackerLocationUrl != other.glTrackerLocationUrl) return false
            if (temp.glPickupLocation != other.glPickupLocation) return false
            if (temp.glDropOffLocation != other.glDropOffLocation) return false
            if (temp.glRideShareInfo != other.glRideShareInfo) return false
            return true
        }
    }

    /**
     * Only requestCode, subId, state and carServiceList feed the hash, and equals checks all four,
     * so equal requests get equal hashes. With all four null, each term is 0 and the result is 0.
     */
    override fun hashCode(): Int {
        var result = requestCode?.hashCode() ?: 0
        result = 31 * result + (subId?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + carServiceList.contentHashCode()
        return result
    }
}
