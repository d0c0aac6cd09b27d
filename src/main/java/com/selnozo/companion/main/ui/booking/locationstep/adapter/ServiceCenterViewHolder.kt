/*
 * Binds one service-center row view: two text fields, a distance label, a favorite button and two
 * selection marker views. Full binds go through bind, while the adapter's partial binds call
 * setFavorite or updateSelection directly. Click handlers are attached once, when the holder is
 * created.
 */
package com.selnozo.companion.main.ui.booking.locationstep.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.services.databinding.ItemServiceCenterBinding
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import kotlin.math.roundToInt

class ServiceCenterViewHolder(
    itemView: View,
    onItemClickListener: (Int) -> Unit,
    onFavoriteClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    companion object

    private val binding: ItemServiceCenterBinding = ItemServiceCenterBinding.bind(itemView)

    /**
     * Listeners read bindingAdapterPosition at click time, so a moved row reports its current
     * index. A row being removed can report RecyclerView.NO_POSITION, which is passed on
     * unchanged.
     */
    init {
        binding.root.setOnClickListener {
            onItemClickListener(bindingAdapterPosition)
        }

        binding.imbFavorite.expandTouchArea(8f, 8f, 8f, 8f)
        binding.imbFavorite.setOnClickListener {
            onFavoriteClickListener(bindingAdapterPosition)
        }
        // Fixed width so that distances of different lengths line up
        binding.tvDistance.also {
            // The width is measured with the label's own paint, so it follows the label's text
            // size, but it is set only once here and not on each bind.
            it.updateLayoutParams {
                width =
                    it.paint.measureText("11.11 km").roundToInt()
            }
        }
    }

    private fun bindTitle(title: String) {
        binding.tvTitle.text = title
    }

    private fun bindAddress(address: String) {
        binding.tvAddress.text = address
    }

    /**
     * Only exactly 0.0 hides the label, and any other value, negative included, shows it. For
     * example, 3.5 is formatted and shown, while 0.0 leaves the label gone.
     */
    private fun bindDistance(lengthInKilometers: Double) {
        if (lengthInKilometers != 0.0) {
            binding.tvDistance.apply {
                show()
                text = TextUtils.formatDistanceKm(
                    context,
                    lengthInKilometers,
                    "---"
                )
            }
        } else {
            binding.tvDistance.gone()
        }
    }

    fun setFavorite(favorite: Boolean) {
        binding.imbFavorite.isSelected = favorite
    }

    fun bind(
        item: ServiceCenter,
        isSelected: Boolean
    ) {
        // A null phone or serviceCode becomes an empty string. The title shows phone and the
        // address line shows serviceCode.
        bindTitle(item.phone.orEmpty())
        bindAddress(item.serviceCode.orEmpty())
        bindDistance(item.distanceKm)
        setFavorite(item.supportsTestDrive)
        updateSelection(isSelected)
    }

    fun updateSelection(selected: Boolean) {
        binding.viewSelectedStart.isVisible = selected
        binding.viewSelectedOver.isVisible = selected
    }
}
