/*
 * Payment states, each paired with a lowercase string value.
 */
package vn.selnozo.paymentkitapi.models

enum class PayStatus(val value: String) {

    Unpaid("unpaid"),
    Paid("paid");
}
