/*
 * Lists the two alternative transportation kinds, passed as the detail screen's method argument.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation

enum class ATMethod {
    Loan,
    RideShare
}
