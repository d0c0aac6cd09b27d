/*
 * Wraps one list row as a numeric view type plus a map of properties keyed by SimpleItemProperty.
 * The factory functions fill that map from StopOver and PlaceCategory values, and each kind of
 * source gets its own view type number. The shared DiffUtil callback first matches rows by type
 * and ID, then compares their contents with equals. equals compares the type and the whole
 * property map, so any changed property value makes DiffUtil rebind the row.
 */
package com.selnozo.companion.feature.navigation.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.feature.navigation.uiprototype.PlaceCategory
import com.selnozo.companion.map.model.StopOver

class SimpleViewItem(
    val viewItemType: Int,
    val properties: Map<SimpleItemProperty, Any?>,
) {
    companion object {
        // for DiffUtil
        private val diffCallback = object : DiffUtil.ItemCallback<SimpleViewItem>() {
            // Rows with the same viewItemType and the same ID count as the same row. DiffUtil then
            // calls areContentsTheSame to decide whether that row needs rebinding.
            override fun areItemsTheSame(oldItem: SimpleViewItem, newItem: SimpleViewItem): Boolean {
                // A map lookup gives null for a missing key, so two rows built by
                // fromPlacesCategories, which store no ID, pass this check whenever their types
                // match.
                return oldItem.viewItemType == newItem.viewItemType &&
                    oldItem.properties[SimpleItemProperty.ID] == newItem.properties[SimpleItemProperty.ID]
            }

            override fun areContentsTheSame(oldItem: SimpleViewItem, newItem: SimpleViewItem): Boolean {
                // This uses the equals override below, so each property value is compared with its
                // own equals.
                return oldItem == newItem
            }

        }

        fun getDiffCallback(): DiffUtil.ItemCallback<SimpleViewItem> {
            return diffCallback
        }

        /**
         * Builds the short row, whose title is only the address; a null category becomes a null
         * LOCATION_CATEGORY rather than a missing key.
         */
        fun fromStopOver(stopOver: StopOver): SimpleViewItem {
            return SimpleViewItem(
                viewItemType = 2,
                properties = mapOf(
                    Pair(SimpleItemProperty.ID, stopOver.id),
                    Pair(SimpleItemProperty.TITLE, stopOver.address),
                    Pair(SimpleItemProperty.EST_TIME_ARRI, stopOver.estTimeArrival),
                    Pair(SimpleItemProperty.EST_BATTERY_LEVEL_ARRI, stopOver.estBatteryLevelArrival),
                    Pair(SimpleItemProperty.LOCATION_CATEGORY, stopOver.category?.name),
                )
            )
        }

        /**
         * Gives one row per category, in input order, with resource IDs and the search category
         * but no ID entry.
         */
        fun fromPlacesCategories(placesCategory: ArrayList<PlaceCategory>): List<SimpleViewItem> {
            return placesCategory.map { placeCategory ->
                SimpleViewItem(
                    viewItemType = 1,
                    properties = mapOf(
                        Pair(SimpleItemProperty.TITLE_RES_ID, placeCategory.title),
                        Pair(SimpleItemProperty.ICON_DRAWABLE_RES_ID, placeCategory.icon),
                        Pair(SimpleItemProperty.CHIP_SEARCH_CATEGORY, placeCategory.category),
                    )
                )
            }
        }

        /**
         * The title falls back to stopOver.title when address is null; for example, a null address
         * and the title "Home" put "Home" under both TITLE and MAP_LOCATION_TITLE.
         */
        fun fromStopOverFull(stopOver: StopOver): SimpleViewItem {
            return SimpleViewItem(
                viewItemType = 68,
                properties = mapOf(
                    Pair(SimpleItemProperty.ID, stopOver.id),
                    Pair(SimpleItemProperty.TITLE, stopOver.address ?: stopOver.title),
                    Pair(SimpleItemProperty.MAP_LOCATION_TITLE, stopOver.title),
                    Pair(SimpleItemProperty.EST_TIME_ARRI, stopOver.estTimeArrival),
                    Pair(SimpleItemProperty.EST_TIME_DEPT, stopOver.estTimeDeparture),
                    Pair(SimpleItemProperty.EST_BATTERY_LEVEL_ARRI, stopOver.estBatteryLevelArrival),
                    Pair(
                        SimpleItemProperty.EST_BATTERY_LEVEL_DEPT,
                        stopOver.estBatteryLevelDeparture
                    ),
                    Pair(SimpleItemProperty.LOCATION_LATITUDE, stopOver.coordinates.latitude),
                    Pair(SimpleItemProperty.LOCATION_LONGITUDE, stopOver.coordinates.longitude),
                    Pair(SimpleItemProperty.LOCATION_CATEGORY, stopOver.category?.name),
                )
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleViewItem) return false

        if (viewItemType != other.viewItemType) return false
        // Map equality ignores insertion order, so the same keys and values built in a different
        // order still compare equal.
        if (properties != other.properties) return false

        return true
    }

    /**
     * Combines the same two fields that equals checks, so equal items give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = viewItemType.hashCode()
        result = 31 * result + properties.hashCode()
        return result
    }

    override fun toString(): String {
        return "SimpleViewItem(viewItemType=$viewItemType, properties=$properties)"
    }


}
