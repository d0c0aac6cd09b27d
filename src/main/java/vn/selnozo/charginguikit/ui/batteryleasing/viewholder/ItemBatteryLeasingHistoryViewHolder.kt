/*
 * Binds one battery leasing history row. The data-binding variable gets the item, and the nested
 * CustomItemBatteryLeasingHistory view also gets the item and the click callback. The callback is
 * passed into the holder's constructor and handed on to the view on every bind.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.viewholder

import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemBatteryLeasingHistoryBinding
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingHistory
import vn.selnozo.charginguikit.ui.views.battery.CustomItemBatteryLeasingHistory

class ItemBatteryLeasingHistoryViewHolder(
    viewBinding: ViewDataBinding,
    private var onClickItem: ((BatteryLeasingUsageListModel?) -> Unit)?
) : BaseViewHolder<ItemBatteryLeasingHistory>(viewBinding.root) {
    private val binding = viewBinding
    override fun bind(item: ItemBatteryLeasingHistory) {
        (binding as ItemBatteryLeasingHistoryBinding).apply {
            setItem(item)

            // The lookup may find nothing, so the following calls are null-safe and just skip the
            // custom view.
            val history: CustomItemBatteryLeasingHistory? =
                itemView.findViewById<CustomItemBatteryLeasingHistory>(R.id.itemHistory)
            history?.bindItem(item)
            // Set again on every bind, so a recycled view always carries this holder's callback.
            history?.onClickItem = onClickItem
        }
    }
}
