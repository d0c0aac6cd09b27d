/*
 * Alert categories, each carrying its own name as a string value.
 */
package com.selnozo.companion.serviceskit.domain.model

enum class AlertCategory(val value: String) {
    SELF_FIX("SELF_FIX"),
    BOOKING("BOOKING"),
    RSA("RSA"),
    OTHERS("OTHERS")

}
