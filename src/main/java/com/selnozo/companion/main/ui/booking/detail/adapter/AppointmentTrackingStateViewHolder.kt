/*
 * Renders each step of an appointment's tracking timeline as an item in a RecyclerView list. The
 * base holder maps a step's UiState to a status icon and a timeline bar colour through two
 * optional views that subclasses supply. A subclass that supplies neither view turns those base
 * methods into no-ops. Each nested holder binds one layout through view binding and wires its
 * click callbacks once in init; these callbacks report the holder's adapter position. Each
 * holder's bindState runs a fixed series of update steps for one step model. Holders are recycled,
 * so a step that leaves a view untouched keeps whatever the previous item set on it.
 */
package com.selnozo.companion.main.ui.booking.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.main.ui.booking.model.AppointmentTrackingState
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemAppointmentTrackingDepositBinding
import com.selnozo.companion.services.databinding.ItemAppointmentTrackingInServiceBinding
import com.selnozo.companion.services.databinding.ItemAppointmentTrackingPaymentBinding
import com.selnozo.companion.services.databinding.ItemAppointmentTrackingProcessingBinding
import com.selnozo.companion.services.databinding.ItemAppointmentTrackingQuotationBinding
import com.selnozo.companion.services.databinding.ItemAppointmentTrackingSettlementBinding
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking
import com.selnozo.companion.serviceskit.domain.model.Quotation
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.SettlementStatus
import java.util.Date

/**
 * Open so the nested holders can supply their own views and reuse or bypass the icon and colour
 * mapping. An instance of the base itself has no views to update.
 */
