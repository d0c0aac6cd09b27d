/*
 * Shows the booking's process steps in a RecyclerView and picks one of four view holders from each
 * step's status. setSteps replaces the whole list and redraws every row. getItemViewType turns the
 * status into a type constant, onCreateViewHolder builds the matching holder from it, and
 * onBindViewHolder dispatches on the holder's class. Only the two holders that offer actions
 * receive the listener.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.item.AuthorizeWorkOrderViewHolder
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.item.BookingCancelledViewHolder
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.item.StatusNormalItemViewHolder
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.item.VehicleReadyViewHolder

@SuppressLint("NotifyDataSetChanged")
class GlServiceDetailProcessAdapter(listener: GlDetailStepItemListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The listener can be set only through the constructor, and it may be null.
     */
    var listener: GlDetailStepItemListener? = listener
        private set

    private val steps = mutableListOf<StepProcessAdapterModel>()

    /**
     * The steps are copied into the adapter's own list, so later changes to the caller's list do
     * not show until setSteps is called again.
     */
    fun setSteps(steps: List<StepProcessAdapterModel>) {
        this.steps.clear()
        this.steps.addAll(steps)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BOOKING_CANCELLED -> BookingCancelledViewHolder.create(parent)
            TYPE_AUTHORIZING_WORK_ORDER -> AuthorizeWorkOrderViewHolder.create(parent)
            TYPE_VEHICLE_READY -> VehicleReadyViewHolder.create(parent)
            else -> StatusNormalItemViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int = steps.size

    override fun getItemViewType(position: Int): Int {
        // Upcoming, Active, Failed, Passed and PassedActive have no layout of their own and all
        // use the normal row.
        return when (steps[position].status) {
            StepProcessStatus.BookingCancelled -> TYPE_BOOKING_CANCELLED
            StepProcessStatus.AuthorizingWorkOrder -> TYPE_AUTHORIZING_WORK_ORDER
            StepProcessStatus.DeliveringVehicle -> TYPE_VEHICLE_READY
            else -> TYPE_STATUS_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 3 steps only position 2 is last. With no steps onBindViewHolder is never called.
        // The cancelled holder does not take this flag.
        val isLast = position == steps.size.dec()
        when (holder) {
            is StatusNormalItemViewHolder -> holder.bind(steps[position], isLast)
            is AuthorizeWorkOrderViewHolder -> holder.bind(steps[position], listener, isLast)
            is BookingCancelledViewHolder -> holder.bind(steps[position])
            is VehicleReadyViewHolder -> holder.bind(steps[position], listener, isLast)
        }
    }

    companion object {
        private const val TYPE_STATUS_NORMAL = 1
        private const val TYPE_BOOKING_CANCELLED = 2
        private const val TYPE_AUTHORIZING_WORK_ORDER = 3
        private const val TYPE_VEHICLE_READY = 4
    }
}
