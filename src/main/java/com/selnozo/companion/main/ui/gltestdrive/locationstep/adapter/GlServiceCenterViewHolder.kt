/*
 * Holds one service-center row, wiring clicks once at creation and filling the views from a
 * GlServiceCenter on bind. The adapter calls bind for full updates and calls setFavorite or
 * setSelectedState alone for payload updates, so those two must stay independent of the rest of
 * bind. Click handlers report the row's position rather than the item, and the adapter's owner
 * looks the item up.
 */
package com.selnozo.companion.main.ui.gltestdrive.locationstep.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemServiceCenterBinding
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter
import kotlin.math.roundToInt

class GlServiceCenterViewHolder(
    itemView: View,
    onItemClickListener: (Int) -> Unit,
    onFavoriteClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemServiceCenterBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            handleItemClick(onItemClickListener)
        }
        binding.imbFavorite.expandTouchArea(8f, 8f, 8f, 8f)
        binding.imbFavorite.setOnClickListener {
            handleFavoriteClick(onFavoriteClickListener)
        }

        // Reserve a fixed width wide enough for a typical distance label
        binding.tvDistance.layoutParams = binding.tvDistance.layoutParams.apply {
            // Measures the sample text with the view's own paint, so the width follows its text
            // size and labels up to that length line up across rows.
            width =
                binding.tvDistance.paint.measureText("11.11 km").roundToInt()
        }
    }

    private fun handleItemClick(
        onItemClickListener: (Int) -> Unit,
    ) {
        // Read at click time rather than at bind time, so it reflects any moves made since the row
        // was bound.
        val position = bindingAdapterPosition
        onItemClickListener.invoke(position)
    }

    private fun bindAddress(address: String?) {
        with(binding.tvAddress) {
            text = address
        }
    }

    private fun bindDistance(lengthInKilometers: Double) {
        with(binding.tvDistance) {
            // A zero distance shows an empty but visible label, which keeps the reserved width so
            // the row layout does not shift.
            if (lengthInKilometers == 0.0) {
                text = ""
                show()
                return
            }
        }
        with(binding.tvDistance) {
            show()
            text = TextUtils.formatDistanceKm(
                context = context,
                distanceInKilometer = lengthInKilometers,
                defaultValue = "---"
            )
        }
    }

    private fun bindEventIcon(isEvent: Boolean) {
        with(binding.imvIcon) {
            if (isEvent) {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_event_white
                    )
                )
            } else {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_calendar
                    )
                )
            }
        }
    }

    private fun bindTitle(title: String?) {
        with(binding.tvTitle) {
            text = title
        }
    }

    private fun handleFavoriteClick(onFavoriteClickListener: (Int) -> Unit) {
        val position = bindingAdapterPosition
        onFavoriteClickListener.invoke(position)
    }

    fun setFavorite(isFavorite: Boolean) {
        binding.imbFavorite.isSelected = isFavorite
    }

    fun bind(item: GlServiceCenter, isSelected: Boolean) {
        // Fields feed the views as written here: available picks the icon, address goes to the
        // title view and code goes to the address view.
        bindEventIcon(item.available)
        bindTitle(item.address)
        bindAddress(item.code)
        bindDistance(item.distance)
        setFavorite(item.enabled)
        setSelectedState(isSelected)
    }

    fun setSelectedState(isSelected: Boolean) {
        // Both selection overlays toggle together; GONE rather than INVISIBLE takes them out of
        // the layout when the row is unselected.
        binding.viewSelectedStart.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.viewSelectedOver.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    companion object

}
