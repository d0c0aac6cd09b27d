/*
 * Renders an ItemAlert into a reused list row. bind first picks a background from the item's
 * position code, then sets the title, relative time and description, loads the start icon from a
 * URL and sets the end icon from a drawable resource. Each of these views has its visibility set
 * on every bind, so a recycled row never keeps the previous item's visibility.
 */
package com.selnozo.companion.main.ui.telltales.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemAlertBinding

class ItemAlertViewHolder(
    private val viewBinding: ViewDataBinding,
    private val onItemClicked: ((position: Int, item: ItemAlert) -> Unit)?,
) : BaseViewHolder<ItemAlert>(viewBinding.root) {

    /**
     * A value of -1 marks an unset background and falls back to backgroundItem; for example,
     * position 103 with backgroundItemEnd -1 and backgroundItem set uses backgroundItem.
     */
    private fun applyBackground(rootView: View, itemAlert: ItemAlert) {
        val backgroundResId = when (itemAlert.itemPosition) {
            // first item
            101 -> if (itemAlert.backgroundItemFirst != -1) itemAlert.backgroundItemFirst
            else if (itemAlert.backgroundItem != -1) itemAlert.backgroundItem
            else null

            // last item
            103 -> if (itemAlert.backgroundItemEnd != -1) itemAlert.backgroundItemEnd
            else if (itemAlert.backgroundItem != -1) itemAlert.backgroundItem
            else null

            else -> if (itemAlert.backgroundItem != -1) itemAlert.backgroundItem else null
        }
        // When no background resolves, the row's background is cleared so a recycled view does not
        // show the previous item's background.
        backgroundResId?.let {
            try {
                rootView.setBackgroundResource(it)
            } catch (e: Resources.NotFoundException) {
                // The id may be a theme attribute rather than a drawable
                val value = android.util.TypedValue()
                val theme = rootView.context.theme
                // With resolveRefs true the attribute is followed to its final resource, whose id
                // is then loaded as a drawable.
                theme.resolveAttribute(it, value, true)
                rootView.background =
                    AppCompatResources.getDrawable(rootView.context, value.resourceId)
            }
        } ?: run {
            rootView.background = null
        }
    }

    override fun bind(item: ItemAlert) {
        (viewBinding as ItemAlertBinding).apply {
            applyBackground(root, item)
            // bindingAdapterPosition is read when the click happens, not at bind time, so the
            // reported position follows later adapter changes; with no callback the click does
            // nothing.
            root.setOnClickListener { onItemClicked?.invoke(bindingAdapterPosition, item) }
            tvItemTitle.isVisible = item.titleValue != null
            item.titleValue?.let { tvItemTitle.text = item.titleValue }
            item.titleColor?.let { tvItemTitle.setTextColor(tvItemTitle.context.getColor(it)) }
            // getDimension returns pixels, so the size is applied in PX units to avoid scaling it
            // a second time.
            item.titleSize?.let { tvItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvItemTitle.resources.getDimension(it)) }
            tvItemTime.isVisible = (item.timeValue != null)
            // Falls back to the unknown-value string when formatRelativeTime returns null; the
            // same string is set when there is no time, though the view is then hidden.
            tvItemTime.text = if (item.timeValue != null) {
                TimeUtils.formatRelativeTime(tvItemTime.context, item.timeValue, getLocale(tvItemTime.context))
                    ?: tvItemTime.context.getString(R.string.common_value_unknown)
            } else {
                tvItemTime.context.getString(R.string.common_value_unknown)
            }
            item.timeColor?.let { tvItemTime.setTextColor(tvItemTime.context.getColor(it)) }
            item.timeSize?.let { tvItemTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvItemTime.resources.getDimension(it)) }
            tvItemBooked.isVisible = (item.descResId != null)
            item.descResId?.let { tvItemBooked.setText(it) }
            item.descColor?.let { tvItemBooked.setTextColor(tvItemBooked.context.getColor(it)) }
            item.descSize?.let { tvItemBooked.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvItemBooked.resources.getDimension(it)) }
            if (item.iconStartUrl != null) {
                ImageUtils.loadImageUrl(icStart, item.iconStartUrl)
                icStart.visibility = View.VISIBLE
            } else {
                icStart.visibility = View.GONE
            }
            when (item.iconEnd) {
                -1 -> icEnd.visibility = View.GONE
                else -> {
                    icEnd.visibility = View.VISIBLE
                    icEnd.setImageResource(item.iconEnd)
                }
            }
            // The separator appears only below rows that enable it and are not the last item
            // (103).
            if (item.isEnableSeparateView && item.itemPosition != 103) {
                separator.visibility = View.VISIBLE
            } else {
                separator.visibility = View.GONE
            }
        }
    }
}
