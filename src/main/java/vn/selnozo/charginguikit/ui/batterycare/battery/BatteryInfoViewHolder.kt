/*
 * Renders the battery information card in a RecyclerView by showing the battery brand, falling
 * back to a placeholder string when it is absent. The holder is built with create and then filled
 * through bind.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateBindingDetached
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemBatteryInfoBinding
import vn.selnozo.charginguikit.models.battery.BatteryInfoItem

/**
 * ViewHolder cho BatteryInfoItem - chỉ chịu trách nhiệm set UI
 */
class BatteryInfoViewHolder(
    private val binding: ItemBatteryInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): BatteryInfoViewHolder {
            // The binding is inflated against the parent for layout parameters but not attached,
            // leaving attachment to RecyclerView.
            val binding = parent.inflateBindingDetached(ItemBatteryInfoBinding::inflate)
            return BatteryInfoViewHolder(binding)
        }
    }

    /** Bind dữ liệu BatteryInfo vào UI */
    fun bind(item: BatteryInfoItem?) {
        val data = item?.batteryInfo
        // Only a null item, null data or null brand falls back to the placeholder. An empty brand
        // string is shown as-is, which leaves the field blank.
        binding.lvBrand.setTextDescription(data?.batteryBrand ?: getPlaceholderText())

    }


    /** Helper methods for getting context strings */
    fun getPlaceholderText(): String =
        itemView.context.getString(R.string.common_dot_default_2)
}
