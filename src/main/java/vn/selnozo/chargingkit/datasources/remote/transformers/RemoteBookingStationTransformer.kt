/*
 * Turns booking responses into charging kit models: the cancel fee and a station time slot. Each
 * field the server leaves out is replaced with a fixed default, so neither result carries the
 * remote nulls.
 */
package vn.selnozo.chargingkit.datasources.remote.transformers

import vn.selnozo.chargingkit.datasources.remote.models.RemoteBookingCancelFee
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingStationTime
import vn.selnozo.chargingkitapi.models.BookingCancelFee
import vn.selnozo.chargingkitapi.models.ChargingSlot

/**
 * A missing amount becomes 0, but a missing applyCancelFee becomes true. So a response with
 * neither field yields a fee that applies with an amount of 0.
 */
fun RemoteBookingCancelFee.toBookingCancelFee() =
    BookingCancelFee(
        fee = this.cancelFee ?: 0,
        isApplyFee = this.applyCancelFee ?: true
    )

/**
 * Missing fields become false or an empty string.
 */
fun RemoteChargingStationTime.toChargingSlot() = ChargingSlot(
    availability = this.availability ?: false,
    date = this.date ?: "",
    locationId = this.locationId ?: "",
    slot = this.slot ?: "",
    fromTime = this.fromTime ?: "",
    toTime = this.toTime ?: ""
)
