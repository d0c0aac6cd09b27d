/*
 * Resolves integer bill subtype codes, 1 through 5, to enum constants.
 */
package vn.selnozo.paymentkitapi.models

enum class BillSubType(val value: Int)  {
    Renew(1),
    Monthly(2),
    CancelledFee(3),
    NoShowFee(4),
    IdleFee(5);
    companion object {
        private val map = values().associateBy(BillSubType::value)
        /**
         * Returns null for unmatched codes, such as 0.
         */
        fun fromValue(value: Int) =
            map[value]
    }
}
