/*
 * Turns a booking detail into the progress steps for the detail screen: three steps for an active
 * or finished booking, or a single step when it is cancelled. buildSteps picks a builder by
 * booking status. Each builder fixes which step is passed, active or upcoming, so the highlighted
 * step moves from first to last as the status goes from WaitToConfirm through Processing to
 * Completed. All text comes from string resources read through the given Context.
 */
package com.selnozo.companion.main.ui.gl_booking.detail_mvp

import android.content.Context
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.StepProcessAdapterModel
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.StepProcessStatus
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.global.service.GlBookingStatus
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel

object GlMvpBookingDetailStepMaker {

  /**
   * The first step is active, and its description depends on whether the service provider is a
   * mobile service. The other two steps are upcoming and have no description.
   */
  private fun buildWaitToConfirmSteps(
    context: Context,
    data: GlServiceDetailModel
  ): List<StepProcessAdapterModel> {
    return arrayListOf(
      StepProcessAdapterModel(
        status = StepProcessStatus.Active,
        title = context.getString(R.string.CA70108_processing_request),
        description = if (data.serviceProvider.isMobileService()) {
          context.getString(R.string.CA70103_the_technician_will)
        } else {
          context.getString(R.string.CA70108_please_arrive_on)
        }
      ),
      StepProcessAdapterModel(
        status = StepProcessStatus.Upcoming,
        title = context.getString(R.string.CA70108_booking_in_service),
      ),
      StepProcessAdapterModel(
        status = StepProcessStatus.Upcoming,
        title = context.getString(R.string.CA70108_completed),
      )
    )
  }

  /**
   * The first step is passed, the second is active with a description, and the third is upcoming.
   * Unlike the WaitToConfirm case, no booking data is read.
   */
  private fun buildProcessingSteps(
    context: Context
  ): List<StepProcessAdapterModel> {
    return arrayListOf(
      StepProcessAdapterModel(
        status = StepProcessStatus.Passed,
        title = context.getString(R.string.CA70108_request_processed),
      ),
      StepProcessAdapterModel(
        status = StepProcessStatus.Active,
        title = context.getString(R.string.CA70108_booking_in_service),
        description = context.getString(R.string.CA70108_we_will_inform)
      ),
      StepProcessAdapterModel(
        status = StepProcessStatus.Upcoming,
        title = context.getString(R.string.CA70108_completed),
      )
    )
  }

  /**
   * The last step uses PassedActive rather than Active to mark a finished booking, and no step has
   * a description.
   */
  private fun buildCompletedSteps(context: Context): List<StepProcessAdapterModel> {
    return arrayListOf(
      StepProcessAdapterModel(
        status = StepProcessStatus.Passed,
        title = context.getString(R.string.CA70108_request_processed),
      ),
      StepProcessAdapterModel(
        status = StepProcessStatus.Passed,
        title = context.getString(R.string.CA70108_booking_in_service),
      ),
      StepProcessAdapterModel(
        status = StepProcessStatus.PassedActive,
        title = context.getString(R.string.CA70108_completed)
      )
    )
  }

  /**
   * For example, a Processing booking yields statuses [Passed, Active, Upcoming], and a Cancelled
   * booking yields a list of one.
   */
  fun buildSteps(context: Context, data: GlServiceDetailModel): List<StepProcessAdapterModel> {
    // Each call returns a new ArrayList filled from the builder's output, so callers never share a
    // list between calls.
    return arrayListOf<StepProcessAdapterModel>().apply {
      when (data.status) {
        GlBookingStatus.WaitToConfirm -> addAll(buildWaitToConfirmSteps(context, data))
        GlBookingStatus.Processing -> addAll(buildProcessingSteps(context))
        GlBookingStatus.Completed -> addAll(buildCompletedSteps(context))
        // The cancelled step comes from StepProcessAdapterModel.bookingCancelledStep, which takes
        // no Context.
        GlBookingStatus.Cancelled -> {
          add(StepProcessAdapterModel.bookingCancelledStep())
        }
      }
    }
  }
}
