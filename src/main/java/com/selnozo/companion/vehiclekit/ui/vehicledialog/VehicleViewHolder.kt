/*
 * Supplies the row holders for the vehicle list. Loading is a bare placeholder holder, while Item
 * binds one Vehicle into ItemVehicleBinding and forwards taps to a callback as adapter positions.
 * bind fills the logo, name, plate or VIN line, role line and selected mark, then dims the row
 * when it is disabled.
 */
package com.selnozo.companion.vehiclekit.ui.vehicledialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.vehiclekit.R
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.databinding.ItemVehicleBinding

open class VehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class Loading(itemView: View) : VehicleViewHolder(itemView)

    class Item(
        private val binding: ItemVehicleBinding,
        private var onItemSelect: (Int) -> Unit,
    ) : VehicleViewHolder(binding.root) {

        /**
         * The listener is set once per holder and reads bindingAdapterPosition at tap time, so it
         * reports the row's current position after moves rather than the position it had when
         * bound, and a -1 NO_POSITION is passed on unchanged.
         */
        init {
            binding.root.setDebouncedClickListener {
                onItemSelect(bindingAdapterPosition)
            }
        }

        fun bind(vehicle: Vehicle, isEnabled: Boolean) {
            loadLogo(vehicle.imageUrl)
            bindName(vehicle.customizedVehicleName, vehicle.marketingName)
            bindPlate(vehicle.vinCode, vehicle.licensePlate)
            bindRole(vehicle)
            bindSelected(vehicle.isSelected)

            applyEnabled(isEnabled)
        }

        private fun loadLogo(imageUrl: String?) {
            ImageUtils.loadImageWithPlaceholder(binding.logoImage, imageUrl, R.drawable.bg_car_not_button_add)
        }

        /**
         * The customized name wins; when it is null or empty the marketing name is formatted with
         * the CA20101 string instead.
         */
        private fun bindName(mhuVehicleName: String?, marketingName: String?) {
            binding.nameText.text = if (mhuVehicleName.isNullOrEmpty()) {
                itemView.context.formatPhoneText(marketingName, R.string.CA20101_selnozo_car)
            } else {
                mhuVehicleName
            }
        }

        /**
         * A non-empty license plate is shown; otherwise the VIN line is used, with a null VIN
         * turned into an empty string.
         */
        private fun bindPlate(vinCode: String?, licensePlate: String?) = when {
            licensePlate.isNullOrEmpty() -> binding.vinCodeText.setLocalize(
                R.string.common_vin_number_value,
                vinCode.orEmpty()
            )

            else -> binding.vinCodeText.setLocalize(
                R.string.CA10602_license_plate_number,
                licensePlate
            )
        }


        /**
         * The role line appears only for a non-null, non-empty userRole, and every other case
         * hides it with gone so it takes no space.
         */
        private fun bindRole(vehicle: Vehicle) {
            vehicle.userRole?.takeIf { it.isNotEmpty() }?.let { roles ->
                binding.roleText.setLocalize(
                    R.string.CA20503_your_role_value,
                    UserRole.formatRoles(roles, itemView.context.localized())
                )
                binding.roleText.show()
            } ?: binding.roleText.gone()
        }

        private fun bindSelected(selected: Boolean) {
            binding.selectImage.isSelected = selected
        }

        private fun applyEnabled(isEnabled: Boolean) {
            // Only the alpha changes here; a disabled row at 0.5 keeps its click listener and
            // still reports taps.
            binding.root.alpha = if (isEnabled) 1f else 0.5f
        }
    }
}
