/*
 * Use case that pays the given bills with a card token and emits a String result. Besides the
 * fields PayAll has, its Param adds a required service type and an optional merchant id, order
 * info and secure hash, but has no voucher list.
 */
package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Single

import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface PayNow : UseCase<PayNow.Param, Single<String>> {
  data class Param(
    val billIds: List<String>,
    val amount: Double,
    val tokenExpired: String,
    val tokenNumber: String,
    val merchantId: String?,
    val serviceType: String,
    val ipAddress: String,
    val locale: PaymentLocale,
    val orderInfo: String?,
    val secureHash: String?
  ) {
    /**
     * Lets callers pass a locale code string. "vi-VN" maps to VI, while "en" or "VI" map to EN,
     * because the prefix test is case-sensitive. The optional fields have no defaults here, so
     * they must be passed, even as null.
     */
    constructor(
      billIds: List<String>,
      amount: Double,
      tokenExpired: String,
      tokenNumber: String,
      merchantId: String?,
      serviceType: String,
      ipAddress: String,
      localeCode: String,
      orderInfo: String?,
      secureHash: String?
    ) : this(
      billIds = billIds,
      amount = amount,
      tokenExpired = tokenExpired,
      tokenNumber = tokenNumber,
      merchantId = merchantId,
      serviceType = serviceType,
      ipAddress = ipAddress,
      locale = if(localeCode.startsWith("vi")) PaymentLocale.VI else PaymentLocale.EN,
      orderInfo = orderInfo,
      secureHash = secureHash
    )

    override fun toString(): String {
      return "Param(billIds=$billIds, amount=$amount, tokenExpired=$tokenExpired, tokenNumber=$tokenNumber" +
              ", merchantId=$merchantId, serviceType=$serviceType, ipAddress=$ipAddress, locale=$locale, orderInfo=" +
              "$orderInfo, secureHash=$secureHash)"
    }
  }
}
