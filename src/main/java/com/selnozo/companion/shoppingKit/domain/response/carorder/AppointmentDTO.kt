/*
 * Gson-mapped appointment details: type, showroom, a Long datetime, place type, receiver contact,
 * and province, city and location fields. Every field is nullable and defaults to null, so JSON
 * keys that are absent leave null.
 */
package com.selnozo.companion.shoppingKit.domain.response.carorder

import com.google.gson.annotations.SerializedName

data class AppointmentDTO(
    @SerializedName("appointmentType")
    val appointmentType: String? = null,
    @SerializedName("showroom")
    val showroom: String? = null,
    @SerializedName("datetime")
    val datetime: Long? = null,
    @SerializedName("placeType")
    val placeType: String? = null,
    @SerializedName("receiverName")
    val receiverName: String? = null,
    @SerializedName("receiverPhone")
    val receiverPhone: String? = null,
    @SerializedName("provinceId")
    val provinceId: String? = null,
    @SerializedName("cityId")
    val cityId: String? = null,
    @SerializedName("location")
    val location: String? = null
) {

    /**
     * Prints all nine fields in declaration order but labels cityId as districtId, so search logs
     * for districtId when tracing a city value.
     */
    override fun toString(): String {
        return "AppointmentDTO(type=$appointmentType, showroom=$showroom, datetime=$datetime, " +
                "placeType=$placeType, receiverName=$receiverName, receiverPhone=$receiverPhone, " +
                "provinceId=$provinceId, districtId=$cityId, location=$location)"
    }
}
