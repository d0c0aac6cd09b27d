/*
 * Maps a reminder response into a ChargingReminder.
 */
package vn.selnozo.chargingkit.datasources.remote.transformers

import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingReminder
import vn.selnozo.chargingkitapi.models.ChargingReminder

/**
 * valueOf needs type to match a constant name exactly and throws IllegalArgumentException
 * otherwise.
 */
fun RemoteChargingReminder.toChargingReminder() = ChargingReminder(
    reminderId = this.id,
    reminderAtTime = this.reminderTime,
    reminderAtPercent = this.reminderSOC,
    type = ChargingReminder.TypeReminder.valueOf(this.type)
)
