/*
 * Binds debt items into holders built by ItemBatteryLeasingDebtViewHolder.create, with list
 * diffing taken from the model's own diffCallback.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import vn.selnozo.charginguikit.ui.batteryleasing.viewholder.ItemBatteryLeasingDebtViewHolder
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingDebt

class ItemBatteryLeasingDebtAdapter : ListAdapter<ItemBatteryLeasingDebt, ItemBatteryLeasingDebtViewHolder>(ItemBatteryLeasingDebt.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBatteryLeasingDebtViewHolder {
        return ItemBatteryLeasingDebtViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemBatteryLeasingDebtViewHolder, position: Int) {
        val item = getItem(position)
        // A null item skips binding, so the holder keeps whatever it last showed.
        if (item != null) {
            holder.bind(item)
        }
    }
}
