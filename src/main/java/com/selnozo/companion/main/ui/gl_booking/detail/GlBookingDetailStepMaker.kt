/*
 * Turns a booking detail model into the ordered list of step rows for the booking detail step
 * adapter, choosing the rows by booking status and, while the booking is processing, by processing
 * status. buildSteps is the only non-private entry point. For a processing booking it joins three
 * sections in a fixed order: one work order row, a middle section of arrival, service and vehicle
 * rows, and one payment row. Click handling is passed as lambdas that call the nullable listener,
 * so with a null listener those actions do nothing. The object keeps no state, so its functions
 * can be called in any order and each call builds a new list.
 */
package com.selnozo.companion.main.ui.gl_booking.detail

import android.content.Context
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.GlDetailStepItemListener
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.StepProcessAdapterModel
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.StepProcessStatus
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.global.service.GlBookingStatus
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.BookingProcessingStatus
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel

internal object GlBookingDetailStepMaker {

    /**
     * Builds the middle section for the Arrived processing status. When isMobileService() is true,
     * the arrival row is Active and carries the technician description; otherwise it is Passed
     * with only a title. Service in progress and vehicle ready always follow as upcoming rows.
     */
    private fun buildArrivedSteps(context: Context, data: GlServiceDetailModel): List<StepProcessAdapterModel> {
        val arrivalStep = if (data.serviceProvider.isMobileService()) {
            StepProcessAdapterModel(
                status = StepProcessStatus.Active,
                title = context.getString(R.string.CA70111_arrived),
                description = context.getString(R.string.CA70108_selnozo_technician_has)
            )
        } else {
            StepProcessAdapterModel(
                status = StepProcessStatus.Passed,
                title = context.getString(R.string.CA70111_arrived)
            )
        }
        val steps = mutableListOf<StepProcessAdapterModel>()
        steps.add(arrivalStep)
        steps.add(
            StepProcessAdapterModel.upcomingStep(
                context.getString(R.string.CA70108_service_in_progress)
            )
        )
        steps.add(
            StepProcessAdapterModel.upcomingStep(
                context.getString(R.string.CA70108_vehicle_ready)
            )
        )
        return steps
    }

    /**
     * Builds the fixed five-row history for a completed booking, all Passed: work order, arrival,
     * repairs completed, delivered and paid. The work order title joins getTotalCost() and
     * getFirstWorkOrderId() with one space, so a total of 150.0 and id W1 give the format argument
     * "150.0 W1".
     */
    private fun buildCompletedSteps(
        context: Context,
        data: GlServiceDetailModel,
        listener: GlDetailStepItemListener?
    ): List<StepProcessAdapterModel> {
        val steps = mutableListOf<StepProcessAdapterModel>()

        // Work Order
        steps.add(
            StepProcessAdapterModel(
                status = StepProcessStatus.Passed,
                title = context.getString(
                    R.string.CA70111_work_order,
                    data.getTotalCost().toString() + " " + data.getFirstWorkOrderId()
                )
            )
        )

        // Arrival
        steps.add(
            StepProcessAdapterModel(
                status = StepProcessStatus.Passed,
                title = context.getString(R.string.CA70111_arrived)
            )
        )

        // Service Completed
        steps.add(
            StepProcessAdapterModel(
                status = StepProcessStatus.Passed,
                title = context.getString(R.string.CA70111_repairs_completed)
            )
        )

        // Vehicle Delivered
        steps.add(
            StepProcessAdapterModel(
                status = StepProcessStatus.Passed,
                title = context.getString(R.string.CA70111_delivered)
            )
        )

        // Payment Confirmed
        steps.add(
            StepProcessAdapterModel(
                status = StepProcessStatus.Passed,
                title = context.getString(R.string.CA70108_paid_value, "$200 USD"),
                actionTitle = if (data.eInVoiceUrl.isNullOrEmpty()) null
                else context.getString(R.string.CA70111_view_einvoice),
                actions = listOf({ listener?.onLinkClick(data.eInVoiceUrl) })
            )

        )
        // The paid row has a null actionTitle when eInVoiceUrl is null or empty, but its actions
        // list still holds one lambda, which passes that same URL to onLinkClick.
        return steps
    }

