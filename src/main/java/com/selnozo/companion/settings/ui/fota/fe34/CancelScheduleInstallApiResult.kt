/*
 * Holds whether a request to cancel a scheduled install succeeded.
 */
package com.selnozo.companion.settings.ui.fota.fe34

data class CancelScheduleInstallApiResult(val success: Boolean)
