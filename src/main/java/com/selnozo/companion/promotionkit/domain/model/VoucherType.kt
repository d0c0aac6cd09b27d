/*
 * Voucher types, each with a backend key equal to its constant's name.
 */
package com.selnozo.companion.promotionkit.domain.model

enum class VoucherType(val keyBE: String) {
    CUSTOMER_ACCOUNT("CUSTOMER_ACCOUNT"),
    VEHICLE("VEHICLE");

    companion object
}
