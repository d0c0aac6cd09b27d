/*
 * Describes one banking app from a JSON response and copies its three required strings, field for
 * field, into the BankApp model through a static converter.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName
import vn.selnozo.paymentkitapi.models.BankApp

data class BankAppDto(
    @SerializedName("bankCode")
    val bankCode: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("productCode")
    val productCode: String
) {
    companion object {
        /**
         * No defaults or checks are applied, and values pass through as they are.
         */
        fun toBankApp(dto: BankAppDto): BankApp {
            return BankApp(
                bankCode = dto.bankCode,
                name = dto.productName,
                productCode = dto.productCode
            )
        }
    }
}
