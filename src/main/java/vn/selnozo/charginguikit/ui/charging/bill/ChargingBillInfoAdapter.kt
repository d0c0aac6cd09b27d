/*
 * Shows BillInfo label and value rows through the payment kit's binding adapter, with a DiffUtil
 * callback deciding which rows changed.
 */
package vn.selnozo.charginguikit.ui.charging.bill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import vn.selnozo.charginguikit.databinding.ItemBillInfoBinding
import vn.selnozo.paymentkitui.ui.base.BaseBindingAdapter
import vn.selnozo.paymentkitui.ui.base.BaseBindingViewHolder

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BillInfo>() {
    override fun areItemsTheSame(oldItem: BillInfo, newItem: BillInfo): Boolean {
        // Items count as the same when their hash codes match; because BillInfo is a data class,
        // the hash is built from desc and value, so a changed value normally counts as a different
        // item.
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItem: BillInfo, newItem: BillInfo): Boolean {
        // Only desc is compared, so rows judged the same item are redrawn only when their label
        // differs.
        return oldItem.desc == newItem.desc
    }
}

class ChargingBillInfoAdapter :
    BaseBindingAdapter<BillInfo>(DIFF_CALLBACK) {
    inner class ChargingBillInfoViewHolder(viewBinding: ItemBillInfoBinding) :
        BaseBindingViewHolder<BillInfo>(viewBinding) {
        private val binding: ItemBillInfoBinding = viewBinding
        override fun bind(item: Any) {
            item as BillInfo
            binding.apply {
                tvBillInfoDesc.text = item.desc
                tvBillInfoValue.text = item.value
            }
        }
    }

    override fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<BillInfo> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBillInfoBinding.inflate(inflater, parent, false)
        return ChargingBillInfoViewHolder(binding)
    }
}
