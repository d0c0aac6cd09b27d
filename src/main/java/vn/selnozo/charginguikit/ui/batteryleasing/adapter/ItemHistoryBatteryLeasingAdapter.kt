/*
 * Lists battery-leasing usage history in data-binding rows, giving each holder the optional click
 * callback, which may be null, when it is created. Items are diffed with the model's own
 * diffCallback and bound only through holders that are BaseViewHolder instances.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.adapter

import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.ui.batteryleasing.viewholder.ItemBatteryLeasingHistoryViewHolder
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingHistory

class ItemHistoryBatteryLeasingAdapter(private val onItemClicked: ((BatteryLeasingUsageListModel?) -> Unit)?) :
    ListAdapter<ItemBatteryLeasingHistory, RecyclerView.ViewHolder>(ItemBatteryLeasingHistory.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_battery_leasing_history, parent, false
            )
        // The same callback instance, or null, goes to every row.
        return ItemBatteryLeasingHistoryViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            // The unchecked cast assumes the holder binds ItemBatteryLeasingHistory; a null item
            // or non-BaseViewHolder holder leaves the row unbound.
            if (holder is BaseViewHolder<*>) {
                (holder as BaseViewHolder<ItemBatteryLeasingHistory>).bind(currentItem)
            }
        }
    }
}