open class AppointmentTrackingStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Views supplied by the subclasses; null when the item layout has none.
    protected open val stateIcon: ImageView?
        get() = null
    protected open val timelineView: View?
        get() = null

    /**
     * Picks one drawable per UiState kind: Idle, OnGoing, Completed and Failed each map to their
     * own icon. When stateIcon is null, as in the base class, nothing changes.
     */
    open fun updateStateIcon(uiState: AppointmentTrackingState.UiState, appointmentState: Appointment.State) {
        when (uiState) {
            is AppointmentTrackingState.UiState.Idle -> {
                stateIcon?.setImageResource(R.drawable.ic_appointment_tracking_idle)
            }
            is AppointmentTrackingState.UiState.OnGoing -> {
                stateIcon?.setImageResource(R.drawable.ic_appointment_tracking_on_going)
            }
            is AppointmentTrackingState.UiState.Completed -> {
                stateIcon?.setImageResource(R.drawable.ic_appointment_tracking_completed)
            }
            is AppointmentTrackingState.UiState.Failed -> {
                stateIcon?.setImageResource(R.drawable.ic_appointment_tracking_failed)
            }
        }
    }

    /**
     * OnGoing and Failed steps draw the bar in full white. Idle and Completed steps use
     * white_op_60. Both colours are resolved through ContextCompat against the item's context.
     */
    open fun updateTimelineColor(uiState: AppointmentTrackingState.UiState, appointmentState: Appointment.State) {
        when (uiState) {
            is AppointmentTrackingState.UiState.OnGoing, AppointmentTrackingState.UiState.Failed -> {
                timelineView?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
            }
            else -> {
                timelineView?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_op_60))
            }
        }
    }

    /**
     * Resolves android's textColorPrimary attribute through the getThemeColor extension on the
     * item's context. Titles switch between this colour and the secondary one on each bind.
     */
    protected fun setPrimaryTextColor(textView: TextView) {
        textView.setTextColor(itemView.context.getThemeColor(android.R.attr.textColorPrimary))
    }

    /**
     * Counterpart of setPrimaryTextColor that applies textColorSecondary instead.
     */
    protected fun setSecondaryTextColor(textView: TextView) {
        textView.setTextColor(itemView.context.getThemeColor(android.R.attr.textColorSecondary))
    }

    /**
     * Holder for the in-service step. It keeps the base icon and timeline mapping and adds a title
     * colour and a pickup-time block.
     */
    class InService(itemView: View) : AppointmentTrackingStateViewHolder(itemView) {
        /**
         * bind runs once per holder; the same binding then serves every later bindState call.
         */
        private val binding = ItemAppointmentTrackingInServiceBinding.bind(itemView)

        override val stateIcon: ImageView
            get() = binding.imvState

        override val timelineView: View
            get() = binding.viewTimeline

        /**
         * Shows the content block only while the step is OnGoing. The pickup text is filled in at
         * that point by passing the date's epoch milliseconds through TimeUtils.toDate and
         * formatting the result in the context's locale.
         */
        private fun updatePickupTime(serviceType: Service.Type, uiState: AppointmentTrackingState.UiState, pickupTime: Date) {
            when (uiState) {
                is AppointmentTrackingState.UiState.OnGoing -> {
                    binding.layoutContent.show()
                    binding.tvPickUpTime.text = itemView.context.getString(
                        R.string.CA70108_time_receive_vehicle,
                        CAppUnitConverter.formatLongDateTime(TimeUtils.toDate(pickupTime.time), itemView.context.getLocale())
                    )
                    // The pickup line is visible only for service-centre bookings. A mobile
                    // booking shows the block without the line.
                    binding.tvPickUpTime.visibility = if (serviceType.isServiceCenter) View.VISIBLE else View.GONE
                }
                else -> {
                    binding.layoutContent.gone()
                }
            }
        }

        /**
         * Only an OnGoing step gets the primary title colour; idle, completed and failed titles
         * use the secondary colour.
         */
        private fun updateTitleColor(uiState: AppointmentTrackingState.UiState) {
            when (uiState) {
                is AppointmentTrackingState.UiState.OnGoing -> setPrimaryTextColor(binding.tvTitle)
                else -> setSecondaryTextColor(binding.tvTitle)
            }
        }

        /**
         * A null appointment date falls back to the current time. In that case the pickup line
         * shows the present moment rather than being hidden.
         */
        fun bindState(state: AppointmentTrackingState.InService) {
            updateTitleColor(state.uiState)
            updateTimelineColor(state.uiState, state.appointmentState)
            updateStateIcon(state.uiState, state.appointmentState)
            updatePickupTime(state.serviceType, state.uiState, state.appointmentDate ?: Date())
        }
    }

    /**
     * Holder for the settlement step, which offers approve, reject and view-settlement actions.
     * The callbacks receive the adapter position of the clicked item, not the settlement itself.
     */
    class Settlement(
        itemView: View,
        onClickApproveQuotation: (position: Int) -> Unit,
        onClickRejectQuotation: (position: Int) -> Unit,
        onClickViewInvoiceSettlement: (position: Int) -> Unit
    ) : AppointmentTrackingStateViewHolder(itemView) {
        private val binding = ItemAppointmentTrackingSettlementBinding.bind(itemView)

        /**
         * Listeners are set once when the holder is created and read bindingAdapterPosition at
         * click time. After the holder is rebound to another item, a click therefore reports that
         * item's position. The value can be RecyclerView.NO_POSITION while the item is being
         * removed, and it is passed on as is.
         */
        init {
            binding.tvReject.setOnClickListener {
                onClickRejectQuotation(bindingAdapterPosition)
            }
            binding.tvApprove.setOnClickListener {
                onClickApproveQuotation(bindingAdapterPosition)
            }
            binding.tvViewSettlement.setOnClickListener {
                onClickViewInvoiceSettlement(bindingAdapterPosition)
            }
        }

        override val stateIcon: ImageView
            get() = binding.imvState

        override val timelineView: View
            get() = binding.viewTimeline

        /**
         * A step that is Completed and confirmed gets the highlighted completed icon. Anything
         * else falls back to the base mapping; for example, Completed without confirmation shows
         * the plain completed icon.
         */
        private fun updateSettlementStateIcon(state: AppointmentTrackingState.SettlementState) {
            when {
                state.uiState is AppointmentTrackingState.UiState.Completed
                    && state.settlementConfirmed -> {
                    stateIcon.setImageResource(R.drawable.ic_appointment_tracking_completed_highlight)
                }
                else -> super.updateStateIcon(state.uiState, state.appointmentState)
            }
        }

        /**
         * OnGoing shows both the message and the approve/reject actions. Completed and Failed keep
         * the message but hide the actions. Idle hides both.
         */
        private fun updateActions(state: AppointmentTrackingState.SettlementState) {
            when (state.uiState) {
                is AppointmentTrackingState.UiState.OnGoing -> {
                    binding.layoutOngoingMessage.show()
                    binding.layoutOngoingAction.show()
                }
                is AppointmentTrackingState.UiState.Completed,
                is AppointmentTrackingState.UiState.Failed -> {
                    binding.layoutOngoingMessage.show()
                    binding.layoutOngoingAction.gone()
                }
                else -> {
                    binding.layoutOngoingMessage.gone()
                    binding.layoutOngoingAction.gone()
                }
            }
        }

        /**
         * Begins by resetting the view-settlement label and the message visibility, so a recycled
         * holder does not keep a rejected label or a hidden message. APPROVED shows the
         * wait-for-payment message only when the settlement is confirmed. REJECTED shows the
         * rejection text. Any other status, including a null settlement, asks the user to confirm.
         */
        private fun updateSettlementMessage(state: AppointmentTrackingState.SettlementState) {
            binding.tvViewSettlement.text = itemView.context.getString(R.string.CA70108_view_settlement)
            binding.tvMessage.visibility = View.VISIBLE
            when (state.settlement?.approvalStatus) {
                SettlementStatus.APPROVED -> {
                    // This runs after the reset above, so an approved but unconfirmed settlement
                    // ends up with the message hidden.
                    binding.tvMessage.visibility = if (state.settlementConfirmed) View.VISIBLE else View.GONE
                    binding.tvMessage.text = itemView.context.getString(R.string.CA70108_confirmed_settlement_wait_payment)
                }
                SettlementStatus.REJECTED -> {
                    binding.tvMessage.text = itemView.context.getString(R.string.CA70108_you_rejected_the)
                    binding.tvViewSettlement.text = itemView.context.getString(R.string.CA70402_view_rejected_settlement)
                    // These assignments overwrite the two just made. When a previously approved
                    // settlement id exists, the case2 message and the latest-confirmed link
                    // wording take their place.
                    if (state.settlement?.latestApprovedId != null) {
                        binding.tvMessage.text = itemView.context.getString(R.string.appointment_detail_tracking_settlement_ongoing_rejected_message_case2)
                        binding.tvViewSettlement.text = itemView.context.getString(R.string.appointment_detail_tracking_settlement_view_latest_confirmed_settlement)
                    }
                }
                else -> binding.tvMessage.text = itemView.context.getString(R.string.CA70108_please_confirm_settlement_not_deducted)
            }
        }

        /**
         * OnGoing and Failed show the formatted settlement amount in primary colour. Completed
         * shows the amount too, but uses primary colour only once the settlement is confirmed.
         * Idle shows the plain label in secondary colour.
         */
        private fun updateSettlementTitle(state: AppointmentTrackingState.SettlementState) {
            when (state.uiState) {
                is AppointmentTrackingState.UiState.OnGoing,
                is AppointmentTrackingState.UiState.Failed -> {
                    val settlementValue = state.settlement?.let { it.amount.formatCurrencyOf(itemView.context) }
                    binding.tvTitle.text = itemView.context.getString(R.string.CA70108_settlement_value, settlementValue)
                    setPrimaryTextColor(binding.tvTitle)
                }
                is AppointmentTrackingState.UiState.Completed -> {
                    val settlementValue = state.settlement?.let { it.amount.formatCurrencyOf(itemView.context) }
                    binding.tvTitle.text = itemView.context.getString(R.string.CA70108_settlement_value, settlementValue)
                    when {
                        state.settlementConfirmed -> setPrimaryTextColor(binding.tvTitle)
                        else -> setSecondaryTextColor(binding.tvTitle)
                    }
                }
                else -> {
                    binding.tvTitle.setText(R.string.CA70108_settlement)
                    setSecondaryTextColor(binding.tvTitle)
                }
            }
        }

        /**
         * Matches updateSettlementStateIcon. A completed and confirmed step keeps the full white
         * bar, which the base mapping would dim for Completed. All other cases use the base
         * mapping.
         */
        private fun updateSettlementTimeline(state: AppointmentTrackingState.SettlementState) {
            when {
                state.uiState is AppointmentTrackingState.UiState.Completed
                    && state.settlementConfirmed -> {
                    timelineView.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.white)
                    )
                }
                else -> super.updateTimelineColor(state.uiState, state.appointmentState)
            }
        }

        /**
         * Each step writes its own views, so the order does not change the result. All five steps
         * must run on every bind to overwrite what a previous item left.
         */
        fun bindState(state: AppointmentTrackingState.SettlementState) {
            updateSettlementStateIcon(state)
            updateSettlementTimeline(state)
            updateSettlementTitle(state)
            updateSettlementMessage(state)
            updateActions(state)
        }
    }

    /**
     * Holder for the payment step, with view-bill and view-invoice links. Its layout supplies no
     * timeline view, and its bindState never updates the bar colour.
     */
    class Payment(
        itemView: View,
        onClickViewBillListener: (position: Int) -> Unit,
        onClickViewInvoiceListener: (position: Int) -> Unit
    ) : AppointmentTrackingStateViewHolder(itemView) {
        private val binding = ItemAppointmentTrackingPaymentBinding.bind(itemView)

        /**
         * Uses the same position-reporting pattern as Settlement: each callback gets
         * bindingAdapterPosition as read at tap time.
         */
        init {
            binding.tvViewBill.setOnClickListener {
                onClickViewBillListener(bindingAdapterPosition)
            }
            binding.tvViewInvoice.setOnClickListener {
                onClickViewInvoiceListener(bindingAdapterPosition)
            }
        }

        override val stateIcon: ImageView
            get() = binding.imvState

        /**
         * A paid step gets the highlighted icon until the whole appointment reaches Completed.
         * After that, or before payment is made, the base mapping applies.
         */
        private fun updateStateIconHighlight(state: AppointmentTrackingState.Payment) {
            when {
                state.paymentCompleted
                    && state.appointmentState != Appointment.State.Completed ->
                    stateIcon.setImageResource(R.drawable.ic_appointment_tracking_completed_highlight)
                else -> super.updateStateIcon(state.uiState, state.appointmentState)
            }
        }

        /**
         * Null amounts count as 0.0. An OnGoing step shows only the confirm text, chosen by which
         * amounts are positive. For example, discount 100 with total 300 fills both formatted
         * values into the deposited-pay-the-rest text. A discount alone gives the make-payment
         * text, and a total alone gives the paid-pay-the-rest text. With neither, the
         * confirmed-settlement text appears. Completed shows the bill link, plus the invoice link
         * only when a payment method is set. Idle and Failed hide all three.
         */
        private fun updateViewButtons(state: AppointmentTrackingState.Payment) {
            val paymentMethod = state.paymentMethod
            val totalAmount = state.totalAmount ?: 0.0
            val discountAmount = state.discountAmount ?: 0.0
            when (state.uiState) {
                is AppointmentTrackingState.UiState.OnGoing -> {
                    binding.tvViewBill.gone()
                    binding.tvConfirm.show()
                    binding.tvViewInvoice.gone()
                    binding.tvConfirm.text = when {
                        discountAmount > 0 && totalAmount > 0 -> itemView.context.getString(
                            R.string.CA70108_deposited_please_pay_the_rest,
                            discountAmount.formatCurrencyOf(itemView.context),
                            totalAmount.formatCurrencyOf(itemView.context)
                        )
                        discountAmount > 0 -> itemView.context.getString(R.string.CA70108_make_payment_your_request)
                        totalAmount > 0 -> itemView.context.getString(R.string.CA70108_paid_please_pay_the_rest,
                            totalAmount.formatCurrencyOf(itemView.context))
                        else -> itemView.context.getString(R.string.CA70108_confirmed_settlement_make_payment)
                    }
                }
                is AppointmentTrackingState.UiState.Completed -> {
                    binding.tvViewBill.show()
                    binding.tvConfirm.gone()
                    binding.tvViewInvoice.visibility = when {
                        paymentMethod != null -> View.VISIBLE
                        else -> View.GONE
                    }
                }
                else -> {
                    binding.tvViewBill.gone()
                    binding.tvConfirm.gone()
                    binding.tvViewInvoice.gone()
                }
            }
        }

        /**
         * Checks run in order. An appointment already in Completed state gets the
         * payment-completed title whatever the step's UiState, with ": " and the formatted total
         * appended when the total is positive. Otherwise, a Completed step shows the paid total,
         * in primary colour only when paymentCompleted is true. OnGoing shows the paid amount,
         * where a null paidAmount formats as zero. Every other state shows the plain label.
         */
        private fun updatePaymentTitle(state: AppointmentTrackingState.Payment) {
            val paidAmount = state.paidAmount ?: 0.0
            val totalAmount = state.totalAmount ?: 0.0
            when {
                state.appointmentState == Appointment.State.Completed -> {
                    binding.tvTitle.text = itemView.context.getString(R.string.CA70108_payment_completed)
                    if (totalAmount > 0) {
                        binding.tvTitle.append(": " + totalAmount.formatCurrencyOf(itemView.context))
                    }
                    setSecondaryTextColor(binding.tvTitle)
                }
                state.uiState is AppointmentTrackingState.UiState.Completed -> {
                    binding.tvTitle.text = itemView.context.getString(
                        R.string.CA70108_paid_value, totalAmount.formatCurrencyOf(itemView.context))
                    when {
                        state.paymentCompleted -> setPrimaryTextColor(binding.tvTitle)
                        else -> setSecondaryTextColor(binding.tvTitle)
                    }
                }
                state.uiState is AppointmentTrackingState.UiState.OnGoing -> {
                    binding.tvTitle.text = itemView.context.getString(R.string.CA70108_payment_value, paidAmount.formatCurrencyOf(itemView.context))
                    setPrimaryTextColor(binding.tvTitle)
                }
                else -> {
                    binding.tvTitle.text = itemView.context.getString(R.string.CA70108_payment)
                    setSecondaryTextColor(binding.tvTitle)
                }
            }
        }

        fun bindState(state: AppointmentTrackingState.Payment) {
            updateStateIconHighlight(state)
            updatePaymentTitle(state)
            updateViewButtons(state)
        }
    }

    /**
     * Holder for the request-processing step. Its content depends on the service type and the
     * appointment state, not only on the UiState.
     */
    class Processing(itemView: View) : AppointmentTrackingStateViewHolder(itemView) {
        private val binding = ItemAppointmentTrackingProcessingBinding.bind(itemView)

        override val stateIcon: ImageView
            get() = binding.imvState

        override val timelineView: View
            get() = binding.viewTimeline

        private fun updateCancellation(
            appointmentState: Appointment.State,
            cancellationReason: AppointmentTracking.CancellationReason?,
            cancellationDescription: Int?
        ) {
            // The reason line appears only for a cancelled appointment whose reason is non-null
            // and recognised by CancellationReason.isKnown. In that case cancellationDescription
            // is used as a string resource id and must be non-null, because the non-null assertion
            // throws a NullPointerException otherwise.
            when {
                appointmentState == Appointment.State.Cancelled
                    && cancellationReason != null && AppointmentTracking.CancellationReason.isKnown(cancellationReason) -> {
                    binding.tvCancellationReason.visibility = View.VISIBLE
                    binding.tvCancellationReason.setText(cancellationDescription!!)
                }
                else -> binding.tvCancellationReason.gone()
            }
        }

        /**
         * Dispatches on service type. A type other than MobileService or ServiceCenter matches
         * neither branch, so the content layout keeps whatever visibility a previous bind gave it.
         */
        private fun updateContent(
            serviceType: Service.Type,
            appointmentState: Appointment.State,
            uiState: AppointmentTrackingState.UiState
        ) {
            when {
                serviceType == Service.Type.MobileService -> updateMobileContent(uiState)
                serviceType == Service.Type.ServiceCenter ->
                    updateServiceCenterContent(appointmentState, uiState)
            }
        }

        /**
         * For a mobile booking, an OnGoing step shows the processing message with the
         * arrive-on-time line hidden. Any other state hides the block.
         */
        private fun updateMobileContent(uiState: AppointmentTrackingState.UiState) {
            when (uiState) {
                is AppointmentTrackingState.UiState.OnGoing -> {
                    binding.layoutContent.show()
                    binding.tvArriveOnTime.gone()
                    binding.tvMessage.setText(R.string.CA70108_we_processing_request_send_quotation)
                }
                else -> binding.layoutContent.gone()
            }
        }

        /**
         * Service-centre bookings show content only while the step is OnGoing. An Upcoming
         * appointment shows the arrive-on-time line and the lateness message. An InProgress
         * appointment shows the we-will-send message without that line. Any other appointment
         * state hides the block, even when the step is OnGoing.
         */
        private fun updateServiceCenterContent(
            appointmentState: Appointment.State,
            uiState: AppointmentTrackingState.UiState
        ) {
            when {
                uiState is AppointmentTrackingState.UiState.OnGoing
                    && appointmentState == Appointment.State.Upcoming -> {
                    binding.layoutContent.show()
                    binding.tvArriveOnTime.show()
                    binding.tvMessage.setText(R.string.CA70108_if_you_are_late)
                }
                uiState is AppointmentTrackingState.UiState.OnGoing
                    && appointmentState == Appointment.State.InProgress -> {
                    binding.layoutContent.show()
                    binding.tvArriveOnTime.gone()
                    binding.tvMessage.setText(R.string.CA70108_we_will_send)
                }
                else -> binding.layoutContent.gone()
            }
        }

        /**
         * Checks run in order: mobile bookings never show a cost. Otherwise a null or exactly 0.0
         * cost hides the line, while a cost of 250.0, for example, shows the formatted 250 in the
         * estimated-cost text.
         */
        private fun updateEstimatedCost(serviceType: Service.Type, estimatedCost: Double?) {
            when {
                serviceType.isMobileService -> binding.tvEstimatedCost.gone()
                estimatedCost == null || estimatedCost == 0.0 -> binding.tvEstimatedCost.gone()
                else -> {
                    binding.tvEstimatedCost.show()
                    val valueText = estimatedCost.formatCurrencyOf(itemView.context)
                    binding.tvEstimatedCost.text = itemView.context.getString(R.string.CA70108_estimated_cost, valueText)
                }
            }
        }

        /**
         * OnGoing is checked before cancellation, so a cancelled appointment whose step is still
         * OnGoing shows the processing title. Otherwise, a cancelled appointment gets the
         * cancelled title in primary colour, and any other state gets the processed title in
         * secondary colour.
         */
        private fun updateTitle(appointmentState: Appointment.State, uiState: AppointmentTrackingState.UiState) {
            when {
                uiState is AppointmentTrackingState.UiState.OnGoing -> {
                    binding.tvTitle.setText(R.string.CA70108_processing_request)
                    setPrimaryTextColor(binding.tvTitle)
                }
                appointmentState == Appointment.State.Cancelled -> {
                    binding.tvTitle.setText(R.string.common_request_cancelled)
                    setPrimaryTextColor(binding.tvTitle)
                }
                else -> {
                    binding.tvTitle.setText(R.string.CA70108_request_processed)
                    setSecondaryTextColor(binding.tvTitle)
                }
            }
        }

        /**
         * Uses the base icon and timeline mapping unchanged, then runs the four step-specific
         * updates.
         */
        fun bindState(state: AppointmentTrackingState.Processing) {
            updateStateIcon(state.uiState, state.appointmentState)
            updateTimelineColor(state.uiState, state.appointmentState)
            updateTitle(state.appointmentState, state.uiState)
            updateContent(state.serviceType, state.appointmentState, state.uiState)
            updateCancellation(state.appointmentState, state.cancellationReason, state.queuePosition)
            updateEstimatedCost(state.serviceType, state.estimatedCost)
        }
    }

    /**
     * Holder for the deposit step. Its icon, bar colour and title colour compare the work order
     * status with RELEASE using the status type's ordering. A Completed step below RELEASE stays
     * highlighted; from RELEASE onwards it is shown as done.
     */
    class Deposit(
        itemView: View,
        onClickDeposit: (position: Int) -> Unit
    ) : AppointmentTrackingStateViewHolder(itemView) {
        private val binding = ItemAppointmentTrackingDepositBinding.bind(itemView)

        /**
         * Unlike the other holders, this one reports absoluteAdapterPosition, the position in the
         * whole RecyclerView rather than within the adapter that bound the item. The two positions
         * differ only when adapters are combined, for example with ConcatAdapter.
         */
        init {
            binding.tvDeposit.setOnClickListener {
                onClickDeposit(absoluteAdapterPosition)
            }
        }

        override val stateIcon: ImageView
            get() = binding.imvState

        override val timelineView: View
            get() = binding.viewTimeline

        /**
         * Bypasses the base mapping. Every state other than Completed, including Idle and Failed,
         * shows the on-going icon.
         */
        private fun updateIcon(state: AppointmentTrackingState.DepositState) {
            when (state.uiState) {
                is AppointmentTrackingState.UiState.Completed -> {
                    when {
                        state.workOrderStatus < AppointmentTracking.WorkOrderStatus.RELEASE ->
                            stateIcon.setImageResource(R.drawable.ic_appointment_tracking_completed_highlight)
                        else -> stateIcon.setImageResource(R.drawable.ic_appointment_tracking_completed)
                    }
                }
                else -> stateIcon.setImageResource(R.drawable.ic_appointment_tracking_on_going)
            }
        }

        /**
         * Completed hides both the button and the summary. In any other state both are shown, and
         * the text depends on the amounts. If the deposit is paid and the remaining amount is 0.0,
         * the summary shows the deposit amount and the button is enabled. If it is paid with, say,
         * 50.0 remaining, the summary shows the formatted 50 and the button is enabled. An unpaid
         * deposit, or a negative remaining amount, falls through to the waiting message with the
         * button disabled.
         */
        private fun updateSummary(state: AppointmentTrackingState.DepositState) {
            when (state.uiState) {
                is AppointmentTrackingState.UiState.Completed -> {
                    binding.tvDeposit.gone()
                    binding.tvSummary.gone()
                }
                else -> {
                    binding.tvDeposit.show()
                    binding.tvSummary.show()
                    when {
                        // The comparison with 0.0 is exact, so a leftover such as 0.001 takes the
                        // remaining-amount branch below.
                        state.remainingAmount == 0.0 && state.depositPaid -> {
                            val amount = state.depositAmount.formatCurrencyOf(itemView.context)
                            val summary = itemView.context.getString(R.string.CA70108_to_get_service_started, amount)
                            binding.tvSummary.text = summary
                            binding.tvDeposit.isEnabled = true
                        }
                        state.remainingAmount > 0.0 && state.depositPaid -> {
                            val amount = state.remainingAmount.formatCurrencyOf(itemView.context)
                            val summary = itemView.context.getString(R.string.CA70402_deposit_guide_update_message, amount)
                            binding.tvSummary.text = summary
                            binding.tvDeposit.isEnabled = true
                        }
                        else -> updateWaitingMessage()
                    }
                }
            }
        }

        /**
         * Title text first. With a positive remaining amount, OnGoing shows the deposit amount in
         * the guide title, and other states show the remaining amount in the deposited text. With
         * nothing remaining, the title is the plain label. The colour is then set separately:
         * secondary only once the step is Completed at or past RELEASE, primary otherwise.
         */
        private fun updateTitle(state: AppointmentTrackingState.DepositState) {
            when {
                state.remainingAmount > 0.0 -> {
                    when (state.uiState) {
                        is AppointmentTrackingState.UiState.OnGoing -> {
                            val amount = state.depositAmount.formatCurrencyOf(itemView.context)
                            binding.tvTitle.text = itemView.context.getString(R.string.CA70402_deposit_guide_update_title, amount)
                        }
                        else -> {
                            val amount = state.remainingAmount.formatCurrencyOf(itemView.context)
                            binding.tvTitle.text = itemView.context.getString(R.string.CA70108_deposited_value, amount)
                        }
                    }
                }
                else -> binding.tvTitle.text = itemView.context.getString(R.string.CA70108_deposit)
            }
            when {
                state.uiState is AppointmentTrackingState.UiState.Completed
                    && state.workOrderStatus >= AppointmentTracking.WorkOrderStatus.RELEASE -> {
                    setSecondaryTextColor(binding.tvTitle)
                }
                else -> setPrimaryTextColor(binding.tvTitle)
            }
        }

        /**
         * Full white for every non-Completed state and for Completed below RELEASE. white_op_60 is
         * used only for Completed at or past RELEASE. Unlike the base mapping, Idle also gets full
         * white here.
         */
        private fun updateDepositTimeline(state: AppointmentTrackingState.DepositState) {
            when (state.uiState) {
                is AppointmentTrackingState.UiState.Completed -> {
                    when {
                        state.workOrderStatus < AppointmentTracking.WorkOrderStatus.RELEASE -> {
                            timelineView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                        }
                        else -> timelineView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_op_60))
                    }
                }
                else -> timelineView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
            }
        }

        /**
         * Sets only the summary text and disables the deposit button. When updateSummary calls
         * this, it has already made both views visible.
         */
        fun updateWaitingMessage() {
            binding.tvSummary.text = itemView.context.getString(R.string.CA70108_please_wait_until)
            binding.tvDeposit.isEnabled = false
        }

        /**
         * updateSummary must run on every bind, because it is the only step that re-enables the
         * deposit button after updateWaitingMessage has disabled it.
         */
        fun bindState(state: AppointmentTrackingState.DepositState) {
            updateDepositTimeline(state)
            updateIcon(state)
            updateTitle(state)
            updateSummary(state)
        }
    }

    /**
     * Holder for the quotation step, with approve, reject and view actions. It also shows an
     * estimated-time line while a quotation awaits approval or the approved work is under way.
     */
    class QuotationViewHolder(
        itemView: View,
        onClickApproveQuotation: (position: Int) -> Unit,
        onClickRejectQuotation: (position: Int) -> Unit,
        onClickViewQuotation: (position: Int) -> Unit
    ) : AppointmentTrackingStateViewHolder(itemView) {
        private val binding = ItemAppointmentTrackingQuotationBinding.bind(itemView)

        init {
            binding.tvApprove.setOnClickListener {
                onClickApproveQuotation(bindingAdapterPosition)
            }
            binding.tvReject.setOnClickListener {
                onClickRejectQuotation(bindingAdapterPosition)
            }
            binding.tvViewQuotation.setOnClickListener {
                onClickViewQuotation(bindingAdapterPosition)
            }
        }

        override val stateIcon: ImageView
            get() = binding.imvState

        override val timelineView: View
            get() = binding.viewTimeline

        /**
         * A step that is Completed and below RELEASE gets the highlighted icon. Otherwise the call
         * goes to updateStateIcon; this holder does not override it, so the base mapping applies.
         */
        private fun updateQuotationStateIcon(state: AppointmentTrackingState.QuotationState) {
            when {
                state.uiState is AppointmentTrackingState.UiState.Completed
                    && state.workOrderStatus < AppointmentTracking.WorkOrderStatus.RELEASE -> {
                    stateIcon.setImageResource(R.drawable.ic_appointment_tracking_completed_highlight)
                }
                else -> updateStateIcon(state.uiState, state.appointmentState)
            }
        }

        /**
         * Driven by the quotation's own state rather than by the UiState. Approving shows the
         * message area, the estimated time and all three actions. Approved hides everything once
         * the work order reaches RELEASE. Before that, it shows the estimated time when the
         * appointment is InProgress or is an upcoming mobile booking, and hides the block
         * otherwise. Any quotation state not handled here hides both layouts.
         */
        private fun updateQuotationMessage(state: AppointmentTrackingState.QuotationState) {
            when (state.quotationState) {
                Quotation.State.Approving -> {
                    binding.layoutOngoingMessage.show()
                    binding.layoutOngoingAction.show()
                    binding.tvEstimatedTime.show()
                    setEstimatedTime(binding.tvEstimatedTime, state.quotationId)
                    binding.tvMessage.gone()
                    binding.tvViewQuotation.show()
                    binding.tvApprove.show()
                    binding.tvReject.show()
                }
                Quotation.State.Rejected -> {
                    binding.layoutOngoingMessage.show()
                    binding.tvEstimatedTime.gone()
                    binding.tvMessage.show()
                    binding.tvMessage.text = itemView.context.getString(
                        R.string.CA70108_we_processing_request_send_quotation)
                    // Rejected shows the processing message and keeps the view link visible, so
                    // the rejected quotation can still be opened, but hides the action layout.
                    binding.tvViewQuotation.show()
                    binding.layoutOngoingAction.gone()
                }
                Quotation.State.Approved -> {
                    val isServiceInProgress =
                        state.appointmentState == Appointment.State.InProgress
                    val isMobileServiceUpcoming =
                        state.appointmentState == Appointment.State.Upcoming && state.serviceType == Service.Type.MobileService
                    when {
                        // RELEASE is checked first, so a released work order hides the block even
                        // for an in-progress appointment.
                        state.workOrderStatus >= AppointmentTracking.WorkOrderStatus.RELEASE -> {
                            binding.layoutOngoingMessage.gone()
                            binding.layoutOngoingAction.gone()
                        }
                        isServiceInProgress || isMobileServiceUpcoming -> {
                            binding.layoutOngoingMessage.show()
                            binding.tvEstimatedTime.show()
                            setEstimatedTime(binding.tvEstimatedTime, state.quotationId)
                            binding.tvMessage.gone()
                            binding.layoutOngoingAction.gone()
                        }
                        else -> {
                            binding.layoutOngoingMessage.gone()
                            binding.layoutOngoingAction.gone()
                        }
                    }
                }
                else -> {
                    binding.layoutOngoingMessage.gone()
                    binding.layoutOngoingAction.gone()
                }
            }
        }

        /**
         * Idle shows the plain label in secondary colour. Otherwise the formatted total is used.
         * Approving shows it in primary colour. Approved shows it in secondary colour once the
         * work order is at or past RELEASE, and in primary before that. Rejected uses a fixed text
         * without the amount. A quotation state outside these three leaves the title text and
         * colour from the previous bind.
         */
        private fun updateQuotationTitle(state: AppointmentTrackingState.QuotationState) {
            when (state.uiState) {
                is AppointmentTrackingState.UiState.Idle -> {
                    binding.tvTitle.setText(R.string.CA70108_quotation)
                    setSecondaryTextColor(binding.tvTitle)
                }
                else -> {
                    val valueText = state.quotationTotal?.let { it.formatCurrencyOf(itemView.context) }
                    when {
                        state.quotationState == Quotation.State.Approving -> {
                            binding.tvTitle.text = itemView.context.getString(R.string.CA70108_quotation_value, valueText)
                            setPrimaryTextColor(binding.tvTitle)
                        }
                        state.quotationState == Quotation.State.Approved -> {
                            binding.tvTitle.text = itemView.context.getString(R.string.CA70108_quotation_approved_value, valueText)
                            when {
                                state.workOrderStatus >= AppointmentTracking.WorkOrderStatus.RELEASE ->
                                    setSecondaryTextColor(binding.tvTitle)
                                else -> setPrimaryTextColor(binding.tvTitle)
                            }
                        }
                        state.quotationState == Quotation.State.Rejected -> {
                            binding.tvTitle.setText(R.string.CA70108_quotation_rejected)
                            setPrimaryTextColor(binding.tvTitle)
                        }
                    }
                }
            }
        }

        /**
         * Keeps the bar full white for a completed quotation below RELEASE, where the base mapping
         * would dim it. All other cases use the base mapping.
         */
        private fun updateQuotationTimeline(state: AppointmentTrackingState.QuotationState) {
            when {
                state.uiState is AppointmentTrackingState.UiState.Completed
                    && state.workOrderStatus < AppointmentTracking.WorkOrderStatus.RELEASE -> {
                    timelineView.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.white)
                    )
                }
                else -> super.updateTimelineColor(state.uiState, state.appointmentState)
            }
        }

        /**
         * Formats the Long through TimeUtils.formatEstimatedTime and wraps the result in the
         * estimated-time text. A null value is handed to the formatter as is.
         */
        private fun setEstimatedTime(textView: AppCompatTextView, estimatedTime: Long?) {
            val textEstimatedTime = TimeUtils.formatEstimatedTime(itemView.context, estimatedTime)
            textView.text = itemView.context.getString(R.string.CA70108_estimated_time_value, textEstimatedTime)
        }

        /**
         * Each step writes separate views, and all four run on every bind so that nothing from a
         * previous item survives in the views they manage.
         */
        fun bindState(state: AppointmentTrackingState.QuotationState) {
            updateQuotationStateIcon(state)
            updateQuotationTimeline(state)
            updateQuotationTitle(state)
            updateQuotationMessage(state)
        }
    }
}
