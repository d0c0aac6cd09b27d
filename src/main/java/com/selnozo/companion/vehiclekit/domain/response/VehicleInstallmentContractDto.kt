/*
 * Gson-mapped installment contract for a vehicle, with every field nullable so that missing JSON
 * keys arrive as null.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * dueOn and period are kept as raw Long values, with no unit conversion applied here.
 */
data class VehicleInstallmentContractDto(
    @SerializedName("dueOn")
    val dueOn: Long?,
    @SerializedName("period")
    val period: Long?,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("bankHotline")
    val bankHotline: String?,
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("vinCode")
    val vinCode: String?,
    @SerializedName("paymentStatus")
    val paymentStatus: String?,
)
