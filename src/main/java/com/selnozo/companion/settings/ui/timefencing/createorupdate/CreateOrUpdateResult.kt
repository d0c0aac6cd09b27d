/*
 * Carries whether a time-fencing create or update call succeeded.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate

class CreateOrUpdateResult(
    private val success: Boolean
) {

    fun isSuccess(): Boolean {
        return success
    }
}
