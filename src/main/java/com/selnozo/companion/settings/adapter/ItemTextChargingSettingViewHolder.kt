/*
 * A row that shows a single text resource and calls the adapter's charging-setting callback when
 * tapped anywhere.
 */
package com.selnozo.companion.settings.adapter

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.settings.model.ItemTextChargingSetting
import com.selnozo.settings.databinding.ItemTextChargingNotificationSettingBinding

class ItemTextChargingSettingViewHolder constructor(
    private val viewBinding: ViewDataBinding, private val onClickChargingNotificationSetting: () -> Unit
) : BaseViewHolder<ItemTextChargingSetting>(viewBinding.root) {

    /**
     * The listener is attached once, when the holder is created. The callback takes no item data,
     * so nothing has to be rebound for each item.
     */
    init {
        itemView.setOnClickListener {
            onClickChargingNotificationSetting.invoke()
        }
    }

    override fun bind(item: ItemTextChargingSetting) {
        // With any other binding type, bind does nothing.
        if (viewBinding is ItemTextChargingNotificationSettingBinding) {
            viewBinding.textView.setText(item.textIdRes)
        }
    }
}
