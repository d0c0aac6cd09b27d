/*
 * Formats a possibly null card number using NORMAL_CARD's display rules.
 */
package com.selnozo.companion.global.utils

fun String?.formatCardNumber(): String {
    return RfidCardDisplay.Card.NORMAL_CARD.formatNumber(this)
}
