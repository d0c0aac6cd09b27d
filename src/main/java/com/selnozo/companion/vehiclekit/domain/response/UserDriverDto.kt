/*
 * Holds one driver record: an id and a separate driverId, a name, a phone number, an email, a
 * picture string, status and code strings, and request expiry and last modified times as Long
 * values. Every property is a read-only val that starts as null, so the only way it gets a value
 * is the JSON parser setting the field.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class UserDriverDto {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("driverName")
    val driverName: String? = null

    @SerializedName("driverPhoneNumber")
    val driverPhoneNumber: String? = null

    @SerializedName("driverId")
    val driverId: String? = null

    @SerializedName("driverEmail")
    val driverEmail: String? = null

    @SerializedName("driverPicture")
    val driverPicture: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("code")
    val code: String? = null

    @SerializedName("requestExpiredAt")
    val requestExpiredAt: Long? = null

    @SerializedName("lastModifiedAt")
    val lastModifiedAt: Long? = null

}
