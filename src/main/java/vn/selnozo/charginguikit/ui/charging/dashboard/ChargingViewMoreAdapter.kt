/*
 * Shows the charging feature rows of a dashboard list, each with an icon and a name, and for the
 * charging-target row also its percentage. Rows are diffed by their feature. updateTargetSoc
 * changes the target row's percentage in place and asks for only that row to be redrawn. Taps on
 * any row go to the optional callback.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard

import androidx.recyclerview.widget.DiffUtil
import vn.selnozo.charginguikit.databinding.ItemChargingMoreBinding
import vn.selnozo.charginguikit.models.ChargingFeatureItem
import vn.selnozo.charginguikit.models.ChargingViewMoreItem
import vn.selnozo.paymentkitui.extension.setGone
import vn.selnozo.paymentkitui.extension.setVisible
import vn.selnozo.paymentkitui.ui.base.BaseBindingAdapter
import vn.selnozo.paymentkitui.ui.base.BaseBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selnozo.companion.core.extensions.setDebouncedClickListener

/**
 * Rows count as the same item when their features are equal. They count as unchanged only when the
 * whole items are equal.
 */
private val diffCallback = object : DiffUtil.ItemCallback<ChargingViewMoreItem>() {
    override fun areItemsTheSame(
        oldItem: ChargingViewMoreItem,
        newItem: ChargingViewMoreItem
    ): Boolean = oldItem.feature == newItem.feature

    override fun areContentsTheSame(
        oldItem: ChargingViewMoreItem,
        newItem: ChargingViewMoreItem
    ): Boolean = oldItem == newItem
}

internal class ChargingViewMoreAdapter(
    private val onItemClick: ((ChargingViewMoreItem) -> Unit)?,
) : BaseBindingAdapter<ChargingViewMoreItem>(diffCallback) {

    override fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ChargingViewMoreItem> {
        val binding = ItemChargingMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChargingViewMoreItemViewHolder(binding)
    }

    /**
     * Only the first target row found is changed, and with no such row the call does nothing. A
     * null value is shown as 100, so null becomes "100%".
     */
    fun updateTargetSoc(targetSOC: Int?) {
        val targetItem = currentList.find {
            it.feature is ChargingFeatureItem.SetChargingTarget
        } ?: return

        val position = currentList.indexOf(targetItem)
        (targetItem.feature as ChargingFeatureItem.SetChargingTarget).apply {
            targetPercent = targetSOC ?: 100
        }
        // The feature object is changed in place, so a later list diff would see no change; this
        // call is what makes the row bind again.
        notifyItemChanged(position)
    }

    inner class ChargingViewMoreItemViewHolder(
        private val binding: ItemChargingMoreBinding
    ) : BaseBindingViewHolder<ChargingViewMoreItem>(binding) {

        override fun bind(item: Any) {
            item as ChargingViewMoreItem
            itemView.context.run {
                binding.icon.setImageResource(item.feature.iconResId)
                binding.name.text = getString(item.feature.nameResId)
                val itemFeature = item.feature
                when (itemFeature) {
                    is ChargingFeatureItem.SetChargingTarget -> {
                        val value = "${itemFeature.targetPercent}%"
                        // The name text is set again above on every bind, so the colon is added
                        // only once; for 80 the row shows the name with a colon and "80%" beside
                        // it.
                        binding.name.append(":")
                        binding.value.text = value
                        binding.value.setVisible()
                    }
                    else -> binding.value.setGone()
                }
            }

            itemView.setDebouncedClickListener { onItemClick?.invoke(item) }
        }
    }
}
