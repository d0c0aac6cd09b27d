/*
 * Renders one work order row in a RecyclerView list. The adapter calls create to inflate the row,
 * then calls bind to fill the title, cost, time and date texts from a WorkOrderModel and to send
 * row taps to the adapter's listener.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemGlAuthorizedWorkOrderBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.WorkOrderModel

class ItemViewHolder(
    private val binding: ItemGlAuthorizedWorkOrderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToParent set to false because RecyclerView adds the row to its
         * parent itself. The return type is the base ViewHolder, so the adapter can return it from
         * onCreateViewHolder unchanged.
         */
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            return ItemViewHolder(
                ItemGlAuthorizedWorkOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(data: WorkOrderModel, listener: WorkOrdersAdapter.ItemListener?) {
        with(binding) {
            // The title is a formatted string resource with the work order code as its only
            // argument.
            textTitle.text = textTitle.context.getString(R.string.CA70109_work_order_cdtcaw, data.code)
            // Amount and unit are joined with one space and no number formatting, e.g.
            // estimateCost 120 and unit "x" give "120 x". The same applies to the estimate time
            // below.
            textEstimateCost.text = "${data.estimateCost} ${data.estimateCostUnit}"
            textEstimateTime.text = "${data.estimateTime} ${data.estimateTimeUnit}"
            // The date's time value and the locale taken from the item view's context are handed
            // to TimeUtils.formatRelativeTime.
            textTime.text = TimeUtils.formatRelativeTime(itemView.context, data.date.time, itemView.context.currentLocale)
            // Set again on every bind so the lambda captures the item now shown, since rows are
            // reused for other positions.
            root.setDebouncedClickListener { view -> notifyItemClick(listener, data, view) }
        }
    }

    /**
     * With a null listener the tap does nothing.
     */
    private fun notifyItemClick(listener: WorkOrdersAdapter.ItemListener?, data: WorkOrderModel, view: View) {
        listener?.onWorkOrderClick(data)
    }

}
