/*
 * Shows SotaPackagePay items in a RecyclerView. ListAdapter diffs each submitted list with
 * diffCallback, and every row is bound through SotaBillViewHolder.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota

import android.view.ViewGroup

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.selnozo.companion.core.model.sota.SotaPackagePay

class BillSotaAdapter : ListAdapter<SotaPackagePay, SotaBillViewHolder>(diffCallback) {

    companion object {
        private const val PAYLOAD_PRICE_OPTION = 1
        private const val PAYLOAD_METHOD = 2
        private val diffCallback = object : DiffUtil.ItemCallback<SotaPackagePay>() {
            override fun areItemsTheSame(oldItem: SotaPackagePay, newItem: SotaPackagePay): Boolean {
                // Rows count as the same item only when their ids match, so an item whose id
                // changes is removed and reinserted rather than updated.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SotaPackagePay, newItem: SotaPackagePay): Boolean {
                // Content comparison uses equals, so any field that differs triggers a rebind.
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: SotaPackagePay, newItem: SotaPackagePay): Any? {
                // Collects flag constants for the parts that differ; for example, a changed price
                // adds PAYLOAD_PRICE_OPTION.
                val diff = ArraySet<Int>()
                if (oldItem.pricingOption.amount != newItem.pricingOption.amount) diff.add(
                    PAYLOAD_PRICE_OPTION)
                if (oldItem.pricingOption.type != newItem.pricingOption.type) diff.add(PAYLOAD_METHOD)
                return diff
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SotaBillViewHolder {
        return SotaBillViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SotaBillViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
