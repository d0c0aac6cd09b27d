/*
 * Binds one payment-method row: it sets the title and image when the item supplies them and
 * attaches a debounced click listener that reports the row's position and item to the adapter's
 * callback.
 */
package vn.selnozo.paymentkitui.ui.addnewmethod.adapter

import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import vn.selnozo.paymentkitui.databinding.PaymentItemBinding
import vn.selnozo.paymentkitui.model.ItemPaymentMethod

class PaymentMethodVH(
    private val binding: ViewBinding,
    private val onItemClicked: ((Int, ItemPaymentMethod) -> Unit)?,
) : BaseViewHolder<ItemPaymentMethod>(binding.root) {
    override fun bind(item: ItemPaymentMethod) {
        (binding as? PaymentItemBinding)?.run {
            // A null title or image leaves the view's current text or image as it is.
            item.titleRes?.let { titleText.setText(it) }
            item.subImage?.let { subImage.setImageResource(it) }
            // The position is read when the click happens, not at bind time. It counts the header
            // row, so the first payment method reports 1.
            root.setDebouncedClickListener {
                onItemClicked?.invoke(
                    bindingAdapterPosition,
                    item
                )
            }
        }
    }
}
