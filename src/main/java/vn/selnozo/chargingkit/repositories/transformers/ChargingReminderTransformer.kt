/*
 * Builds the request body of the set-charging-reminder call from the use case's parameters.
 */
package vn.selnozo.chargingkit.repositories.transformers

import vn.selnozo.chargingkit.repositories.request.ChargingReminderRequest
import vn.selnozo.chargingkitapi.usecase.SetChargingReminder

/**
 * The three values go across unchanged: battery percent, reminder time and reminder type.
 */
internal fun SetChargingReminder.Params.toChargingReminderRequest() = ChargingReminderRequest(
    reminderSOC = reminderSOC,
    reminderTime = reminderTime,
    type = type
)
