/*
 * Lists battery-leasing packages in data-binding rows, giving every holder the same two callbacks,
 * one for policy clicks and one for package changes. On each bind the item is stamped with its
 * adapter position before binding, and the row's top margin is set from that position: none for
 * the first row, 8dp for the rest.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.adapter

import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingCurrentPackage
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.utils.DimensionUtils
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.ui.batteryleasing.viewholder.ItemBatteryLeasingPackageViewHolder
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingPackage

class ItemBatteryLeasingPackageAdapter(
    private val onPolicyClickItem: (BatteryLeasingCurrentPackage?) -> Unit,
    private val onChangePackageClick: (BatteryLeasingCurrentPackage?) -> Unit
) :
    ListAdapter<ItemBatteryLeasingPackage, RecyclerView.ViewHolder>(ItemBatteryLeasingPackage.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_battery_leasing_package, parent, false
            )
        return ItemBatteryLeasingPackageViewHolder(binding, onPolicyClickItem, onChangePackageClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            // Writes onto the item instance held by the submitted list, so the stored position
            // reflects the most recent bind.
            currentItem.position = position
            // The unchecked cast assumes the holder binds ItemBatteryLeasingPackage; a holder that
            // is not a BaseViewHolder is left unbound.
            if (holder is BaseViewHolder<*>) {
                (holder as BaseViewHolder<ItemBatteryLeasingPackage>).bind(currentItem)
            }
        }
        // only add margin for not first item in recycleView
        if (position != 0) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // The 8dp gap is converted to pixels and truncated, for example 16px at density 2.0.
            layoutParams.topMargin = DimensionUtils.dpToPx(8f).toInt()
            holder.itemView.layoutParams = layoutParams
        } else {
            // Reset explicitly because a recycled view that last held a later row would otherwise
            // keep its 8dp top margin at position 0.
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 0
            holder.itemView.layoutParams = layoutParams
        }
    }
}
