/*
 * Gson-mapped maintenance reminder for one VIN, giving the next due date and mileage.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys must stay spelled exactly as the server sends them; the Any? fields take
 * whatever JSON type arrives, and only vinNumber lacks a default.
 */
data class MaintenanceReminderDto(
    @SerializedName("createOn")
    var createOn: Any? = null,

    @SerializedName("nextDateMaintaince")
    var nextDateMaintaince: Long? = null,

    @SerializedName("nextDateMaintainceBasedOnBU")
    var nextDateMaintainceBasedOnBU: Any? = null,

    @SerializedName("nextDateMaintainceBasedOnOdo")
    var nextDateMaintainceBasedOnOdo: Any? = null,

    @SerializedName("nextMileage")
    var nextMileage: Double? = null,

    @SerializedName("unitDistance")
    var unitDistance: String? = null,

    @SerializedName("vinNumber")
    var vinNumber: String,

    @SerializedName("showOnHomeScreen")
    var showOnHomeScreen: Boolean = false
)
