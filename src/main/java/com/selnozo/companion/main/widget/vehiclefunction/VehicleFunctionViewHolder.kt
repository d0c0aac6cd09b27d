/*
 * Binds one VehicleFunction to an ItemCustom row and relays that row's clicks and switch events to
 * the adapter with the row's position. Listeners are attached once in init. Each one reads
 * bindingAdapterPosition when its event fires, so a recycled holder reports the row it currently
 * shows.
 */
package com.selnozo.companion.main.widget.vehiclefunction

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ItemVehicleFunctionBinding
import com.selnozo.companion.main.ui.home.model.VehicleFunction

class VehicleFunctionViewHolder(
    itemView: View,
    onClickItemListener: (Int) -> Unit,
    onClickMoreInfoListener: (Int) -> Unit,
    onSwitchChange: (Boolean, Boolean, Int) -> Unit,
    onRequestSwitchChange: (Boolean, Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemVehicleFunctionBinding.bind(itemView)

    init {
        binding.itemCustom.apply {
            setOnClickItem {
                onClickItemListener(bindingAdapterPosition)
            }
            // A tap on the end icon reports the same event as a tap on the row.
            setOnClickIconEnd {
                onClickItemListener(bindingAdapterPosition)
            }
            setOnClickMoreInfo {
                onClickMoreInfoListener(bindingAdapterPosition)
            }
            // There are two separate switch callbacks: one carries only the requested value, and
            // the other carries a success flag with the value.
            setOnRequestSwitchChange { newValue ->
                onRequestSwitchChange(newValue, bindingAdapterPosition)
            }
            setOnSwitchChange { isSuccess, newValue ->
                onSwitchChange(isSuccess, newValue, bindingAdapterPosition)
            }
        }
    }

    /**
     * GONE also drops the row from layout, so a hidden item takes no space.
     */
    private fun setItemVisible(isVisible: Boolean) {
        binding.itemCustom.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun bind(vehicleFunction: VehicleFunction) {
        binding.apply {
            // An Int description is used as a string resource formatted with descriptionArgument,
            // a String is used as is, and anything else, null included, gives an empty text.
            val description = when (val it = vehicleFunction.description) {
                is Int -> root.context.getString(it, vehicleFunction.descriptionArgument)
                is String -> it
                else -> ""
            }

            // The row's own divider is off. The switch shows checked only for TypeOn, and the
            // more-info icon appears only when moreInfoEnabled is true.
            val item = ItemCustom(
                tag = vehicleFunction.tag,
                title = vehicleFunction.title,
                description = description,
                iconStart = vehicleFunction.icon,
                iconEnd = R.drawable.ic_arrow_right_white,
                isSwitchEnabled = vehicleFunction.quickActionEnabled,
                isSwitchChecked = vehicleFunction.quickActionState == StateProcessingView.StateProcessType.TypeOn,
                isSwitchLoading = vehicleFunction.quickActionLoading,
                isShowDivider = false,
                rootBackground = R.attr.defaultRectRippleBackground,
                enabled = vehicleFunction.isEnabled,
                clickable = vehicleFunction.isClickable,
                iconMoreInfo = if(vehicleFunction.moreInfoEnabled) R.drawable.ic_info_gray else null
            )
            // Visibility is set on every bind, so a recycled row hidden for one item is shown
            // again for a visible one.
            setItemVisible(vehicleFunction.isVisible)
            itemCustom.bindItem(item)
        }
    }


    /**
     * Changes only the switch state and leaves the rest of the row as last bound.
     */
    fun setQuickActionState(quickActionState: StateProcessingView.StateProcessType) {
        binding.itemCustom.setSwitchState(quickActionState)
    }

}
