/*
 * Supplies a ViewPager2 with one ChartFragment page for each display slot of an ItemDriving and
 * keeps pages that already exist in step with new data. updateItem swaps the model and forces a
 * rebind. Each bind then finds the page's fragment in the activity's fragment manager and passes
 * it the current item and whether its position is the selected one. setSelectedPosition only
 * records the index, which is read at the next bind.
 */
package com.selnozo.vehicle.drivingtrend.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.selnozo.companion.vehiclekit.model.ItemDriving
import com.selnozo.vehicle.drivingtrend.chart.ChartFragment

class ChartAdapter(
    private val activity: FragmentActivity,
    private var itemDriving: ItemDriving
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = itemDriving.getDisplayCount()
    /**
     * Item ids equal positions, and findFragmentAt builds its tag from this id, so the two must
     * stay matched.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    override fun createFragment(position: Int): Fragment {
        // The fragment gets the item as it is when the page is created; later changes reach it
        // only through onBindViewHolder.
        return ChartFragment.newInstance(itemDriving, position)
    }

    private var selectedPosition: Int = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun updateItem(itemDriving: ItemDriving) {
        this.itemDriving = itemDriving
        // A full data-set change rebinds every bound page, so each existing fragment gets the new
        // item.
        notifyDataSetChanged()
    }

    // FragmentStateAdapter tags its fragments as "f" + item id
    private fun findFragmentAt(position: Int): ChartFragment? {
        return activity.supportFragmentManager.findFragmentByTag("f${getItemId(position)}") as ChartFragment?
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // With selectedPosition 2, binding position 2 passes true and every other position passes
        // false; a page whose fragment is not found gets nothing.
        findFragmentAt(position)?.updateItem(itemDriving, selectedPosition == position)
    }
}
