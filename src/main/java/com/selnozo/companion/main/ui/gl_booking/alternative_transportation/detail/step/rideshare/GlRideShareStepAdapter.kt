/*
 * Builds and shows the step rows of the ride-share booking detail screen. The owner passes an
 * ATDetailModel to updateSteps, which derives each step's status from the model's current
 * ride-share step and fills in the title, description and copy action. It then replaces the whole
 * list and redraws it. onBindViewHolder hands each model to RideShareStepItemViewHolder, and copy
 * taps go back through ItemListener.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.rideshare

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.ATMethod
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.ATDetailModel
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.BookingRideShareStep
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.ATStepModel
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.ATStepStatus
import com.selnozo.companion.services.R

class GlRideShareStepAdapter(
    private var listener: ItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback for the copy action; the code may be null, matching whatever the model holds.
     */
    interface ItemListener {
        fun onCodeCopy(code: String?)
    }

    /**
     * Backing list; updateSteps is the only writer and always replaces its whole contents.
     */
    private val steps = mutableListOf<ATStepModel>()

    override fun getItemCount(): Int = steps.size

    /**
     * Places a step against the model's current step using the ordered comparison of
     * BookingRideShareStep: earlier is Passed, equal is Active, later is Upcoming. For example,
     * with model.rideShareStep at Processing, Processing is Active.
     */
    private fun resolveStatus(
        model: ATDetailModel,
        step: BookingRideShareStep
    ): ATStepStatus = when {
        step < model.rideShareStep -> ATStepStatus.Passed
        step == model.rideShareStep -> ATStepStatus.Active
        else -> ATStepStatus.Upcoming
    }

    fun updateSteps(context: Context, data: ATDetailModel) {
        val list = mutableListOf<ATStepModel>()

        // For any other method the list stays empty, so the clear below leaves the adapter with no
        // rows.
        if (data.method == ATMethod.RideShare) {
            list.add(
                run {
                    val status = resolveStatus(data, BookingRideShareStep.Processing)
                    ATStepModel(
                        status = status,
                        title = context.getString(
                            if (status == ATStepStatus.Active) R.string.CA70111_processing
                            else R.string.CA70111_processed
                        ),
                        description = when (status) {
                            ATStepStatus.Active -> context.getString(R.string.CA70111_we_will_send)
                            else -> null
                        }
                    )
                }
            )

            // Ride share code
            list.add(
                run {
                    val status = resolveStatus(data, BookingRideShareStep.RideShareCode)
                    ATStepModel(
                        status = status,
                        title = context.getString(R.string.CA70111_rideshare_code),
                        description = when (status) {
                            ATStepStatus.Active -> context.getString(
                                R.string.CA70111_your_code_is,
                                data.rideShareCode
                            )
                            else -> null
                        },
                        actionTitle = when (status) {
                            ATStepStatus.Active -> context.getString(R.string.common_copy)
                            else -> null
                        },
                        actions = listOf {
                            listener?.onCodeCopy(data.rideShareCode)
                        }
                    )
                }
            )
        }

        // Clearing and refilling, then a full notifyDataSetChanged, redraws every row instead of
        // animating per-item changes.
        steps.clear()
        steps.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RideShareStepItemViewHolder -> holder.bind(steps[position], position == steps.size - 1)
        }
    }

    /**
     * viewType is ignored because every row uses the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RideShareStepItemViewHolder.create(parent)
    }
}
