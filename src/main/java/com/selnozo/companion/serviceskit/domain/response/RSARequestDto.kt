/*
 * Carries a request's customer, vehicle, pickup, rescue contact, provider and ride details as
 * mutable fields that Gson maps by the key in each annotation. Since the class has a no-argument
 * constructor, Gson runs the initializers first, so a key missing from the JSON leaves its field
 * null, while towedByDefault keeps true. Images, locations and the ride parse into their own
 * nested types.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

class RSARequestDto {

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("phoneCode")
    var phoneCode: String? = null

    /**
     * Gson fills this from a JSON array of image objects, each parsed as an RSAImageInfoDto; an
     * empty JSON array gives a zero-length array, not null.
     */
    @SerializedName("imageList")
    var imageList: Array<RSAImageInfoDto>? = null

    @SerializedName("requestCode")
    var requestCode: String? = null

    @SerializedName("subId")
    var subId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null


    @SerializedName("pickUpLocationNoted")
    var pickUpLocationNoted: String? = null

    @SerializedName("pickUpTime")
    var pickUpTime: Long? = null

    @SerializedName("rescueCenterHotline")
    var rescueCenterHotline: String? = null

    @SerializedName("rescueVehicleDriverPhoneNumber")
    var rescueVehicleDriverPhoneNumber: String? = null

    @SerializedName("rescueVehicleLicensePlate")
    var rescueVehicleLicensePlate: String? = null

    @SerializedName("licensePlate")
    var licensePlate: String? = null

    @SerializedName("selnozoServiceHotline")
    var selnozoServiceHotline: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("note")
    var note: String? = null

    @SerializedName("carServiceList")
    var carServiceList: Array<String>? = null

    /**
     * Pickup latitude and longitude are kept as two plain doubles, apart from the nested
     * pickupLocation object below.
     */
    @SerializedName("pickUpLocationLat")
    var pickUpLocationLat: Double? = null

    @SerializedName("pickUpLocationLng")
    var pickUpLocationLng: Double? = null

    @SerializedName("isTowed")
    var isTowed: Boolean? = null

    @SerializedName("createdTime")
    var createdTime: Long? = null

    @SerializedName("estimatedTime")
    var estimatedTime: Long? = null

    @SerializedName("driverPhone")
    var driverPhone: String? = null


    @SerializedName("providerName")
    var providerName: String? = null

    @SerializedName("trackerUrl")
    var trackerUrl: String? = null

    @SerializedName("pickupLocation")
    var pickupLocation: GlPLocationDTO? = null

    @SerializedName("dropoffLocation")
    var dropoffLocation: GlPLocationDTO? = null

    @SerializedName("ride")
    var ride: GlRideShareDTO? = null

    /**
     * With no annotation, default Gson settings use the field name itself as the JSON key, and
     * true stays when that key is absent.
     */
    private var towedByDefault: Boolean? = true
}
