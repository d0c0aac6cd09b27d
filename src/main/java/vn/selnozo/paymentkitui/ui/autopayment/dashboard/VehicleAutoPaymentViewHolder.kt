/*
 * Fills one dashboard row from a VehicleAutoPaymentModel. bind is the single entry point: it sets
 * the click listener and then writes the logo, name, VIN and service-type text through a view
 * binding made once per holder. Because holders are reused for other items, bind rewrites every
 * field and the listener each time, so nothing from an earlier item stays on the row.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selnozo.companion.core.extensions.getStringOrDefault
import com.selnozo.companion.core.utils.imageUtis.ImageUtils

import vn.selnozo.paymentkitapi.models.autopayment.ServiceTypeAutoPay
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ItemVehicleAutoPaymentBinding
import vn.selnozo.paymentkitui.model.VehicleAutoPaymentModel

open class VehicleAutoPaymentViewHolder(itemView: View, private var onItemClick: (VehicleAutoPaymentModel) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = ItemVehicleAutoPaymentBinding.bind(itemView)

    private fun bindImage(imageUrl: String?) {
        ImageUtils.loadImage(binding.imvCarLogo, imageUrl, R.drawable.bg_car_not_button_add, null)
    }

    private fun bindName(name: String?) {
        binding.tvName.text = itemView.context.getStringOrDefault(name, R.string.CA20101_selnozo_car)
    }

    /**
     * The listener captures this item, so it is replaced on every bind and always reports the
     * row's current model.
     */
    private fun setClickListener(item: VehicleAutoPaymentModel) {
        binding.root.setOnClickListener {
            onItemClick(item)
        }
    }

    private fun bindServiceTypes(isFeatureEnabled: Boolean, serviceTypes: List<ServiceTypeAutoPay>) {
        val context = itemView.context
        // When enabled, BatteryService maps to its label and every other type to
        // common_empty_text. Labels that are empty strings are dropped before joining with ", ",
        // so an empty serviceTypes list gives blank text. When disabled, the list is ignored and
        // feature_payment_004 is shown.
        binding.tvType.text = if (isFeatureEnabled) {
            serviceTypes.map { serviceType ->
                when (serviceType) {
                    ServiceTypeAutoPay.BatteryService -> context.getString(R.string.CA80101_battery_service)
                    else -> context.getString(R.string.common_empty_text)
                }
            }.filter { it.isNotEmpty() }.joinToString(", ")
        } else {
            itemView.context.getString(R.string.feature_payment_004)
        }

        // The colour is set on every bind, colorTextBlueLight when enabled and white_op_60
        // otherwise, so a reused row does not keep the other state's colour.
        val color = if (isFeatureEnabled) {
            ContextCompat.getColor(context, R.color.colorTextBlueLight)
        } else {
            ContextCompat.getColor(context, R.color.white_op_60)
        }
        binding.tvType.setTextColor(color)
    }

    private fun bindVinCode(vinCode: String?) {
        binding.tvVinCode.text =
            String.format(itemView.context.getString(R.string.common_vin_number_value), vinCode)
    }

    fun bind(item: VehicleAutoPaymentModel) {
        setClickListener(item)
        bindImage(item.imageUrl)
        bindName(item.name)
        bindVinCode(item.vinCode)
        bindServiceTypes(item.enabled, item.serviceTypes)
    }
}
