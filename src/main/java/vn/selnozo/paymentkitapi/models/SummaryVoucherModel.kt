/*
 * Parcelable voucher summary that pairs bills with per-vehicle lists of applied vouchers, each
 * giving code, quantity and campaign.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each billIds pair is a bill id and its bill type.
 */
@Parcelize
data class SummaryVoucherModel(
    val billIds: List<Pair<String, String>>,
    var appliedVoucherInfo: List<AppliedVoucherInfo>?
) : Parcelable {
    /**
     * Every field has a default, so an empty instance can be built. The nullable lists need null
     * checks.
     */
    @Parcelize
    data class AppliedVoucherInfo(
        var vehicleId : String? = null,
        var vouchers: List<Voucher>? = null,
        var hasWarningOverTotal: Boolean = false
    ) : Parcelable {
        @Parcelize
        data class Voucher(
            var voucherCode: String?,
            var quantity: Int,
            var campaignCode: String?

        ) : Parcelable
    }
}
