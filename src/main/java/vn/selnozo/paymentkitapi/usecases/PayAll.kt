/*
 * Use case that pays several bills together and emits one PaymentModel. Its Param carries the bill
 * ids, the total amount, the card token number and its expiry, the client IP, the locale and an
 * optional list of applied vouchers.
 */
package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Single

import vn.selnozo.paymentkitapi.models.PaymentModel
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface PayAll : UseCase<PayAll.Param, Single<PaymentModel>> {
  data class Param(
          val billIds: List<String>,
          val amount: Double,
          val tokenExpired: String,
          val tokenNumber: String,
          val ipAddress: String,
          val locale: PaymentLocale,
          val voucherAppliedInfo: List<VoucherRequest>?
  ) {
    /**
     * Accepts a raw locale code instead of a PaymentLocale. The case-sensitive "vi" prefix selects
     * VI and any other code selects EN. The voucher list defaults to null when omitted.
     */
    constructor(
      billIds: List<String>,
      amount: Double,
      tokenExpired: String,
      tokenNumber: String,
      ipAddress: String,
      localeCode: String,
      voucherAppliedInfo: List<VoucherRequest>? = null
    ) : this(
      billIds = billIds,
      amount = amount,
      tokenExpired = tokenExpired,
      tokenNumber = tokenNumber,
      ipAddress = ipAddress,
      locale = if(localeCode.startsWith("vi")) PaymentLocale.VI else PaymentLocale.EN,
      voucherAppliedInfo = voucherAppliedInfo
    )

    override fun toString(): String {
      return "Param(billIds=$billIds, amount=$amount, tokenExpired=$tokenExpired, tokenNumber=$tokenNumber" +
              ", ipAddress=$ipAddress, locale=$locale, voucherAppliedInfo=$voucherAppliedInfo)"
    }
  }
}
