/*
 * Drives a RecyclerView of appointment tracking steps by giving each AppointmentTrackingState
 * subtype its own layout and view holder, and handing the constructor callbacks, each taking an
 * Int, to the holders that use them. setItems replaces the whole list and redraws every row.
 * getItemViewType picks an integer type per item, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts the item back to the subtype that holder expects. disableDeposit is
 * the only partial update: it sends a payload to the first deposit row so that only its waiting
 * message is refreshed, without a full rebind.
 */
package com.selnozo.companion.main.ui.booking.detail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.booking.model.AppointmentTrackingState
import com.selnozo.companion.services.R

/**
 * The nine callbacks are only passed to holders when those holders are created; which button fires
 * which callback, and what Int it passes, is decided inside the holder classes.
 */
class AppointmentTrackingStateAdapter(
    context: Context,
    private val onClickApproveQuotation: (Int) -> Unit,
    private val onClickRejectQuotation: (Int) -> Unit,
    private val onClickDeposit: (Int) -> Unit,
    private val onClickViewQuotation: (Int) -> Unit,
    private val onClickViewBillListener: (Int) -> Unit,
    private val onClickApproveSettlement: (Int) -> Unit,
    private val onClickRejectSettlement: (Int) -> Unit,
    private val onClickViewInvoiceSettlement: (Int) -> Unit,
    private val onClickViewInvoiceListener: (Int) -> Unit
) :
    RecyclerView.Adapter<AppointmentTrackingStateViewHolder>() {
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * The adapter owns this list. setItems copies the caller's elements into it, so later changes
     * to the caller's list have no effect here until setItems is called again.
     */
    private val items = arrayListOf<AppointmentTrackingState>()

    private fun getItem(position: Int) = items[position]

    override fun getItemViewType(position: Int): Int {
        // Any state subtype not listed here throws. A new state therefore needs a branch here, a
        // view-type constant, and matching branches in onCreateViewHolder and onBindViewHolder.
        return when (getItem(position)) {
            is AppointmentTrackingState.Processing -> VIEW_TYPE_PROCESSING
            is AppointmentTrackingState.QuotationState -> VIEW_TYPE_QUOTATION
            is AppointmentTrackingState.DepositState -> VIEW_TYPE_DEPOSIT
            is AppointmentTrackingState.InService -> VIEW_TYPE_IN_SERVICE
            is AppointmentTrackingState.SettlementState -> VIEW_TYPE_SETTLEMENT
            is AppointmentTrackingState.Payment -> VIEW_TYPE_PAYMENT
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<AppointmentTrackingState>) {
        // Clearing before adding makes this a full replacement. notifyDataSetChanged then rebinds
        // every visible row instead of working out which items changed.
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppointmentTrackingStateViewHolder {
        // Each row is inflated with attachToRoot set to false because RecyclerView attaches the
        // row itself. Each holder receives only the callbacks its layout uses, and the processing
        // and in-service holders receive none.
        return when (viewType) {
            VIEW_TYPE_PROCESSING -> {
                val view =
                    layoutInflater.inflate(
                        R.layout.item_appointment_tracking_processing,
                        parent,
                        false
                    )
                AppointmentTrackingStateViewHolder.Processing(view)
            }
            VIEW_TYPE_QUOTATION -> {
                val view = layoutInflater.inflate(
                    R.layout.item_appointment_tracking_quotation,
                    parent,
                    false
                )

                AppointmentTrackingStateViewHolder.QuotationViewHolder(
                    view,
                    this.onClickApproveQuotation,
                    this.onClickRejectQuotation,
                    this.onClickViewQuotation
                )
            }
            VIEW_TYPE_IN_SERVICE -> {
                val view = layoutInflater.inflate(
                    R.layout.item_appointment_tracking_in_service,
                    parent, false
                )

                AppointmentTrackingStateViewHolder.InService(view)
            }
            VIEW_TYPE_DEPOSIT -> {
                val view = layoutInflater.inflate(
                    R.layout.item_appointment_tracking_deposit,
                    parent,
                    false
                )
                AppointmentTrackingStateViewHolder.Deposit(view, this.onClickDeposit)
            }

            VIEW_TYPE_SETTLEMENT -> {
                val view = layoutInflater.inflate(
                    R.layout.item_appointment_tracking_settlement,
                    parent,
                    false
                )
                AppointmentTrackingStateViewHolder.Settlement(
                    view,
                    onClickApproveSettlement,
                    onClickRejectSettlement,
                    onClickViewInvoiceSettlement
                )
            }

            VIEW_TYPE_PAYMENT -> {
                val view = layoutInflater.inflate(
                    R.layout.item_appointment_tracking_payment,
                    parent,
                    false
                )
                AppointmentTrackingStateViewHolder.Payment(
                    view,
                    onClickViewBillListener,
                    onClickViewInvoiceListener
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(
        holder: AppointmentTrackingStateViewHolder,
        position: Int
    ) {
        // Each cast depends on getItemViewType having chosen this holder type for the same
        // position. If an item and a holder of different subtypes were paired, the cast would
        // throw ClassCastException.
        when (holder) {
            is AppointmentTrackingStateViewHolder.Processing -> holder.bindState(getItem(position) as AppointmentTrackingState.Processing)
            is AppointmentTrackingStateViewHolder.QuotationViewHolder -> holder.bindState(getItem(position) as AppointmentTrackingState.QuotationState)

            is AppointmentTrackingStateViewHolder.Deposit -> holder.bindState(getItem(position) as AppointmentTrackingState.DepositState)
            is AppointmentTrackingStateViewHolder.InService -> holder.bindState(getItem(position) as AppointmentTrackingState.InService)
            is AppointmentTrackingStateViewHolder.Settlement -> holder.bindState(getItem(position) as AppointmentTrackingState.SettlementState)
            is AppointmentTrackingStateViewHolder.Payment -> holder.bindState(getItem(position) as AppointmentTrackingState.Payment)
        }
    }

    override fun onBindViewHolder(
        holder: AppointmentTrackingStateViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // An empty payload list means a full bind, which the base class sends to the two-argument
        // onBindViewHolder. A non-empty list skips the full bind completely: only
        // PAYLOAD_DISABLE_DEPOSIT has an effect, and only on a Deposit holder, while other
        // payloads or holders are left unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    PAYLOAD_DISABLE_DEPOSIT -> {
                        (holder as? AppointmentTrackingStateViewHolder.Deposit)?.updateWaitingMessage()
                    }
                    else -> {}
                }
            }
        }
    }

    fun disableDeposit() {
        // Example: items [Processing, QuotationState, DepositState] give index 2, so row 2
        // receives the payload and its holder runs updateWaitingMessage. When there is no deposit
        // item, indexOfFirst returns -1 and nothing is notified. Only the first deposit item is
        // ever targeted.
        val index = items.indexOfFirst {
            it is AppointmentTrackingState.DepositState
        }

        if (index != -1) {
            notifyItemChanged(index, PAYLOAD_DISABLE_DEPOSIT)
        }
    }

    companion object {
        /**
         * These values only need to differ from one another. They are compared in getItemViewType
         * and onCreateViewHolder and have no other meaning.
         */
        private const val VIEW_TYPE_PROCESSING = 121
        private const val VIEW_TYPE_QUOTATION = 232
        private const val VIEW_TYPE_DEPOSIT =233
        private const val VIEW_TYPE_IN_SERVICE = 323
        private const val VIEW_TYPE_SETTLEMENT = 433
        private const val VIEW_TYPE_PAYMENT = 434

        /**
         * The three-argument onBindViewHolder matches this payload by string equality.
         */
        private const val PAYLOAD_DISABLE_DEPOSIT = "PAYLOAD_DISABLE_DEPOSIT"

    }
}
