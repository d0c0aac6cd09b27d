package vn.selnozo.paymentkitapi.usecases

/**
 * The vouchers applied to one vehicle's bills when paying them all.
 */
data class VoucherRequest(
    val vehicleId: String?,
    val vouchers: List<Voucher>?
) {
    data class Voucher(
        val voucherCode: String?,
        val quantity: Int,
        val campaignCode: String?
    )
}
