/*
 * Holds one month's battery lease status that Gson reads from JSON: distance driven, cost, debt,
 * the current and new package, charge target, contract flags and odometer readings. Nested JSON
 * objects fill the sibling models held in newPackage, curPackage, targetSoc and debt.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "package" maps to the property curPackage. Every field is nullable and defaults to
 * null, so callers must handle missing data. The timestamps are plain Long values whose unit the
 * model does not fix.
 */
data class RemoteBatteryLeasingStatus(
    @SerializedName("actualKm")
    val actualKm: Double? = null,
    @SerializedName("cost")
    val cost: Double? = null,
    @SerializedName("debt")
    val debt: RemoteBatteryLeasingDebtInfo? = null,
    @SerializedName("lastUpdateTimestamp")
    val lastUpdateTimestamp: Long? = null,
    @SerializedName("month")
    val month: Int? = null,
    @SerializedName("newPackage")
    val newPackage: RemoteBatteryLeasingNewPackage? = null,
    @SerializedName("package")
    val curPackage: RemoteBatteryLeasingCurrentPackage? = null,
    @SerializedName("targetSoc")
    val targetSoc: RemoteBatteryLeasingTargetSoc? = null,
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("contractNo")
    val contractNo: String? = null,
    @SerializedName("isSubContract")
    val isSubContract: Boolean? = null,
    @SerializedName("isFree")
    val isFree: Boolean? = null,
    @SerializedName("isBatteryOwner")
    val isBatteryOwner: Boolean? = null,
    @SerializedName("canRequestPackage")
    val canRequestPackage: Boolean? = null,
    @SerializedName("initOdo")
    val initOdo: Double? = null,
    @SerializedName("endOdo")
    val endOdo: Double? = null,
    @SerializedName("odoInitDate")
    val odoInitDate: Long? = null,
    @SerializedName("odoEndDate")
    val odoEndDate: Long? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("paymentVerify")
    val paymentVerify: Boolean? = null,
    @SerializedName("isFirstChange")
    val isFirstChange: Boolean? = null
)
