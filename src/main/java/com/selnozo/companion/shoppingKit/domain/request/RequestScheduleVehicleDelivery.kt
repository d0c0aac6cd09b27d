/*
 * Gson body scheduling a vehicle delivery; the plate-line properties serialize under the
 * vehiclePlatePrint1 and vehiclePlatePrint2 JSON keys.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class RequestScheduleVehicleDelivery(
    @SerializedName("deliveryTime")
    var deliveryTime: Long? = null,
    @SerializedName("vehiclePlatePrint1")
    var vehiclePlateFirstLine: String? = null,
    @SerializedName("vehiclePlatePrint2")
    var vehiclePlateSecondLine: String? = null,
)
