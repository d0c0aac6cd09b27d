/*
 * Picks a default map location for a market. Four markets map to fixed city coordinates and any
 * other market falls back to Hanoi. The lookup tables are lazy, so they are built on first access.
 */
package com.selnozo.companion.map

import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.map.model.MapLocation
import java.util.Locale

object MapLocaleHelper {
    private val hanoiLocation = MapLocation(latitude = 21.027764, longitude = 105.83416)
    private val washingtonLocation = MapLocation(latitude = 38.907192, longitude = -77.036871)
    private val ottawaLocation = MapLocation(latitude = 45.45083759126562, longitude = -75.70003651211353)
    private val berlinLocation = MapLocation(latitude = 52.5161037, longitude = 13.3802296)


    private val vietnameseLocale by lazy {
        Locale("vi", "VN")
    }

    /**
     * Keys are matched by Locale equality, so only an exact language-country pair matches; en-US
     * equals Locale.US, while plain English matches nothing.
     */
    private val localeLocations by lazy {
        mapOf(
            vietnameseLocale to hanoiLocation,
            Locale.US to washingtonLocation,
            Locale.CANADA to ottawaLocation,
        )
    }
    private val marketLocations by lazy {
        mapOf(
            MarketEnum.selnoZoVN to hanoiLocation,
            MarketEnum.selnoZoEU to berlinLocation,
            MarketEnum.selnoZoUS to washingtonLocation,
            MarketEnum.selnoZoCA to ottawaLocation,
        )
    }

    fun getLocationForMarket(marketEnum: MarketEnum): MapLocation {
        // A market that is not in the table gets the Vietnam entry's coordinates, so callers
        // always get a location and never null.
        return marketLocations[marketEnum] ?: hanoiLocation
    }
}
