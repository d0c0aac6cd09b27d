package com.selnozo.companion.core.base.ui.adapter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.databinding.ItemCustomReferralBinding
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import java.math.BigDecimal

/**
 * ItemCustomReferralViewHolder
 *
 * A ViewHolder class for displaying and interacting with ItemCustom data in a ReferralView.
 * This class handles UI binding and click events for item and info interactions.
 *
 * @property binding The data binding object corresponding to the item's layout.
 * @property itemClickListener Listener invoked when the item is clicked.
 * @property moreInfoClickListener Listener invoked when the info button is clicked.
 *
 * @constructor Initializes the ViewHolder with the provided binding and listeners.
 */
class ItemCustomReferralViewHolder(
    private val binding: ViewDataBinding,
    private val itemClickListener: ((Int, ItemCustom) -> Unit)?,
    private val moreInfoClickListener: ((ItemCustom) -> Unit)?,
) : BaseViewHolder<ItemCustom>(binding.root) {

    /**
     * Handles the item click event.
     *
     * @param item The ItemCustom associated with the clicked item.
     * @param view The view that was clicked.
     */
    private fun onItemClick(item: ItemCustom, view: View) {
        // The position is read at click time, not at bind time. It can be RecyclerView.NO_POSITION
        // (-1) while the holder is being removed or rebound.
        itemClickListener?.invoke((bindingAdapterPosition), item)
    }

    /**
     * Handles the info button click event.
     *
     * @param item The ItemCustom associated with the clicked info button.
     * @param view The view that was clicked.
     */
    private fun onInfoClick(item: ItemCustom, view: View) {
        moreInfoClickListener?.invoke(item)
    }

    /**
     * Binds the ItemCustom data to the UI.
     *
     * @param item The ItemCustom to bind.
     */
    override fun bind(item: ItemCustom) {
        // Copies the id only when one is set. Otherwise the previously resolved id on the item is
        // kept.
        item.titleResId?.let { item.resolvedTitleResId = it }
        // The holder must be built with an ItemCustomReferralBinding, or this cast throws
        // ClassCastException.
        val viewBinding = binding as ItemCustomReferralBinding
        viewBinding.item = item
        viewBinding.rootItemView.setBackgroundResource(item.backgroundItem)
        viewBinding.ivLogo.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                item.iconEnd
            )
        )
        val point = item.point
        if (point != null) {
            viewBinding.tvPoint.show()
            // Shown with 0 decimal places and a thousands separator, e.g. 12500 becomes "12,500"
            // under a comma-grouping locale.
            val formattedText = BigDecimal.valueOf(point)
            viewBinding.tvPoint.text =
                CAppUnitConverter.formatNumberWithSeparator(formattedText, 0)
        } else {
            viewBinding.tvPoint.gone()
        }
        viewBinding.tvItemTitle.text = item.titleValue
        viewBinding.separateInItemView.setBackgroundColor(
            if (item.isEnableSeparateView) {
                // Resolves the colour against the current theme, so themed colour resources follow
                // light and dark mode.
                viewBinding.root.resources.getColor(
                    item.separateColor,
                    viewBinding.root.context.theme
                )
            } else {
                Color.TRANSPARENT
            }
        )

        // Listeners are re-set on every bind so they capture the item now shown, not one from an
        // earlier recycled binding.
        viewBinding.rootItemView.setDebouncedClickListener {
            onItemClick(item, it)
        }

        viewBinding.infoButton.expandTouchArea()

        viewBinding.infoButton.setDebouncedClickListener {
            onInfoClick(item, it)
        }
    }
}
