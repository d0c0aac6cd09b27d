/*
 * Maps payment-method codes to constants by exact, case-sensitive match, and unknown or null codes
 * give Other.
 */
package vn.selnozo.paymentkitapi.models

enum class PaymentMethodEnum(val value: String?) {
    GCash("GCASH"),
    VirtualAccount("VA"),
    Other(null);

    companion object {
        fun fromValue(value: String?): PaymentMethodEnum {
            return PaymentMethodEnum.values().firstOrNull { it.value == value } ?: Other
        }
    }
}
