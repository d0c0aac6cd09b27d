/*
 * Outcomes of the expiry date check, published on expDateResult.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS

enum class ValidExpDate {
    EXPIRE,
    INCORRECT,
    CORRECT
}
