package com.selnozo.companion.main.ui.gl_booking.dashboard

import com.selnozo.companion.services.R

/**
 * Booking header data class
 */
data class BookingHeaderModel(
    val title: Any,
    val marginTop: Int = R.dimen.dimen0dp
) : BookingListUiModel()