    /**
     * Middle section for OnGoing, where nothing has happened yet: arrival, service in progress and
     * vehicle ready, all upcoming.
     */
    private fun buildArrivalSteps(context: Context, data: GlServiceDetailModel): List<StepProcessAdapterModel> {
        val arrivalStep = StepProcessAdapterModel.upcomingStep(context.getString(R.string.CA70108_arrival))
        val serviceStep = StepProcessAdapterModel.upcomingStep(
            context.getString(R.string.CA70108_service_in_progress)
        )
        val vehicleStep = StepProcessAdapterModel.upcomingStep(
            context.getString(R.string.CA70108_vehicle_ready)
        )
        return listOf(arrivalStep, serviceStep, vehicleStep)
    }

    /**
     * Builds the payment section, which is appended after every processing layout and always holds
     * exactly one row.
     */
    private fun buildPaymentSteps(
        context: Context,
        data: GlServiceDetailModel,
        listener: GlDetailStepItemListener?
    ): List<StepProcessAdapterModel> {
        val paymentSteps = mutableListOf<StepProcessAdapterModel>()
        // Before the booking is ready for payment, only a plain upcoming payment row is shown,
        // whatever isPaid() returns.
        if (data.isReadyForPayment()) {

            // When paid, the row is Passed and offers the e-invoice action only if eInVoiceUrl is
            // non-empty.
            if (data.isPaid()) {
                paymentSteps.add(
                    StepProcessAdapterModel(
                        status = StepProcessStatus.Passed,
                        title = context.getString(R.string.CA70108_paid_value, "$200 USD"),
                        actionTitle = if (data.eInVoiceUrl.isNullOrEmpty()) null
                        else context.getString(R.string.CA70111_view_einvoice),
                        actions = listOf({ listener?.onLinkClick(data.eInVoiceUrl) })
                    )
                )
            } else {
                // When unpaid, the row is Active, and its view-bill action sends billUrl to
                // onOpenUrl rather than onLinkClick.
                paymentSteps.add(StepProcessAdapterModel(
                    status = StepProcessStatus.Active,
                    title = context.getString(R.string.CA70108_payment_value, "$200 USD"),
                    actionTitle = if (data.billUrl.isNullOrEmpty()) null
                    else context.getString(R.string.CA70108_view_bill),
                    actions = listOf({ listener?.onOpenUrl(data.billUrl) }),
                ))
            }

        } else {
            paymentSteps.add(StepProcessAdapterModel.upcomingStep(
                context.getString(R.string.CA70108_payment)
            ))
        }
        return paymentSteps
    }

    /**
     * Joins the processing layout: work order rows first, then the middle section chosen by
     * processingStatus, then the payment row. A null processingStatus, or one not listed, falls to
     * the else branch, so the result holds only the work order row and the payment row.
     */
    private fun buildProcessingSteps(context: Context, data: GlServiceDetailModel, listener: GlDetailStepItemListener?): List<StepProcessAdapterModel> {
        val processSteps = mutableListOf<StepProcessAdapterModel>()
        // Work Order
        processSteps.addAll(buildWorkOrderSteps(context, data, listener))
        // VehicleReady and Paid share the delivery layout; the payment section later separates the
        // paid and unpaid cases.
        when (data.processingStatus) {
            // Arrival
            BookingProcessingStatus.OnGoing -> {
                processSteps.addAll(buildArrivalSteps(context, data))
            }

            // Arrived
            BookingProcessingStatus.Arrived -> {
                processSteps.addAll(buildArrivedSteps(context, data))
            }

            // Service in process
            BookingProcessingStatus.InProgress -> {
                processSteps.addAll(buildServiceInProgressSteps(context, data))
            }

            // Vehicle delivery
            BookingProcessingStatus.VehicleReady,
            BookingProcessingStatus.Paid ->
                processSteps.addAll(buildVehicleDeliverySteps(context, data, listener))
            else -> {}
        }

        processSteps.addAll(buildPaymentSteps(context, data, listener))
        return processSteps
    }

