/*
 * Maps the integer content-type codes 0 to 5 to singleton subtypes, and maps them back through
 * fromValue.
 */
package com.selnozo.companion.core.utils.notification

sealed class ContentType(val value: Int) {
    object Info : ContentType(0)
    object Voucher : ContentType(1)
    object RemindUpdate : ContentType(2)
    object TheftAlert : ContentType(3)
    object Ecall : ContentType(4)
    object Rescue : ContentType(5)

    companion object {
        /**
         * A null or any code outside 0 to 5 gives null rather than an error; for example,
         * fromValue(7) returns null.
         */
        fun fromValue(value: Int?): ContentType? {
            return when (value) {
                Info.value -> Info
                Voucher.value -> Voucher
                RemindUpdate.value -> RemindUpdate
                Ecall.value -> Ecall
                Rescue.value -> Rescue
                TheftAlert.value -> TheftAlert
                else -> null
            }
        }
    }
}
