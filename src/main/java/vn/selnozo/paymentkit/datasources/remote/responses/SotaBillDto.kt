/*
 * Converts a Gson-parsed SOTA bill response into the SotaBill domain model through a companion
 * function that returns null for a null DTO.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.core.model.sota.PackageUnit
import vn.selnozo.paymentkitapi.models.SotaBill

data class SotaBillDto(
    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("orderNumber")
    val orderNumber: String?,

    @SerializedName("vinCode")
    val vinCode: String?,

    @SerializedName("vehicleModel")
    val vehicleModel: String?,

    @SerializedName("packageName")
    val packageName: String?,

    @SerializedName("packageType")
    val packageType: String?,

    @SerializedName("amount")
    val amount: String?,

    @SerializedName("signature")
    val signature: String?,
) {
    companion object {
        fun toSotaBill(data: SotaBillDto?): SotaBill? {
            return data?.run {
                // Arguments are positional, so their order must match SotaBill's constructor. The
                // amount string is parsed leniently: "150000" becomes 150000.0, while null or
                // non-numeric text becomes null. Currency is always VND.
                SotaBill(
                    orderId,
                    orderNumber,
                    vinCode,
                    vehicleModel,
                    packageName,
                    PackageUnit.findByValue(packageType),
                    amount?.toDoubleOrNull(),
                    "VND",
                    signature = signature,
                )
            }
        }
    }
}
