/*
 * Shows saved payment cards in a RecyclerView, where position 0 is always drawn as an
 * add-more-card row and every later position as a card row. createSwipeViewHolder chooses the
 * holder from getItemViewType, and each holder's bindItem fills its views from a GLCardInfoModel.
 * Each holder also installs a debounced click listener that passes a type code, the adapter
 * position and the list element at that position to the constructor callback. The layoutType value
 * feeds useSelectableBackground, which card rows use to decide whether their trailing icon shows.
 */
package com.selnozo.companion.global.payment.paymentMethod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.getCardBrandIcon
import com.selnozo.companion.core.utils.maskCardNumber
import com.selnozo.companion.core.utils.parseCardBrand
import com.selnozo.companion.global.R
import com.selnozo.companion.global.base.GLBaseBindingSwipeAdapter
import com.selnozo.companion.global.base.GLBaseBindingSwipeViewHolder
import com.selnozo.companion.global.databinding.ItemGlAddMoreBinding
import com.selnozo.companion.global.databinding.ItemGlPaymentMethodBinding
import com.selnozo.companion.global.extension.showOrHide
import com.selnozo.companion.globalkit.model.GLCardInfoModel

/**
 * With the default layoutType of 1, useSelectableBackground is false, so card rows show their
 * trailing icon.
 */
class GLPaymentMethodAdapter(
    private val layoutType: Int = 1,
    private val callback: (
        type: Int,
        position: Int,
        data: GLCardInfoModel
    ) -> Unit,
) :
    GLBaseBindingSwipeAdapter<GLCardInfoModel>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // The choice depends only on position, so the list element at index 0 is bound by the
        // add-more holder and never drawn as a card.
        return if (position == 0) TypeAdapter.TYPE_ADD else TypeAdapter.TYPE_NORMAL
    }

    override fun createSwipeViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GLBaseBindingSwipeViewHolder<GLCardInfoModel> {
        return when (viewType) {
            TypeAdapter.TYPE_NORMAL -> {
                GLPaymentMethodViewHolder(
                    ItemGlPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback
                )
            }
            else -> {
                GLItemAddMoreViewHolder(
                    ItemGlAddMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback
                )
            }
        }
    }

    inner class GLPaymentMethodViewHolder(
        private val binding: ItemGlPaymentMethodBinding,
        private val callback: (
            type: Int,
            position: Int,
            data: GLCardInfoModel
        ) -> Unit,
    ) :
        GLBaseBindingSwipeViewHolder<GLCardInfoModel>(binding) {

        override fun getContentView(): View = binding.containerLayout

        /**
         * Card rows cannot be swiped, so the threshold below has no effect while this returns
         * false.
         */
        override fun isSwipeEnabled(): Boolean = false

        override fun getSwipeThreshold(): Int = 16

        override fun bindItem(item: GLCardInfoModel) {
            // The trailing icon is visible only when the selectable background is off, which is
            // when layoutType is 1.
            binding.icEnd.showOrHide(!useSelectableBackground())
            item.let {
                if (it.isPrimary) {
                    binding.rlStatus.show()
                    binding.tvStatus.text = binding.tvStatus.context.getString(R.string.CA20705_primary_card)
                    binding.tvStatus
                        .setTextColor(ContextCompat.getColor(binding.tvStatus.context, R.color.green_semantic))
                } else {
                    binding.rlStatus.gone()
                }

                // The divider is hidden on the last row: with 3 items, position 2 gives 3 != 3,
                // which is false, so it is hidden.
                binding.vDivider.showOrHide(currentList.size != bindingAdapterPosition + 1)
                val brandName = it.brand
                if (!brandName.isNullOrEmpty()) {
                    binding.ivTypeMethod.show()
                    // The brand string is mapped to a brand value, and that value's name selects
                    // the icon resource. An empty or null brand hides the icon instead.
                    val brand = parseCardBrand(brandName)
                    binding.ivTypeMethod.setImageResource(getCardBrandIcon(brand.name))
                } else {
                    binding.ivTypeMethod.gone()
                }
                binding.tvCardNumber.text = maskCardNumber(it.cardNumber, false)
                binding.containerLayout.setDebouncedClickListener {
                    // The position is read when the click happens, not when the row is bound, so a
                    // row that has moved reports where it is now.
                    val clickedPosition = bindingAdapterPosition
                    // If the holder has no position, which RecyclerView reports as -1, getOrNull
                    // gives null and the click is dropped.
                    val clickedItem = currentList.getOrNull(clickedPosition) ?: return@setDebouncedClickListener
                    callback.invoke(TypeAdapter.DEFAULT_CALLBACK, clickedPosition, clickedItem)
                }
            }
        }
    }

    inner class GLItemAddMoreViewHolder(
        private val binding: ItemGlAddMoreBinding,
        private val callback: (
            type: Int,
            position: Int,
            data: GLCardInfoModel
        ) -> Unit
    ) :
        GLBaseBindingSwipeViewHolder<GLCardInfoModel>(binding) {

        override fun getContentView(): View = binding.containerLayout

        override fun bindItem(item: GLCardInfoModel) {
            binding.cardNumber.text = binding.cardNumber.context.getString(R.string.CA20701_add_more_card)
            binding.containerLayout.setDebouncedClickListener {
                val clickedPosition = bindingAdapterPosition
                val clickedItem = currentList.getOrNull(clickedPosition) ?: return@setDebouncedClickListener
                // The add-more row reports type 2 along with the element at position 0, and it
                // uses a literal here rather than a TypeAdapter constant.
                callback.invoke(2, clickedPosition, clickedItem)
            }
        }
    }

    /**
     * Only the default layoutType of 1 turns the selectable background off.
     */
    override fun useSelectableBackground(): Boolean = layoutType != 1

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GLCardInfoModel>() {
            override fun areItemsTheSame(oldItem: GLCardInfoModel, newItem: GLCardInfoModel): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: GLCardInfoModel, newItem: GLCardInfoModel): Boolean {
                return oldItem.cardId == newItem.cardId
            }
        }
    }

    /**
     * TYPE_ADD works out to 12, one above TYPE_NORMAL. DEFAULT_CALLBACK is the type code that
     * card-row clicks report.
     */
    object TypeAdapter {
        const val DEFAULT_CALLBACK = 0
        const val TYPE_NORMAL = 11
        const val TYPE_ADD = TYPE_NORMAL + 1
    }
}
