/*
 * Carries whether a time-fencing delete call succeeded or failed.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate

class DeleterResult(
    private val success: Boolean
) {

    fun isSuccess(): Boolean {
        return success
    }
}
