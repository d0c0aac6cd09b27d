/*
 * Binds one Routine to the item_routine layout and styles it by its place in the list. The adapter
 * calls bind and then updateBackground for the same item. bind chooses between the active label
 * and the description line and sets the on/off text. updateBackground chooses the rounded
 * background shape and whether icRoutineActive shows.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.list

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.settingskit.data.model.Routine
import com.selnozo.settings.R
import com.selnozo.settings.databinding.ItemRoutineBinding

class RoutineViewHolder(
    private val binding: ViewDataBinding,
    private val onClickItem: ((Routine) -> Unit)?
): BaseViewHolder<Routine>(binding.root) {
    /**
     * Null when the binding belongs to another layout, in which case every view update below is
     * skipped and only the click listener is set.
     */
    private var itemBinding: ItemRoutineBinding? = binding as? ItemRoutineBinding
    override fun bind(item: Routine) {
        itemBinding?.setRoutine(item)
        // Format hiển thị dòng thứ 2 nếu là recommend/ trạng thái active
        itemBinding?.apply {
            if (item.isRecommend) {
                tvRoutineActive.gone()
                tvRoutineDescription.show()
                tvRoutineDescription.text = item.description
            } else {
                tvRoutineActive.show()
                tvRoutineDescription.gone()
            }
            // The on/off text is set even when the active label is hidden for recommended items.
            if (item.isActive) tvRoutineActive.text = tvRoutineActive.resources.getText(R.string.common_on)
            else tvRoutineActive.text = tvRoutineActive.resources.getText(R.string.common_off)
        }

        // Set again on every bind so a recycled view reports the item it currently shows.
        itemView.setDebouncedClickListener {
            onClickItem?.invoke(item)
        }
    }

    // Update background depend on position of item
    // and the visibility of the separate view
    fun updateBackground(item: Routine, position: Int, itemCount: Int) {
        // Top position
        if (item.isRecommend && itemCount == 1) { // special case, only 1 default item
            itemBinding?.rootLayout?.setBackgroundResource(R.drawable.default_custom_item_full_background)
            itemBinding?.icRoutineActive?.invisible()
        } else if (item.isRecommend && position == 0) {
            // Example with itemCount 3: a recommended item at 0 gets the top shape, position 2
            // gets the bottom shape with icRoutineActive hidden, and position 1 gets the middle
            // shape. A non-recommended item at 0 takes the bottom branch when it is the only row,
            // and the middle branch otherwise.
            itemBinding?.rootLayout?.setBackgroundResource(R.drawable.default_custom_item_top_background)
            itemBinding?.icRoutineActive?.show()
        }
        // Bottom position
        else if (position == itemCount - 1) {
            itemBinding?.rootLayout?.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
            itemBinding?.icRoutineActive?.invisible()
        }
        // Middle position
        else {
            itemBinding?.rootLayout?.setBackgroundResource(R.drawable.default_custom_item_middle_background)
            itemBinding?.icRoutineActive?.show()
        }
    }
}
