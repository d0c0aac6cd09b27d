/*
 * Declares the entry point that opens service booking from a bundle and car-switch flags.
 */
package com.selnozo.companion.main.ui.booking.navigation

import android.os.Bundle

interface ServiceBookingNavigator {
    fun navigateToServiceBooking(
        extras: Bundle?,
        newIntent: Boolean,
        needToSwitchCar: Boolean,
        switchCarSuccessfully: Boolean
    )
}
