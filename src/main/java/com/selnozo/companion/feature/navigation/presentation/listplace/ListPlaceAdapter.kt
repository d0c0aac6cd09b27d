/*
 * Shows MapLocation rows, choosing the holder by the ordinal of each row's category. Global EV
 * charging stations get GLChargingStationPlaceViewHolder; every other view type gets
 * ListPlaceViewHolder. A change sent with the favourite payload updates only the favourite button
 * instead of rebinding the whole row.
 */
package com.selnozo.companion.feature.navigation.presentation.listplace

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ItemGlobalChargingStationPlaceBinding
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory

class ListPlaceAdapter(
    private val onPromotionVisibility: () -> Boolean,
    private val onItemClickListener: (Int) -> Unit,
    private val onFavoriteClickListener: (Int) -> Unit,
    private val onPromotionClickListener: () -> Unit
) : ListAdapter<MapLocation, BaseListPlaceViewHolder>(MapLocation.diffCallback()) {

    companion object {
        /**
         * This value must match the payload given when notifying the change; it is compared with
         * == against each payload object.
         */
        private const val PAYLOAD_FAVORITE = 12
    }

    private fun createChargingStationViewHolder(parent: ViewGroup) =
        GLChargingStationPlaceViewHolder(
            ItemGlobalChargingStationPlaceBinding.bind(
                parent.inflate(
                    R.layout.item_global_charging_station_place
                )
            ),
            onPromotionVisibility,
            onItemClickListener,
            onFavoriteClickListener,
            onPromotionClickListener
        )

    override fun getItemViewType(position: Int): Int {
        // A null category falls back to the default view type, which onCreateViewHolder sends to
        // the else branch unless it equals the charging-station ordinal.
        return getItem(position).category?.ordinal ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: BaseListPlaceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: BaseListPlaceViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full bind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Payloads other than PAYLOAD_FAVORITE leave the holder untouched, and each favourite
        // payload re-reads isFavorite from the current item.
        payloads.forEach { payload ->
            if (payload == PAYLOAD_FAVORITE) {
                holder.setFavorite(getItem(position).isFavorite)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListPlaceViewHolder {
        return when (viewType) {
            MapLocationCategory.GL_EV_CHARGING_STATION.ordinal -> createChargingStationViewHolder(
                parent
            )
            else -> {
                // The plain place holder receives only the item and favourite callbacks, not the
                // promotion callbacks.
                val view = parent.inflate(R.layout.item_list_place)
                ListPlaceViewHolder(view, onItemClickListener, onFavoriteClickListener)
            }

        }

    }
}
