/*
 * Binds an ItemHeader into a header row. It sets the title text and color, rebuilds the title's
 * vertical margins through a ConstraintSet, and shows an end action button only when the item
 * carries a description. The create factory inflates R.layout.item_header into the parent and
 * wraps it in a binding. The optional callback receives the adapter position and the item when the
 * button is tapped.
 */
package com.selnozo.companion.core.base.ui.adapter

import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.databinding.ItemHeaderBinding
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflateLayout
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show

class ItemHeaderViewHolder(
    private val viewBinding: ItemHeaderBinding,
    private val onItemClicked: ((Int, ItemHeader) -> Unit)?,
) : BaseViewHolder<ItemHeader>(viewBinding.root) {

    /**
     * Captured once at construction, before any bind changes the color, so a recycled holder can
     * restore the layout's own title colors when a later item has no titleColor.
     */
    private val defaultTitleColors = viewBinding.tvHeader.textColors

    override fun bind(item: ItemHeader) {
        viewBinding.run {
            // Both title sources run in order, so when titleValue and titleResId are both set, the
            // resource id is applied last and wins. With neither set, the previous text stays.
            item.titleValue?.let { tvHeader.text = it }
            item.titleResId?.let { tvHeader.setLocalize(it) }
            item.titleColor?.let {
                tvHeader.setTextColor(
                    ContextCompat.getColor(contentLayout.context, it)
                )
            } ?: tvHeader.setTextColor(defaultTitleColors)
            // The set is cloned from the current layout and reapplied on every bind, so margins
            // left by a previously bound item are overwritten.
            val set = ConstraintSet()
            set.clone(contentLayout)

            val normalPadding =
                itemView.context?.resources?.getDimension(R.dimen.dimen20dp)?.toInt() ?: 0

            val paddingBottom =
                itemView.context?.resources?.getDimension(R.dimen.dimen8dp)?.toInt() ?: 0

            // The top margin uses the dimen20dp size only when isEnableMarginTopOfFirst is set,
            // and the bottom margin uses the dimen8dp size only when isHeaderVisible is set;
            // otherwise each is 0.
            val marginTop = if (item.isEnableMarginTopOfFirst) normalPadding else 0
            val marginBottom = if (item.isHeaderVisible) paddingBottom else 0

            // 0 is ConstraintSet.PARENT_ID, so the title's top and bottom are pinned to the parent
            // with the margins above.
            set.connect(
                R.id.tvHeader,
                ConstraintSet.TOP,
                0,
                ConstraintSet.TOP,
                marginTop
            )
            set.connect(
                R.id.tvHeader,
                ConstraintSet.BOTTOM,
                0,
                ConstraintSet.BOTTOM,
                marginBottom
            )
            set.applyTo(contentLayout)

            var isShowButton = false
            item.descValue?.let {
                btnActionEnd.text = it
                isShowButton = true
            }
            // Checked after descValue, so a resource id overrides literal text; either one makes
            // the button visible.
            item.descResId?.let {
                btnActionEnd.text = itemView.context?.getString(it) ?: ""
                isShowButton = true
            }
            if (isShowButton) {
                item.descColor?.let {
                    itemView.context?.let { context ->
                        btnActionEnd.setTextColor(context.resources.getColor(it, context.theme))
                    }
                }
                item.descSize?.let {
                    itemView.context?.let { context ->
                        btnActionEnd.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(it)
                        )
                    }
                }
                btnActionEnd.show()
                btnActionEnd.expandTouchArea()
                // bindingAdapterPosition is read at click time, not bind time, so the callback
                // gets the row's current position even after the list has shifted.
                btnActionEnd.setDebouncedClickListener {
                    onItemClicked?.invoke(
                        bindingAdapterPosition,
                        item
                    )
                }
            } else {
                btnActionEnd.gone()
            }
        }

    }

    companion object {
        fun create(parent: ViewGroup, onItemClicked: ((Int, ItemHeader) -> Unit)? = null) =
            ItemHeaderViewHolder(
                ItemHeaderBinding.bind(
                    parent.inflateLayout(
                        R.layout.item_header
                    )
                ),
                onItemClicked
            )
    }
}
