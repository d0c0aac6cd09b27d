/*
 * Lists RFID cards in a swipe-capable recycler adapter and renders the final list position as an
 * "add card" row instead of a card. getItemViewType picks the row type by position,
 * createSwipeViewHolder inflates the matching binding, and each holder wires a debounced click
 * that reports a click type, its adapter position and the item through clickCallback. Callers
 * therefore submit their cards plus one trailing entry for the add row, whose contents are ignored
 * when it is bound.
 */
package com.selnozo.companion.global.rfid.rfidCard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.global.R
import com.selnozo.companion.global.base.GLBaseBindingSwipeAdapter
import com.selnozo.companion.global.base.GLBaseBindingSwipeViewHolder
import com.selnozo.companion.global.databinding.ItemGlAddMoreBinding
import com.selnozo.companion.global.databinding.ItemGlRfidCardBinding
import com.selnozo.companion.global.extension.hide
import com.selnozo.companion.global.extension.showOrHide
import com.selnozo.companion.globalkit.model.GLRfidCardModel

class GLRfidCardAdapter(
    private val clickCallback: (type: Int, position: Int, item: GLRfidCardModel) -> Unit
) : GLBaseBindingSwipeAdapter<GLRfidCardModel>(DIFF_CALLBACK) {

    /**
     * View types are compared in createSwipeViewHolder, and the click codes are the first argument
     * passed to clickCallback.
     */
    object TypeAdapter {
        const val RFID_CARD = 11
        const val ADD_MORE = 12

        const val CLICK_TYPE_RFID_CARD = 0
        const val CLICK_TYPE_ADD_MORE = 2
    }

    // The last entry of the list is always the "add card" row
    override fun getItemViewType(position: Int) =
        if (position != currentList.lastIndex) TypeAdapter.RFID_CARD else TypeAdapter.ADD_MORE

    /**
     * Any view type other than RFID_CARD yields the add row; for example, with 3 entries,
     * positions 0 and 1 become card rows and position 2 becomes the add row.
     */
    override fun createSwipeViewHolder(
        parent: ViewGroup, viewType: Int
    ) = if (viewType == TypeAdapter.RFID_CARD) {
        GLRfidCardViewHolder(
            ItemGlRfidCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        , clickCallback)
    } else {
        GLItemAddMoreViewHolder(
            ItemGlAddMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickCallback
        )
    }

    inner class GLItemAddMoreViewHolder(
        private val binding: ItemGlAddMoreBinding,
        private val callback: (type: Int, position: Int, item: GLRfidCardModel) -> Unit
    ) : GLBaseBindingSwipeViewHolder<GLRfidCardModel>(binding) {

        override fun getContentView(): View = binding.containerLayout

        /**
         * Ignores the item entirely: the text is a fixed string resource and the separator line is
         * always hidden.
         */
        override fun bindItem(item: GLRfidCardModel) {
            binding.cardNumber.text = binding.cardNumber.context.getString(R.string.CA40501_add_card)
            binding.viewLine.gone()
            binding.containerLayout.setDebouncedClickListener(onClick = ::onAddMoreClicked)
        }

        private fun onAddMoreClicked(view: View) {
            // When the holder has no adapter position (-1), getOrNull yields null and the return
            // skips the callback, and the same holds for a position beyond the current list.
            val position = bindingAdapterPosition
            callback(
                TypeAdapter.CLICK_TYPE_ADD_MORE,
                position,
                currentList.getOrNull(position) ?: return
            )
        }
    }

    inner class GLRfidCardViewHolder(
        private val binding: ItemGlRfidCardBinding,
        private val callback: (type: Int, position: Int, item: GLRfidCardModel) -> Unit
    ) : GLBaseBindingSwipeViewHolder<GLRfidCardModel>(binding) {

        override fun getContentView(): View = binding.containerLayout

        /**
         * Card rows cannot be swiped, while the add row keeps whatever the base holder defines.
         */
        override fun isSwipeEnabled() = false

        override fun bindItem(item: GLRfidCardModel) {
            // The end icon is shown only when the base adapter reports that no selectable
            // background is in use.
            binding.icEnd.showOrHide(!this@GLRfidCardAdapter.useSelectableBackground())
            if (item.isActive()) {
                binding.llActive.showOrHide(true)
            } else {
                binding.llActive.hide()
            }
            binding.run {
                // Hides the divider only for a row that sits at the final list position.
                vDivider.showOrHide(currentList.size != bindingAdapterPosition + 1)
                tvCardNumber.text = item.lastCardNumber ?: ""
                tvCardName.text = item.cardName ?: ""
                containerLayout.setDebouncedClickListener(onClick = ::onCardClicked)
            }
        }

        override fun getSwipeThreshold(): Int {
            return 16
        }

        private fun onCardClicked(view: View) {
            val position = bindingAdapterPosition
            callback(
                TypeAdapter.CLICK_TYPE_RFID_CARD,
                position,
                currentList.getOrNull(position) ?: return
            )
        }
    }

    companion object {

        /**
         * Passed to the base adapter's constructor for diffing submitted lists, and content
         * equality is judged by cardId alone.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GLRfidCardModel>() {
            override fun areItemsTheSame(
                oldItem: GLRfidCardModel,
                newItem: GLRfidCardModel
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: GLRfidCardModel,
                newItem: GLRfidCardModel
            ): Boolean {
                return oldItem.cardId == newItem.cardId
            }
        }
    }
}
