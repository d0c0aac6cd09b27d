/*
 * Holds one tag's id and display text; equality compares both fields.
 */
package com.selnozo.companion.core.base.ui.widget.tagview2

data class Tag2(
    val id: String,
    val value: String,
)
