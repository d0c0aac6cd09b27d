/*
 * Fills one redeem history row from a RedeemHistoryModel, showing the image, the title, the
 * formatted time and a point value colored by its sign.
 */
package com.selnozo.companion.shopping.redeem.history.adapter

import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.RedeemHistoryItemBinding
import com.selnozo.companion.shopping.redeem.history.model.RedeemHistoryModel

internal class RedeemHistoryViewHolder(
    private val viewBinding: ViewBinding,
    private val onItemClicked: ((Int, RedeemHistoryModel) -> Unit)?,
) : BaseViewHolder<RedeemHistoryModel>(viewBinding.root) {

    override fun bind(item: RedeemHistoryModel) {
        // The holder must be built with a RedeemHistoryItemBinding, as RedeemHistoryAdapter does,
        // or this cast throws.
        val binding = viewBinding as RedeemHistoryItemBinding

        // A null image or time clears the view, so a recycled row does not keep the previous
        // item's picture or time.
        item.image?.let { binding.ivItem.setImageResource(it) } ?: binding.ivItem.setImageDrawable(null)
        binding.tvTitle.text = item.title
        item.time?.also {
            binding.tvTime.text = TimeUtils.formatTime(itemView.context, it)
        } ?: run { binding.tvTime.text = null }

        // A null point counts as 0 here, so it shows 0 and takes the green color.
        val point = item.point ?: 0
        binding.tvPoint.text = point.toString()
        // Only negative values are red: -50 shows red, while 0 and 120 show green.
        val textColor = if (point < 0) {
            R.color.redeem_history_red_color
        } else {
            R.color.redeem_history_green_color
        }
        binding.tvPoint.setTextColor(ResourcesCompat.getColor(itemView.context.resources, textColor, null))
    }
}
