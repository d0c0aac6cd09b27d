/*
 * Outcomes of the card number check, published on cardNumberResult.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS

enum class ValidCardNumber {
    EMPTY,
    INCORRECT,
    CORRECT
}
