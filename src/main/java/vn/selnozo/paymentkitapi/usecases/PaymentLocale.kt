/*
 * Payment language. VI carries the code "vn", not the "vi" prefix callers match on.
 */
package vn.selnozo.paymentkitapi.usecases

enum class PaymentLocale(val code: String) {
  EN("en"),
  VI("vn")
}
