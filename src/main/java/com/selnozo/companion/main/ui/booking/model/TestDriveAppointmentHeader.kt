/*
 * Same fields as AppointmentHeader but a distinct type, so instances never compare equal.
 */
package com.selnozo.companion.main.ui.booking.model

import com.selnozo.companion.services.R

data class TestDriveAppointmentHeader(
    val title: Any,
    val marginTop: Int = R.dimen.dimen0dp,
    val additionalData: Any? = null,
)
