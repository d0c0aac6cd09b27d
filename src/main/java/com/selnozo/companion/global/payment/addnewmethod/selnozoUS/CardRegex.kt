package com.selnozo.companion.global.payment.addnewmethod.selnozoUS

/**
 * The card number patterns of the brands the add-card form accepts (digits only, no spaces).
 */
enum class CardRegex(val value: String) {
    VISA_REGEX("^4[0-9]{12}(?:[0-9]{3}){0,2}$"),
    MASTERCARD_REGEX("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$"),
    AMEX_REGEX("^3[47][0-9]{13}$"),
    JCB_REGEX("^(?:2131|1800|35[0-9]{3})[0-9]{11,14}$"),
    DISCOVER_REGEX("^6(?:011|5[0-9]{2}|4[4-9][0-9])[0-9]{12,15}$"),
    DINNERS_REGEX("^3(?:0[0-5]|[68][0-9])[0-9]{11,16}$"),
    MAESTRO_REGEX("^(?:5[06789]|6[0-9])[0-9]{10,17}$"),
    UNIONPAY_REGEX("^62[0-9]{14,17}$")
}
