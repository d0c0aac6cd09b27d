/*
 * Shows DiscoverVehicle cards in a RecyclerView, each sized from the screen width so that at most
 * maxItemToShow fit across. ListAdapter diffs each submitted list with DIFF_CALLBACK, and
 * onBindViewHolder passes each item to the holder. The holder's bind sets the width from the
 * adapter's columnCount, fills the provider, title and two images, and sends clicks to the
 * constructor callback. Only bind reads columnCount, so set it before items are bound.
 */
package com.selnozo.companion.main.widget.nocar.discover

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.getInflater
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ItemDiscoverVehicleBinding
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle

class DiscoverAdapter(
    private val onClickItemDiscoverVehicle: (item: DiscoverVehicle) -> Unit,
    private val maxItemToShow: Int
) : ListAdapter<DiscoverVehicle, DiscoverAdapter.DiscoverItemViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * computeItemWidth reads this on every bind, and setting it does not rebind rows already on
     * screen.
     */
    var columnCount = 100

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverItemViewHolder {
        // Inflating against parent with attachToRoot false gives the root layout params, which
        // bind then resizes.
        val binding: ItemDiscoverVehicleBinding = ItemDiscoverVehicleBinding.inflate(parent.getInflater(), parent, false)
        return DiscoverItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscoverItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DiscoverItemViewHolder(
        private val viewBinding: ItemDiscoverVehicleBinding,
    ) : BaseViewHolder<DiscoverVehicle>(viewBinding.root) {
        /**
         * Uses integer division, so widths round down, and both columnCount and maxItemToShow must
         * be positive or the division throws. Example with a 1080px screen, 24px for 8dp, 48px for
         * 16dp and maxItemToShow 3: screenW is 1032. A columnCount of 3 gives (1032-48)/3 = 328, 5
         * gives (984-96)/3 = 296, and 2 gives 1032/2 = 516.
         */
        private fun computeItemWidth(): Int {
            // Screen width minus 8dp on each side
            val screenW = DimensionUtils.getScreenWidth() - getDimensionPixels(itemView.context,R.dimen.dimen8dp) * 2

            return when {
                columnCount >= maxItemToShow -> {
                    val widthWithMargin = screenW- getDimensionPixels(itemView.context,R.dimen.dimen16dp)
                    // With more items than maxItemToShow, the item margin is subtracted as well
                    val width = if (columnCount == maxItemToShow) widthWithMargin else widthWithMargin - itemMargin
                    width / maxItemToShow
                }

                else -> screenW / columnCount
            }
        }

        private val itemMargin = getDimensionPixels(itemView.context,R.dimen.dimen16dp) * 2
        override fun bind(item: DiscoverVehicle) {
            // Reassigning the params makes the view request a new layout with the new width.
            viewBinding.root.layoutParams.apply { width = computeItemWidth()
                viewBinding.root.layoutParams = this
            }
            viewBinding.tvProvider.text = item.provider
            viewBinding.tvModel.text = item.title
            ImageUtils.loadImageUrl(viewBinding.ivCarBg, item.backgroundImageUrl)
            ImageUtils.loadImageUrl(viewBinding.ivCar, item.imageUrl)
            // This is set on each bind, so a recycled holder reports its current item.
            itemView.setDebouncedClickListener {
                onClickItemDiscoverVehicle(item)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DiscoverVehicle>() {
            override fun areItemsTheSame(oldItem: DiscoverVehicle, newItem: DiscoverVehicle): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: DiscoverVehicle, newItem: DiscoverVehicle): Boolean = oldItem.id == newItem.id
        }
    }
}
