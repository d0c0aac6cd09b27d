package com.selnozo.companion.main.ui.gl_booking.dashboard

/**
 * UI Model for booking dashboard list items
 */
open class BookingListUiModel
