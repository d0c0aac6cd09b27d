package vn.selnozo.charginguikit.ui.batterycare.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.click
import vn.selnozo.chargingkitapi.models.battery.TimePeriod
import vn.selnozo.charginguikit.databinding.ItemTimePeriodBinding

internal class TimePeriodViewHolder(
    private val binding: ItemTimePeriodBinding,
    private val onclickItem: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.rootView.click { onclickItem(bindingAdapterPosition) }
    }

    fun bind(value: TimePeriod) {
        binding.title.text =
            value.toTimePeriodEnum()?.getTimeText(itemView.context) ?: "--"
        setSelected(value.isSelect)
    }

    fun setSelected(isSelected: Boolean) {
        binding.option.isSelected = isSelected
    }
}
