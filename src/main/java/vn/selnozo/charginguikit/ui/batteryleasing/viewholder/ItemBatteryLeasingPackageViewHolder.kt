/*
 * Binds one current battery leasing package row. The item goes into both the data binding and the
 * nested CustomItemBatteryLeasingPackage view. The holder hands that view two separate callbacks,
 * one for the policy click and one for the change-package click, each taking a nullable
 * BatteryLeasingCurrentPackage.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.viewholder

import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingCurrentPackage
import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemBatteryLeasingPackageBinding
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingPackage
import vn.selnozo.charginguikit.ui.views.battery.CustomItemBatteryLeasingPackage

class ItemBatteryLeasingPackageViewHolder(
    viewBinding: ViewDataBinding,
    private var onPolicyClickItem: ((BatteryLeasingCurrentPackage?) -> Unit)?,
    private var onChangePackageClick: ((BatteryLeasingCurrentPackage?) -> Unit)?
) : BaseViewHolder<ItemBatteryLeasingPackage>(viewBinding.root) {
    private val binding = viewBinding
    override fun bind(item: ItemBatteryLeasingPackage) {
        (binding as ItemBatteryLeasingPackageBinding).apply {
            setItem(item)

            // May be null when R.id.itemPackage is absent from the layout. In that case the bind
            // and both callback assignments are skipped.
            val packageView: CustomItemBatteryLeasingPackage? =
                itemView.findViewById<CustomItemBatteryLeasingPackage>(R.id.itemPackage)
            packageView?.bindItem(item)
            packageView?.onPolicyClickItem = onPolicyClickItem
            packageView?.onChangePackageClick = onChangePackageClick
        }
    }
}
