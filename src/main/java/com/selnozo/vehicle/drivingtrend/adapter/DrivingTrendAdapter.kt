/*
 * Feeds a RecyclerView with ItemDriving rows and picks a header or chart holder from each row's
 * itemTag. Callbacks and the weak fragment reference are handed to each holder when it is created.
 * updateChartItem changes a row in currentList, then notifies by position with a string payload
 * that tells the chart holder whether to reset its pager. Payload binds call the holders' update
 * methods, while an empty payload falls back to a full bindItem. Recycled chart holders have their
 * callbacks cleared.
 */
package com.selnozo.vehicle.drivingtrend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.indexOfByTag
import com.selnozo.companion.core.extensions.updateItem
import com.selnozo.companion.vehiclekit.model.ItemDriving
import com.selnozo.vehicle.R
import java.lang.ref.WeakReference

/**
 * Rows are one header and chart items, diffed with ItemDriving.getDiffCallback().
 */
class DrivingTrendAdapter(
    private val fragment: WeakReference<Fragment>,
    private val onPageSelected: ((ItemDriving, Int, Int) -> Unit)?,
    private val onMonthTabSelected: ((ItemDriving, Int) -> Unit)?,
    private val onTopFilterSelected: ((ItemDriving) -> Unit)?
) : ListAdapter<ItemDriving, RecyclerView.ViewHolder>(
    ItemDriving.getDiffCallback()
) {
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_CHART = 1
    }

    fun getChartPeriod(): String {
        // Falls back to "week" when no row carries the chart tag.
        return (currentList.findByTag("chart_tag") as? ItemDriving)?.getTypeTab() ?: "week"
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position) ?: return
        // Holders that are not a BaseViewHolder are left unbound.
        when (holder) {
            is BaseViewHolder<*> -> {
                (holder as BaseViewHolder<ItemDriving>).bindItem(item)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full rebind through bindItem.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Each queued payload triggers its own update, so two pending payloads refresh the row
        // twice. Only "update_chart_item_change_tab" sets changeTab to true; a header holder
        // ignores the payload value.
        payloads.forEach {
            (holder as? DrivingChartViewHolder)?.updateChart(
                getItem(position), it == "update_chart_item_change_tab"
            )
            (holder as? DrivingHeaderViewHolder)?.updateTitle(getItem(position))
        }
    }

    fun updateChartItem(newItem: ItemDriving, changeTab: Boolean) {
        // The row is changed through the updateItem extension instead of submitList, so DiffUtil
        // does not run; the notification below is what refreshes the row.
        currentList.updateItem(newItem)
        val position = currentList.indexOfByTag(newItem)
        // Any index outside currentList.indices, such as a negative one, sends no notification.
        if (position in currentList.indices) {
            notifyItemChanged(
                position,
                if (changeTab) "update_chart_item_change_tab" else "update_chart_item"
            )
        }
    }

    override fun getItemViewType(
        position: Int
    ): Int = if (getItem(position).itemTag == "header_tag") VIEW_TYPE_HEADER else VIEW_TYPE_CHART

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // The else branch below builds a chart holder for every view type other than the header.
        VIEW_TYPE_HEADER -> DrivingHeaderViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_header_driving,
                parent,
                false
            ),
            onTopFilterSelected = onTopFilterSelected
        )

        else -> DrivingChartViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_chart_driving,
                parent,
                false
            ),
            onPageSelected = onPageSelected,
            onMonthTabSelected = onMonthTabSelected,
            fragment = fragment
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Drops the chart holder's references to the fragment callbacks once the row leaves use.
        super.onViewRecycled(holder)
        (holder as? DrivingChartViewHolder)?.clearCallbacks()
    }
}
