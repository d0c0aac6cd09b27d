/*
 * Renders saved cards as rows for picking a payment method, each with a masked number, a brand
 * icon, a primary marker and a divider. DiffUtil matches rows by cardId and rebinds a row when any
 * other field differs, so submitting copies with a changed isPrimary refreshes only the marker. A
 * row tap reads the row's current position and item and passes them to the constructor callback.
 * The type value decides whether rows get the selectable background or the end icon instead.
 */
package com.selnozo.companion.global.payment.paynow.selectPaymentMethod

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.getCardBrandIcon
import com.selnozo.companion.core.utils.maskCardNumber
import com.selnozo.companion.core.utils.parseCardBrand
import com.selnozo.companion.global.base.GLBaseBindingSwipeAdapter
import com.selnozo.companion.global.base.GLBaseBindingSwipeViewHolder
import com.selnozo.companion.global.databinding.ItemGlSelectPaymentMethodBinding
import com.selnozo.companion.global.extension.showOrHide
import com.selnozo.companion.globalkit.model.GLCardInfoModel

class GLSelectPaymentMethodAdapter(
    private val type: Int,
    private val callback: (type: Int, position: Int, GLCardInfoModel) -> Unit,
) : GLBaseBindingSwipeAdapter<GLCardInfoModel>(DIFF_CALLBACK) {

    object TypeAdapter {
        const val TYPE_SELECT_ONE = 1
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GLCardInfoModel>() {
            override fun areItemsTheSame(oldItem: GLCardInfoModel, newItem: GLCardInfoModel): Boolean {
                // Identity is cardId alone, so an entry with the same cardId is treated as the
                // same row, moved or changed, rather than a new one.
                return oldItem.cardId == newItem.cardId
            }

            override fun areContentsTheSame(oldItem: GLCardInfoModel, newItem: GLCardInfoModel): Boolean {
                // Relies on the model's equals; since callers build copies with copy(), this
                // compares every field, and a flipped isPrimary counts as a content change.
                return oldItem == newItem
            }
        }
    }

    override fun createSwipeViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GLBaseBindingSwipeViewHolder<GLCardInfoModel> {
        return PaymentMethodViewHolder(parent.inflate(ItemGlSelectPaymentMethodBinding::inflate), callback)
    }

    override fun useSelectableBackground(): Boolean {
        // Only TYPE_SELECT_ONE (1) turns the ripple off, and bindItem shows the end icon exactly
        // in that case, so the two never appear together.
        return type != TypeAdapter.TYPE_SELECT_ONE
    }

    inner class PaymentMethodViewHolder(
        itemViewBinding: ItemGlSelectPaymentMethodBinding,
        private val callback: (type: Int, position: Int, GLCardInfoModel) -> Unit,
    ) : GLBaseBindingSwipeViewHolder<GLCardInfoModel>(itemViewBinding) {
        private val binding = itemViewBinding

        override fun getContentView(): View = binding.containerLayout

        override fun isSwipeEnabled(): Boolean = false

        override fun getSwipeThreshold(): Int = 16

        override fun bindItem(item: GLCardInfoModel) {
            binding.icEnd.showOrHide(!useSelectableBackground())
            binding.llPrimary.showOrHide(item.isPrimary)
            // Hides the divider under the last row: with 3 items, position 2 gives 3 != 3, which
            // is false.
            binding.vDivider.showOrHide(currentList.size != bindingAdapterPosition + 1)
            binding.tvCardNumber.text = maskCardNumber(item.cardNumber, false)

            binding.containerLayout.setDebouncedClickListener {
                // Position and item are read when the tap happens, not captured at bind time;
                // getOrNull drops taps whose position is stale or -1.
                val clickedPosition = bindingAdapterPosition
                val clickedItem = currentList.getOrNull(clickedPosition) ?: return@setDebouncedClickListener
                // The first argument is always 0, the only type the dialog reacts to.
                callback.invoke(0, clickedPosition, clickedItem)
            }
            // A null or empty brand hides the icon instead of resolving a brand.
            if (!item.brand.isNullOrEmpty()) {
                binding.ivTypeMethod.show()
                val cardBrand = parseCardBrand(item.brand!!)
                binding.ivTypeMethod.setImageResource(getCardBrandIcon(cardBrand.name))
            } else {
                binding.ivTypeMethod.gone()
            }
        }
    }
}
