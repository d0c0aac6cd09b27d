/*
 * Holds the outcome of loading the terms: a success flag and the decoded text.
 */
package com.selnozo.companion.settings.ui.fota.fe34.termandcondition

data class TermResult(val success: Boolean = false, val textTerm: String? = null)
