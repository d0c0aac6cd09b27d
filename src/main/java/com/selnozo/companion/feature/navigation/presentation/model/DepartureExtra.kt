/*
 * Holds an optional service booking center, an optional charging station and a booking flag; every
 * field defaults to null or false.
 */
package com.selnozo.companion.feature.navigation.presentation.model

import com.selnozo.companion.serviceskit.domain.model.BaseServiceBookingCenter
import vn.selnozo.chargingkitapi.models.ChargingStation

data class DepartureExtra(
    val serviceCenter: BaseServiceBookingCenter? = null,
    val chargingStation: ChargingStation? = null,
    val hasBookingEVS: Boolean = false
)
