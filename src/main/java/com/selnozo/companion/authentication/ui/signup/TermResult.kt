/*
 * Holds a mutable success flag, defaulting to false, and optional term text.
 */
package com.selnozo.companion.authentication.ui.signup

data class TermResult(
    var success: Boolean = false,
    var textTerm: String? = null,
)
