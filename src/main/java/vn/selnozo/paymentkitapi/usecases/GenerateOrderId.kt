/*
 * Use case that produces an order id string from a Param holding the IP address, the locale and
 * the card type.
 */
package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Single

import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface GenerateOrderId : UseCase<GenerateOrderId.Param, Single<String>> {
  data class Param(
    val ip: String,
    val locale: PaymentLocale,
    val cardType: PaymentMethodModel.PaymentCardType
  ) {
    /**
     * Maps a raw locale code. Any code that starts with "vi", such as "vi-VN", gives VI. Anything
     * else, such as "en-US" or the upper-case "VI", gives EN.
     */
    constructor(ip: String, localeCode: String, cardType: PaymentMethodModel.PaymentCardType) : this(
      ip = ip,
      locale = if(localeCode.startsWith("vi")) PaymentLocale.VI else PaymentLocale.EN,
      cardType = cardType
      ){

    }

    override fun toString(): String {
      return "Param(ip=$ip, locale=$locale, cardType=$cardType)"
    }
  }
}
