/*
 * Binds the header row: it passes the vehicle to the layout binding and fills the role label from
 * the vehicle's user role.
 */
package com.selnozo.companion.settings.adapter

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.settings.model.ItemHeaderNotificationSetting
import com.selnozo.settings.R
import com.selnozo.settings.databinding.ItemHeaderNotificationSettingBinding

class ItemHeaderNotificationSettingViewHolder constructor(
    private val viewBinding: ViewDataBinding
) : BaseViewHolder<ItemHeaderNotificationSetting>(viewBinding.root) {

    override fun bind(item: ItemHeaderNotificationSetting) {
        (viewBinding as ItemHeaderNotificationSettingBinding).setVehicle(item.vehicle)

        // When the vehicle is null the role label is left as it was. Otherwise the role's display
        // name is put into the your_role_value format string.
        item.vehicle?.let {
            viewBinding.tvRole.text = itemView.resources.getString(
                R.string.CA20503_your_role_value,
                UserRole.getRoleDisplayName(it.userRole, itemView.context)
            )
        }
    }
}
