/*
 * One row of the step list. The status selects its layout, and the row carries an optional booking
 * detail, texts and action callbacks. id defaults to the creation time in milliseconds, so two
 * rows built in the same millisecond share an id.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.adapter

import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel

data class StepProcessAdapterModel(
    val status: StepProcessStatus,
    val data: GlServiceDetailModel? = null,
    val title: String?,
    val description: String? = null,
    val actionTitle: String? = null,
    val actions: List<() -> Unit>? = null,
    val id: Long = System.currentTimeMillis(),
) {
    companion object {
        fun bookingCancelledStep(): StepProcessAdapterModel {
            // Passing the current time explicitly gives the same result as the default id.
            return StepProcessAdapterModel(
                status = StepProcessStatus.BookingCancelled,
                id = System.currentTimeMillis(),
                title = null
            )
        }

        fun upcomingStep(title: String): StepProcessAdapterModel {
            return StepProcessAdapterModel(
                status = StepProcessStatus.Upcoming,
                title = title
            )
        }
    }
}
