/*
 * Holds the installment fields of a bill-leasing response as Gson reads them, and converts them
 * into the public InstallmentInfo model by copying each field unchanged.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.batteryleasing.InstallmentInfo

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
internal data class InstallmentInfoDto(
    @SerializedName("totalAmount") val totalAmount: Double? = null,
    @SerializedName("months") val months: Int? = null,
    @SerializedName("contractNumber") val contractNumber: String? = null,
    @SerializedName("totalPaid") val totalPaid: Double? = null,
    @SerializedName("totalDebt") val totalDebt: Double? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("startTime") val startTime: Long? = null
) {
    companion object {
        fun toInstallmentInfo(dto: InstallmentInfoDto?): InstallmentInfo? {
            // A null DTO gives a null result rather than an InstallmentInfo with every field null,
            // so callers can tell a missing block from an empty one.
            if (dto == null) return null
            return InstallmentInfo(
                totalAmount = dto.totalAmount,
                months = dto.months,
                contractNumber = dto.contractNumber,
                totalPaid = dto.totalPaid,
                totalDebt = dto.totalDebt,
                description = dto.description,
                startTime = dto.startTime
            )
        }
    }
}
