/*
 * Wraps one success flag in a value-compared result object.
 */
package com.selnozo.companion.main.ui.complaint.complaint

data class UpdateResult(val success: Boolean)
