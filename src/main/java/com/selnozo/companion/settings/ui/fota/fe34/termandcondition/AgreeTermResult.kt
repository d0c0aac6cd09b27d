/*
 * Wraps whether submitting a terms agreement succeeded; the fragment navigates back only when it
 * is true.
 */
package com.selnozo.companion.settings.ui.fota.fe34.termandcondition

data class AgreeTermResult(val success: Boolean)
