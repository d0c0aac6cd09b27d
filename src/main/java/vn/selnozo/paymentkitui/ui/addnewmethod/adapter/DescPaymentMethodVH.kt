/*
 * Binds the header row without using the item's data. When the binding is a DescLayoutBinding, it
 * places the add-payment icon above the text and uses the dimen16dp resource as the padding
 * between them.
 */
package vn.selnozo.paymentkitui.ui.addnewmethod.adapter

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewHolder
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.DescLayoutBinding
import vn.selnozo.paymentkitui.model.ItemPaymentMethod

class DescPaymentMethodVH(
    private val binding: ViewBinding,
) : BaseViewHolder<ItemPaymentMethod>(binding.root) {
    override fun bind(item: ItemPaymentMethod) {
        if (binding is DescLayoutBinding) {
            // If the drawable lookup returns null, the text is left without a top drawable and its
            // padding stays unchanged.
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_add_payment
            )?.let {
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, it, null, null)
                binding.textView.compoundDrawablePadding =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.dimen16dp)
            }
        }
    }
}
