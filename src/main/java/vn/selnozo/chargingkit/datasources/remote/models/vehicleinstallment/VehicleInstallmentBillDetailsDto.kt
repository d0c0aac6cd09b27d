/*
 * Carries one vehicle installment bill as read from JSON and maps it to VehicleInstallBillDetail.
 * The JSON key bankAccount is stored as bankName, and methodOfPayment arrives as a list of integer
 * codes. The companion mapper returns null for a null DTO. Otherwise it destructures every
 * property in declaration order, converts the status through PaymentStatusDto, gives two ids a
 * default and turns each payment code into a PaymentMethodModel.PaymentMethod.
 */
package vn.selnozo.chargingkit.datasources.remote.models.vehicleinstallment

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.vehicleinstallment.PaymentStatus
import vn.selnozo.chargingkitapi.models.vehicleinstallment.VehicleInstallBillDetail
import vn.selnozo.paymentkitapi.models.PaymentMethodModel

/**
 * @property paymentStatus: [PaymentStatus]
 * @property paymentMethodHistory: [PaymentMethodModel.PaymentMethod] values
 */
data class VehicleInstallmentBillDetailsDto(

    @SerializedName("vinCode")
    var vinCode: String?,

    @SerializedName("amount")
    var amount: Double?,

    @SerializedName("currencyUnit")
    var currencyUnit: String?,

    @SerializedName("dueDate")
    var dueDate: Long?,

    /**
     * [PaymentStatus]
     */
    @SerializedName("paymentStatus")
    var paymentStatus: PaymentStatusDto?,

    @SerializedName("billId")
    var billId: String?,

    @SerializedName("contractNumber")
    var contractNumber: String?,

    @SerializedName("paymentType")
    var paymentType: String?,

    @SerializedName("billDate")
    var billDate: Long?,

    @SerializedName("paidDate")
    var paidDate: Long?,

    @SerializedName("bankAccount")
    var bankName: String?,

    @SerializedName("bankRefCode")
    var bankRefCode: String?,

    @SerializedName("cardNumber")
    var cardNumber: String?,

    @SerializedName("binCode")
    var binCode: String?,

    @SerializedName("methodOfPayment")
    var paymentMethodHistory: List<Int>?,

    @SerializedName("signature")
    var signature: String?,

    @SerializedName("sapPartnerNumber")
    var sapPartnerNumber: String?
) {

    companion object {

        fun toVehicleInstallBillDetail(dto: VehicleInstallmentBillDetailsDto?): VehicleInstallBillDetail? {
            if (dto == null) {
                return null
            }
            // Destructuring is positional against the seventeen constructor properties, so these
            // names must keep the class's order. A reorder would silently swap values of the same
            // type, such as two of the String fields.
            val (
                vinCode,
                amount,
                currencyUnit,
                dueDate,
                paymentStatus,
                billId,
                contractNumber,
                paymentType,
                billDate,
                paidDate,
                bankName,
                bankRefCode,
                cardNumber,
                binCode,
                paymentMethodHistory,
                signature,
                sapPartnerNumber
            ) = dto
            // billId and paymentType fall back to an empty string when absent, while the other
            // nullable values pass through unchanged. Each methodOfPayment code is mapped with the
            // bill's cardNumber as the second argument, so a list of two codes yields two
            // PaymentMethod entries. A missing list yields an empty list rather than null.
            return VehicleInstallBillDetail(
                vinCode = vinCode,
                amount = amount,
                currencyUnit = currencyUnit,
                dueDate = dueDate,
                paymentStatus = PaymentStatusDto.toPaymentStatus(paymentStatus),
                id = billId ?: "",
                contractNumber = contractNumber,
                type = paymentType ?: "",
                billDate = billDate,
                paidDate = paidDate,
                bankName = bankName,
                cardNumber = cardNumber,
                binCode = binCode,
                paymentMethodHistory = paymentMethodHistory?.map { value ->
                    PaymentMethodModel.PaymentMethod.fromMethodCode(value, dto.cardNumber)
                } ?: emptyList(),
                signature = signature,
                sapPartnerNumber = sapPartnerNumber
            )
        }
    }
}
