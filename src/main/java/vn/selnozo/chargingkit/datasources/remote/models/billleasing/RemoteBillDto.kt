/*
 * Carries a contract number, a from and to type pair and an applied date timestamp as Gson-mapped
 * fields.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable vars, so they can be set after construction.
 */
data class RemoteBillDto(
    @SerializedName("contractNo")
    var contractNo: String? = null,
    @SerializedName("fromType")
    var fromType: Int? = null,
    @SerializedName("toType")
    var toType: Int? = null,
    @SerializedName("appliedDateTimestamp")
    var appliedDateTimestamp: Long? = null,
)
