/*
 * Binds one charging-station row of a place list from the glChargingStation inside a MapLocation.
 * The init block wires the click listeners once. Each listener reports the holder's
 * bindingAdapterPosition at click time, so a recycled holder needs no rewiring. bind refreshes the
 * title, address, operator, distance, opening hours, availability, favourite state and promotion
 * button on every bind. setFavorite can also run on its own, without a full bind.
 */
package com.selnozo.companion.feature.navigation.presentation.listplace

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import com.selnozo.companion.map.databinding.ItemGlobalChargingStationPlaceBinding
import com.selnozo.companion.map.model.MapLocation

class GLChargingStationPlaceViewHolder(
    private val binding: ItemGlobalChargingStationPlaceBinding,
    private val onPromotionVisibility: () -> Boolean,
    onItemClickListener: (Int) -> Unit,
    onFavoriteClickListener: (Int) -> Unit,
    onPromotionClickListener: () -> Unit
) : BaseListPlaceViewHolder(binding.root) {

    init {
        binding.bindClickListeners(
            itemClick = onItemClickListener,
            favoriteClicked = onFavoriteClickListener,
            onPromotionClickListener = onPromotionClickListener
        )
    }

    private fun ItemGlobalChargingStationPlaceBinding.bindClickListeners(
        itemClick: (Int) -> Unit,
        favoriteClicked: (Int) -> Unit,
        onPromotionClickListener: () -> Unit
    ) {
        // bindingAdapterPosition is read when the click happens and passed on unchanged, including
        // RecyclerView.NO_POSITION if the holder has no adapter position at that moment.
        root.setOnClickListener { itemClick(bindingAdapterPosition) }
        btnFavorite.expandTouchArea()
        btnFavorite.setOnClickListener { favoriteClicked(bindingAdapterPosition) }
        btnPromotion.setOnClickListener { onPromotionClickListener() }
    }

    private fun bindSubtitle(station: GLChargingStation?) {
        binding.tvCpo.apply {
            // A null station, a null cpoName or an empty cpoName hides the operator line.
            isVisible = !station?.cpoName.isNullOrEmpty()
            text = station?.cpoName
        }
    }

    private fun bindDistance(item: MapLocation) {
        binding.tvDistance.apply {
            // The third argument is a placeholder made of dashes and the distance unit symbol.
            text = TextUtils.formatDistance(
                context,
                item.lengthInMeters,
                "--- ${CAppUnitConverter.getDistanceSymbol(true)}"
            )
        }
    }

    private fun bindTitle(station: GLChargingStation?) {
        binding.tvOpen.apply {
            text = station?.openingHours
            isVisible = !station?.openingHours.isNullOrEmpty()
        }
    }

    private fun setPromotionVisible(isVisible: Boolean) {
        binding.btnPromotion.isVisible = isVisible
    }

    private fun bindAvailability(station: GLChargingStation?) {
        binding.tvStatus.apply {
            // There are three outcomes. isAvailable true gives "available" in green. Otherwise,
            // isHereEVSearching explicitly false gives "unavailable". Every other case gives
            // "busy". For example, a null station fails the first test; the elvis then yields
            // true, which negates to false, so the row shows busy.
            val (textRes, color) =
                if (station?.isAvailable == true)
                    Pair(
                        R.string.CA40101_available,
                        ContextCompat.getColor(context, R.color.color_CA50302_green)
                    )
                else if (!(station?.isHereEVSearching ?: true))
                    Pair(
                        R.string.CA50302_unavailable,
                        ContextCompat.getColor(context, R.color.color_CA50302_planned)
                    )
                else
                    Pair(
                        R.string.CA50304_busy,
                        ContextCompat.getColor(context, R.color.color_CA50302_orange)
                    )
            setLocalize(textRes)
            setTextColor(color)
        }

        // A null maxChargeSpeedText is passed as an empty string.
        binding.tvMaxWatt.setLocalize(
            R.string.common_max_value,
            station?.maxChargeSpeedText.orEmpty()
        )
    }

    private fun bindPowerInfo(station: GLChargingStation?) {
        // The title prefers stationName and falls back to address. The address line is shown only
        // when stationName is non-empty, so a title that is already the address does not repeat it
        // below.
        binding.tvTitle.text = station?.stationName ?: station?.address
        binding.tvAddress.apply {
            text = station?.address
            isVisible = !station?.stationName.isNullOrEmpty()
        }
    }

    override fun setFavorite(isFavorite: Boolean) {
        binding.btnFavorite.isSelected = isFavorite
    }

    override fun bind(item: MapLocation) {
        bindPowerInfo(item.glChargingStation)
        bindSubtitle(item.glChargingStation)
        bindDistance(item)
        bindTitle(item.glChargingStation)
        bindAvailability(item.glChargingStation)
        setFavorite(item.isFavorite)
        // The lambda is asked again on every bind, so promotion visibility follows its current
        // result.
        setPromotionVisible(onPromotionVisibility())
    }
}
