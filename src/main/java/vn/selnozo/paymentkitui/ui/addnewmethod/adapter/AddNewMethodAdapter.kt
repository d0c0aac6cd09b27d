/*
 * Shows a fixed description header row above a list of payment methods by shifting every adapter
 * position by one. getItemCount adds the header, getItemViewType marks position 0 as the header,
 * and getItem maps the remaining positions back into currentList. onCreateViewHolder and
 * onBindViewHolder then send each view type to its own holder, and only item rows receive
 * onItemClicked.
 */
package vn.selnozo.paymentkitui.ui.addnewmethod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.selnozo.paymentkitui.databinding.DescLayoutBinding
import vn.selnozo.paymentkitui.databinding.PaymentItemBinding
import vn.selnozo.paymentkitui.model.ItemPaymentMethod

internal class AddNewMethodAdapter(
    private val onItemClicked: ((Int, ItemPaymentMethod) -> Unit)?,
) : ListAdapter<ItemPaymentMethod, RecyclerView.ViewHolder>(ItemPaymentMethod.itemCallback) {
    // Position 0 is the description header; the list items follow it
    override fun getItem(position: Int): ItemPaymentMethod {
        // Position 0 gets a placeholder item that the header holder ignores. With three methods,
        // positions 1 to 3 read currentList indices 0 to 2.
        return if (position == 0) ItemPaymentMethod(
            "DESC_TAG"
        ) else currentList[
            position - 1
        ]
    }

    override fun getItemCount(): Int {
        // The extra slot is the header, so an empty list still shows one row.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_DESC else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DESC -> {
                val descBinding = DescLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DescPaymentMethodVH(descBinding)
            }
            else -> {
                val itemBinding = PaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaymentMethodVH(itemBinding, onItemClicked)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentMethodVH -> holder.bind(getItem(position))
            is DescPaymentMethodVH -> holder.bind(getItem(position))
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_DESC = 1
    }
}
