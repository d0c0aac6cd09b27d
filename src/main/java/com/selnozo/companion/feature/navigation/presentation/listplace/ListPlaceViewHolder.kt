/*
 * Binds one MapLocation to a list row: title, address, distance, favourite state and icon. For EV
 * charging stations it also shows a status and parking block and a private-station label. Taps on
 * the row and on the favourite button report the holder's bindingAdapterPosition to callbacks
 * supplied by its creator. bind hides the charging views first, so a recycled row does not keep
 * the previous station's block.
 */
package com.selnozo.companion.feature.navigation.presentation.listplace

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.map.databinding.ItemListPlaceBinding
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import kotlin.math.roundToInt

class ListPlaceViewHolder(
    itemView: View,
    onItemClickListener: (position: Int) -> Unit,
    onFavoriteClickListener: (position: Int) -> Unit
) : BaseListPlaceViewHolder(itemView) {

    private val binding: ItemListPlaceBinding = ItemListPlaceBinding.bind(itemView)

    private fun setTitle(title: String?) {
        binding.tvPlaceTitle.text = title
    }

    private fun setAddress(address: String?) {
        binding.tvAddress.text = address
    }

    /**
     * An override, so the favourite state can be refreshed without a full rebind.
     */
    override fun setFavorite(isFavorite: Boolean) {
        binding.btnFavorite.setSelected(isFavorite)
    }

    private fun hideChargingStatus() {
        binding.chargingStatus.root.gone()
        binding.tvPrivateStation.gone()
    }

    private fun bindChargingStatus(mapLocation: MapLocation) {
        // When the build flag is off this returns at once, and the charging views stay hidden
        // because bind has already hidden them.
        if (!CAppShared.buildConfig.isSelnoZoStationEnabled) return

        // The when below covers every EvStationStatus value with no else branch, so adding a
        // status forces a colour choice here.
        val status = mapLocation.evStationStatus()
        if (status == null) {
            binding.chargingStatus.root.gone()
            binding.tvPrivateStation.gone()
            return
        }

        //charging_status
        val statusColor: Int = when (status) {
            MapLocation.EvStationStatus.AVAILABLE -> R.color.color_CA50302_green
            MapLocation.EvStationStatus.ALL_BUSY -> R.color.color_CA50302_orange
            MapLocation.EvStationStatus.MAINTAINING -> R.color.color_CA50302_semantic
            MapLocation.EvStationStatus.OUT_OF_SERVICE -> R.color.color_CA50302_semantic
            MapLocation.EvStationStatus.PLANNED -> R.color.color_CA50302_planned
        }

        binding.chargingStatus.apply {
            tvEvseStatus.setLocalize(status.textResId)
            tvEvseStatus.setTextColor(ContextCompat.getColor(this.root.context, statusColor))
            // Free parking is shown only when isFreeParking is exactly true; null or false shows
            // paid parking.
            tvParking.setLocalize(
                if (mapLocation.chargingStation?.isFreeParking == true) R.string.CA50301_free_parking
                else R.string.CA50302_paid_parking
            )
            this.root.show()
        }

        // The private label is shown only when isPublic is explicitly false; a null station or a
        // null flag counts as public.
        binding.tvPrivateStation.visibility =
            if (mapLocation.chargingStation?.isPublic != false) View.GONE else View.VISIBLE
    }

    private fun bindDistance(lengthInMeters: Double?) {
        val tvIcon = binding.tvIcon
        // A null distance hides the text view, but its text is still set, using the placeholder
        // passed to formatDistance.
        val distanceText = TextUtils.formatDistance(tvIcon.context, lengthInMeters, PLACEHOLDER_DISTANCE)
        tvIcon.visibility = if (lengthInMeters != null) View.VISIBLE else View.GONE
        tvIcon.text = distanceText
    }

    private fun bindIcon(resId: Int?) {
        // A null resource id leaves the image view as it was.
        resId?.let { binding.iconPlace.setImageResource(it) }
    }

    override fun bind(item: MapLocation) {
        setTitle(item.title)
        setAddress(item.address)
        bindDistance(item.lengthInMeters)
        setFavorite(item.isFavorite)
        bindIcon(item.iconListResId)
        // Hidden first so that non-station rows, and the early-return paths in bindChargingStatus,
        // end with the charging views hidden.
        hideChargingStatus()
        if (item.category == MapLocationCategory.EV_CHARGING_STATION) {
            bindChargingStatus(item)
        }
    }

    init {
        // Set click listener for the root view
        binding.root.setOnClickListener {
            // The position is passed as is, even when it is NO_POSITION during a layout change.
            onItemClickListener.invoke(bindingAdapterPosition)
        }

        binding.btnFavorite.expandTouchArea()
        binding.btnFavorite.setOnClickListener {
            onFavoriteClickListener.invoke(bindingAdapterPosition)
        }

        // Fix the distance column width to the width of a sample distance text
        binding.tvIcon.updateLayoutParams {
            // Measured with the text view's own paint, so the fixed width follows its text size.
            width = binding.tvIcon.paint.measureText("11.11 km").roundToInt()
        }
    }

    companion object {
        private const val PLACEHOLDER_DISTANCE = "---"
    }
}
