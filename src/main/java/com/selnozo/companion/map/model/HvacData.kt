/*
 * Holds the states of the climate-control switches and seat climate data. Each field defaults to
 * null.
 */
package com.selnozo.companion.map.model

data class HvacData(
    val isAcOn: Boolean? = null,
    val isMaxAcOn: Boolean? = null,
    val isWindshieldDefrosterOn: Boolean? = null,
    val isRearWindowDefrosterOn: Boolean? = null,
    val seatsHvac: SeatHvacData? = null,
)
