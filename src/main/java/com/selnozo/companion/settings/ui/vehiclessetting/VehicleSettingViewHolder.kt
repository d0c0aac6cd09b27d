/*
 * Binds one vehicle row in the notification settings list: the avatar image, display name, VIN,
 * the user's role and a click handler. bind() needs both the row's position and the list size,
 * because the background shape and the separator line depend on where the row sits in the group. A
 * click reports the current adapter position together with the vehicle that was bound last.
 */
package com.selnozo.companion.settings.ui.vehiclessetting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.getThemeDrawable
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.settings.R
import com.selnozo.settings.databinding.ItemVehicleSettingNotificationBinding

open class VehicleSettingViewHolder(
    itemView: View, private val onItemClick: ((position: Int, item: Vehicle) -> Unit)
) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemVehicleSettingNotificationBinding.bind(itemView)
    /**
     * With itemCount 3, position 0 gets the top background with a line, position 1 the middle
     * background with a line, and position 2 the bottom background with no line.
     */
    private fun bindBackground(position: Int, itemCount: Int) {
        when {
            // This case is checked first because a lone row is both first and last, and it needs
            // the full background.
            itemCount == 1 -> {
                binding.root.background =
                    itemView.context.getThemeDrawable(R.attr.defaultCustomItemFullBackground)
                binding.viewLine.gone()
            }

            position == 0 -> {
                binding.root.background =
                    itemView.context.getThemeDrawable(R.attr.defaultCustomItemTopBackground)
                binding.viewLine.show()
            }

            position == itemCount - 1 -> {
                binding.root.background =
                    itemView.context.getThemeDrawable(R.attr.defaultCustomItemBottomBackground)
                binding.viewLine.gone()
            }

            else -> {
                binding.root.background =
                    itemView.context.getThemeDrawable(R.attr.defaultCustomItemMiddleBackground)
                binding.viewLine.show()
            }
        }
    }

    private fun loadImage(imageUrl: String) {
        // The placeholder drawable is shown in the avatar view while the image loads.
        val requestOptions = RequestOptions().placeholder(R.drawable.bg_car_not_button_add)
        Glide.with(binding.avatarImage).load(imageUrl).apply(requestOptions)
            .into(binding.avatarImage)
    }

    private fun bindVehicleName(displayVehicleName: String) {
        binding.tvName.text = itemView.context.formatPhoneText(
            displayVehicleName, R.string.CA20101_selnozo_car
        )
    }

    private fun bindClickListener(item: Vehicle) {
        // The listener is replaced on each bind so that it captures the vehicle bound to this
        // recycled view.
        binding.root.setOnClickListener { onItemClick.invoke(bindingAdapterPosition, item) }
    }

    private fun bindRole(vehicle: Vehicle) {
        binding.tvRole.text = itemView.resources.getString(
            R.string.CA20503_your_role_value,
            UserRole.getRoleDisplayText(vehicle.userRole, itemView.context)
        )
    }

    private fun bindVin(vinCode: String) {
        // The format string takes the VIN as its only argument.
        val vinFormat = itemView.context.getString(R.string.common_vin_number_value)
        binding.tvVinCode.text = String.format(vinFormat, vinCode)
    }

    fun bind(item: Vehicle, position: Int, itemCount: Int) {
        bindClickListener(item)
        // orEmpty turns a null URL or name into an empty string before it is passed on.
        loadImage(item.imageUrl.orEmpty())
        bindVehicleName(item.getDisplayName().orEmpty())
        bindVin(item.vinCode)
        bindRole(item)
        bindBackground(position, itemCount)
    }
}