    /**
     * Middle section for InProgress: arrival Passed, service Active with an estimated-time
     * description, and vehicle ready upcoming.
     */
    private fun buildServiceInProgressSteps(context: Context, data: GlServiceDetailModel): List<StepProcessAdapterModel> {
        val steps = mutableListOf<StepProcessAdapterModel>()

        // Arrived
        val arrivalStep = StepProcessAdapterModel(
            status = StepProcessStatus.Passed,
            title = context.getString(R.string.CA70111_arrived)
        )
        steps.add(arrivalStep)

        // Service in Progress
        val serviceStep = StepProcessAdapterModel(
            status = StepProcessStatus.Active,
            title = context.getString(R.string.CA70108_service_in_progress),
            description = context.getString(R.string.CA70108_estimated_time_value, "3 days")
        )
        steps.add(serviceStep)

        // Vehicle Ready
        val vehicleReadyStep = StepProcessAdapterModel.upcomingStep(
            context.getString(R.string.CA70108_vehicle_ready)
        )
        steps.add(vehicleReadyStep)
        return steps
    }

    /**
     * Middle section for VehicleReady and Paid. Arrival and repairs completed are always Passed,
     * and the third row depends on delivery readiness and pickup state.
     */
    private fun buildVehicleDeliverySteps(context: Context, data: GlServiceDetailModel, listener: GlDetailStepItemListener?): List<StepProcessAdapterModel> {
        val steps = mutableListOf<StepProcessAdapterModel>()

        // Arrived
        steps.add(
            StepProcessAdapterModel(
                status = StepProcessStatus.Passed,
                title = context.getString(R.string.CA70111_arrived)
            )
        )

        // Service Completed
        steps.add(
            StepProcessAdapterModel(
                status = StepProcessStatus.Passed,
                title = context.getString(R.string.CA70111_repairs_completed)
            )
        )
        if (data.isReadyForDelivery()) {

            // The non-null assertion requires deliveryInfo to be set whenever isReadyForDelivery()
            // is true; otherwise this throws a NullPointerException. A ready vehicle that is not
            // yet picked gets an untitled DeliveringVehicle row carrying the whole model, with
            // four actions in fixed order: service click, detail click, pickup guide preview and
            // detail action.
            if (!data.deliveryInfo!!.isPicked()) {
                // Vehicle being delivered
                steps.add(
                    StepProcessAdapterModel(
                        status = StepProcessStatus.DeliveringVehicle,
                        data = data,
                        title = null,
                        actions = listOf(
                            { listener?.onServiceClick(data) },
                            { listener?.onDetailClick(data) },
                            { listener?.onPreviewUrl(data.deliveryInfo?.pickupGuide) },
                            { listener?.onDetailAction(data) }
                        )
                    )
                )

            } else {
                // Vehicle Ready
                steps.add(
                    StepProcessAdapterModel(
                        status = StepProcessStatus.Passed,
                        title = context.getString(R.string.CA70108_vehicle_ready)
                    )
                )
            }
        } else {
            // Before delivery is ready, vehicle ready stays upcoming.
            steps.add(
                // Vehicle Ready
                StepProcessAdapterModel.upcomingStep(context.getString(R.string.CA70108_vehicle_ready))
            )
        }
        return steps
    }

