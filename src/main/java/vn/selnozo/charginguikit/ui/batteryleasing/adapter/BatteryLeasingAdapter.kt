/*
 * Shows bill detail models in a list, rendering each row through a custom bill view and reporting
 * clicks only for discount bills. The base adapter's inflateBinding result is what
 * createViewHolder receives, which is why the cast there holds. Both diff checks compare whole
 * items with equality.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.billdetail.BillDetailModel
import com.selnozo.companion.core.utils.billdetail.BillProtoType
import vn.selnozo.charginguikit.base.adapter.BaseListAdapter
import vn.selnozo.charginguikit.base.adapter.BaseListHolder
import vn.selnozo.charginguikit.databinding.LayoutItemBatteryLeasingHistoryBinding

class BatteryLeasingAdapter(private val onPromotionClickListener: (String?) -> Unit) :
    BaseListAdapter<BillDetailModel>(DIFF_CALLBACK) {

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return LayoutItemBatteryLeasingHistoryBinding.inflate(layoutInflater, parent, false)
    }

    override fun createViewHolder(viewBinding: ViewBinding): BaseListHolder<BillDetailModel> {
        // Relies on the binding coming from inflateBinding above; any other binding type would
        // throw ClassCastException.
        return BillViewHolder(viewBinding as LayoutItemBatteryLeasingHistoryBinding)
    }

    inner class BillViewHolder(private val viewBinding: LayoutItemBatteryLeasingHistoryBinding) :
        BaseListHolder<BillDetailModel>(viewBinding) {
        override fun bind(t: BillDetailModel) {
            viewBinding.itemBillCustom.bindBillDetail(t)
            // Set again on every bind so the listener captures the item currently shown, not one
            // from an earlier recycle.
            viewBinding.itemBillCustom.setDebouncedClickListener {
                if (t.billProtoType == BillProtoType.Discount){
                    // A null id passes null to the callback.
                    onPromotionClickListener.invoke(t.id?.toString())
                }
            }
        }

    }
}

/**
 * With equality for both checks, an item whose fields changed counts as a different item, so
 * DiffUtil removes and inserts it rather than updating in place.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BillDetailModel>() {
    override fun areItemsTheSame(oldItem: BillDetailModel, newItem: BillDetailModel) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: BillDetailModel, newItem: BillDetailModel) =
        oldItem == newItem
}
