/*
 * Shows one InvoiceIdType row. bind fills the title from the item's string resource, marks the
 * option image selected or not, and wires a click that passes the bound item to the callback
 * supplied at creation. create builds the holder from the item_id_type_invoice layout returned by
 * inflateView under the given parent.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateView
import com.selnozo.companion.core.extensions.setOnClickAction
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ItemIdTypeInvoiceBinding

class InvoiceIdTypeViewHolder(
    private val binding: ItemIdTypeInvoiceBinding,
    private val onclickItem: ((InvoiceIdType) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The click lambda captures the item passed to this call, and it is attached to
     * itemView.
     */
    fun bind(supportRequestType: InvoiceIdType) = with(binding) {
        tvTitle.text =
            itemView.context.getString(supportRequestType.getStringResId())
        setSelectedState(supportRequestType.isSelected())
        itemView.setOnClickAction {
            onclickItem.invoke(supportRequestType)
        }
    }

    fun setSelectedState(selected: Boolean) {
        // Only the option image's selected state changes; the title text is left as bind set it.
        binding.rbOption.setSelected(selected)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClicked: ((InvoiceIdType) -> Unit)
        ) =
            InvoiceIdTypeViewHolder(
                binding = ItemIdTypeInvoiceBinding.bind(
                    parent.inflateView(
                        R.layout.item_id_type_invoice
                    )
                ),
                onclickItem = onItemClicked
            )
    }


}