    /**
     * Builds the work order section. It always holds exactly one row, taken from the first
     * matching branch in this order: a new order awaiting authorization, a rejected order, all
     * orders authorized, and otherwise request submitted.
     */
    private fun buildWorkOrderSteps(context: Context, data: GlServiceDetailModel, listener: GlDetailStepItemListener?): List<StepProcessAdapterModel> {
        val steps = mutableListOf<StepProcessAdapterModel>()
        when {
            // Check for new work order that needs authorization
            data.hasNewWorkOrder() -> {
                // The non-null assertion relies on hasNewWorkOrder() being true only when
                // getNewWorkOrder() returns a value.
                val newWorkOrder = data.getNewWorkOrder()!!
                // The "new work order" title is used only when some earlier orders are already
                // authorized; otherwise the plain work order title is used. Either way the
                // argument is "$" plus cost, a space and the unit, so a cost of 120 in USD gives
                // "$120 USD".
                val title = if (data.getAuthorizedWorkOrders().isNotEmpty())
                    context.getString(
                        R.string.CA70108_new_work_order,
                        "$" + newWorkOrder.estimateCost + " " + newWorkOrder.estimateCostUnit
                    )
                else context.getString(
                    R.string.CA70111_work_order,
                    "$" + newWorkOrder.estimateCost + " " + newWorkOrder.estimateCostUnit
                )
                // A mobile-service provider gets fixed English text. Otherwise, exactly one work
                // order selects the short authorize prompt, and any other count, including a null
                // list, selects the review-and-authorize prompt.
                val desc = if (data.serviceProvider.isMobileService())
                    "Please authorize work order before Acme Motors technician comes to you"
                else {
                    if (data.workOrders?.size == 1) context.getString(R.string.CA70108_please_authorize_work)
                    else context.getString(R.string.CA70108_please_review_authorize_work_to)
                }
                // The view-work-order label is omitted when the new order has no URL.
                val secondAction =
                    if (newWorkOrder.url.isNullOrEmpty()) null else context.getString(R.string.CA70108_view_work_order)
                // The three actions are listed in fixed order: text click with the order URL, work
                // order click, and work order action.
                val listeners: List<() -> Unit> = listOf(
                    { listener?.onTextClick(newWorkOrder.url) },
                    { listener?.onWorkOrderClick(newWorkOrder) },
                    { listener?.onWorkOrderAction(newWorkOrder) })
                steps.add(
                    StepProcessAdapterModel(
                        status = StepProcessStatus.AuthorizingWorkOrder,
                        data = data,
                        title = title,
                        description = desc,
                        actionTitle = secondAction,
                        actions = listeners
                    )
                )
            }

            // Check for rejected work orders
            data.hasRejectedWorkOrders() -> {
                steps.add(
                    StepProcessAdapterModel(
                        status = StepProcessStatus.Failed,
                        title = context.getString(R.string.CA70108_work_order_declined),
                        description = context.getString(R.string.CA70108_you_declined_the)
                    )
                )
            }

            // All work orders are authorized
            data.isAllWorkOrdersAuthorized() -> {
                // A null processing status counts as -1, so it falls on the at-or-before-OnGoing
                // side and still shows the authorizing row with the "your work order" description.
                // Any status whose value is above OnGoing.value shows a plain Passed work order
                // row instead.
                if ((data.processingStatus?.value
                        ?: -1) <= BookingProcessingStatus.OnGoing.value
                ) {
                    steps.add(
                        StepProcessAdapterModel(
                            status = StepProcessStatus.AuthorizingWorkOrder,
                            title = context.getString(
                                R.string.CA70111_work_order,
                                data.getTotalCost().toString() + " " + data.getFirstWorkOrderId()
                            ),
                            description = context.getString(R.string.CA70108_your_work_order),
                            data = data
                        )
                    )
                } else {
                    steps.add(
                        StepProcessAdapterModel(
                            status = StepProcessStatus.Passed,
                            title = context.getString(
                                R.string.CA70111_work_order,
                                data.getTotalCost().toString() + " " + data.getFirstWorkOrderId()
                            ),
                        )
                    )
                }
            }

            // Default: Show request submitted status
            else -> {
                // Reached when there is no new, rejected or fully authorized order, such as before
                // any work order has been issued.
                steps.add(
                    StepProcessAdapterModel(
                        status = StepProcessStatus.Active,
                        title = context.getString(R.string.CA70108_work_order),
                        description = context.getString(R.string.CA70108_your_request_is_submitted)
                    )
                )
            }
        }
        return steps
    }

    /**
     * Public entry point. Processing gives the three-section layout, Cancelled gives the single
     * cancelled row, Completed gives the fixed five-row history, and any other status gives an
     * empty list.
     */
    fun buildSteps(context: Context, data: GlServiceDetailModel, listener: GlDetailStepItemListener?): List<StepProcessAdapterModel> {
        val steps = mutableListOf<StepProcessAdapterModel>()

        when (data.status) {
            GlBookingStatus.Processing -> {
                steps.addAll(buildProcessingSteps(context, data, listener))
            }

            GlBookingStatus.Cancelled -> {
                steps.add(StepProcessAdapterModel.bookingCancelledStep())
            }

            GlBookingStatus.Completed -> {
                steps.addAll(buildCompletedSteps(context, data, listener))
            }

            else -> {
            }
        }

        return steps
    }
}
