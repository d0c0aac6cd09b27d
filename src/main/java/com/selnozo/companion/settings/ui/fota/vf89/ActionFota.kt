/*
 * Closed set of actions; only ActionSchedule carries data, a flag for setting up a new schedule
 * and its time value.
 */
package com.selnozo.companion.settings.ui.fota.vf89

sealed class ActionFota {
    object NoAction : ActionFota()
    class ActionSchedule(val isSetupNewSchedule: Boolean, val timeSchedule: Int): ActionFota()
    object ActionDownload : ActionFota()
    object ActionInstall : ActionFota()
    object ActionDeleteSchedule : ActionFota()
}
