/*
 * One row of a step timeline: its status, texts, optional callbacks, and an id that defaults to
 * the creation time in milliseconds.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step

data class ATStepModel(
    val status: ATStepStatus,
    val title: String?,
    val description: String? = null,
    val actionTitle: String? = null,
    val actions: List<() -> Unit>? = null,
    val id: Long = System.currentTimeMillis()
)
