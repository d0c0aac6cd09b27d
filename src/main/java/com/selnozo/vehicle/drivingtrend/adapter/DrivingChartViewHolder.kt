/*
 * Binds a chart row by building a new ChartAdapter for the row's pager and wiring page swipes and
 * month-tab taps to the callbacks the list adapter supplies. Later partial updates go through
 * updateChart, which reuses the existing pager adapter instead of building a new one. The fragment
 * is held weakly, and if it or its activity is gone, bindItem binds nothing. clearCallbacks nulls
 * both callbacks, so a recycled holder stops reporting to them.
 */
package com.selnozo.vehicle.drivingtrend.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.utils.unitconvert.formatFloatFraction
import com.selnozo.companion.vehiclekit.model.ItemDriving
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.ItemChartDrivingBinding
import com.selnozo.vehicle.ultis.unitLabel
import java.lang.ref.WeakReference

class DrivingChartViewHolder(
    private val binding: ViewDataBinding,
    private val fragment: WeakReference<Fragment>,
    private var onPageSelected: ((ItemDriving, Int, Int) -> Unit)?,
    private var onMonthTabSelected: ((ItemDriving, Int) -> Unit)?
) : BaseViewHolder<ItemDriving>(binding.root) {
    override fun bindItem(item: ItemDriving) {
        val binding = binding as? ItemChartDrivingBinding
        if (binding == null) return
        // The activity is needed because ChartAdapter hosts its pages in the activity's fragment
        // manager.
        val activity = fragment.get()?.activity ?: return
        val adapter = ChartAdapter(
            activity = activity,
            itemDriving = item
        )
        binding.chartPager.apply {
            this.adapter = adapter
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
            // Tune the pager's inner RecyclerView
            getChildAt(0).let { inner ->
                (inner as? RecyclerView)?.apply {
                    isNestedScrollingEnabled = false
                    layoutManager?.isItemPrefetchEnabled = false
                    setItemViewCacheSize(0)
                    itemAnimator = null
                }
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    adapter.setSelectedPosition(position)
                    // Reports the item, the new page index and the month tab selected at the
                    // moment of the swipe.
                    onPageSelected?.invoke(item, position, binding.monthTabs.selectedTabPosition)
                }
            })
        }
        // Reports page 0 once at bind time, with the item's own type index, before the user
        // swipes.
        onPageSelected?.invoke(item, 0, item.getTypeIndex())
        // The tab is chosen from the item's type tab through ItemDriving.indexOfType.
        binding.monthTabs.setSelectedTabPosition(ItemDriving.indexOfType(item.getTypeTab()))
        binding.monthTabs.setOnSelectedTabListener {
            onTabSelected(binding, item, it)
        }
        adapter.notifyDataSetChanged()
    }

    private fun onTabSelected(
        binding: ItemChartDrivingBinding,
        item: ItemDriving,
        position: Int
    ) {
        // The tab is moved locally before notifying, so the choice shows even when the callback is
        // null.
        binding.monthTabs.setSelectedTabPosition(position)
        onMonthTabSelected?.invoke(item, position)
    }

    fun clearCallbacks() {
        onMonthTabSelected = null
        onPageSelected = null
    }

    fun updateChart(item: ItemDriving, changeTab: Boolean) {
        val binding = binding as? ItemChartDrivingBinding ?: return
        // The second value of getAverages is read as a Number and turned into a Float, then
        // formatted with a fraction argument of 2.
        val floatValue = (item.getAverages().second as Number).toFloat()
        binding.sumText.text = floatValue.formatFloatFraction(2)
        binding.unitText.text = item.unitLabel()
        // Top filter 0 shows total distance, 1 shows battery capacity, and any other value shows
        // average consumption.
        binding.headerText.text = when (item.getTopFilter()) {
            0 -> itemView.context.getString(R.string.CA20804_total_distance)
            1 -> itemView.context.getString(R.string.CA20805_battery_capacity)
            else -> itemView.context.getString(R.string.CA20806_average_consumption)
        }
        binding.monthTabs.setSelectedTabPosition(
            item.getTypeIndex()
        )
        val adapter = binding.chartPager.adapter as? ChartAdapter
        // If the pager holds no ChartAdapter, for example because bindItem returned early, this
        // step is skipped.
        adapter?.updateItem(item)
        // When the tab changed, the pager jumps back to the first page without animation.
        if (changeTab) {
            binding.chartPager.setCurrentItem(
                0, false
            )
        }
    }
}
