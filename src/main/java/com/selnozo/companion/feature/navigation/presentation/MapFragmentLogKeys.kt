/*
 * Picks the navigation analytics key for a map location category. Both EV charging categories
 * share NavigationCharging, and four other categories each get their own key. Every other category
 * yields null, so callers must handle having no key.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.map.model.MapLocationCategory

fun MapLocationCategory.toLogKey() = categoryToLogKey(this)

internal fun categoryToLogKey(category: MapLocationCategory): FLogKey? = when (category) {
    MapLocationCategory.EV_CHARGING_STATION, MapLocationCategory.GL_EV_CHARGING_STATION -> {
        FLogKey.NavigationCharging
    }

    MapLocationCategory.SERVICE_CENTRE -> {
        FLogKey.NavigationServiceCenter
    }

    MapLocationCategory.RESTAURANT -> {
        FLogKey.NavigationRestaurant
    }

    MapLocationCategory.GROCERY -> {
        FLogKey.NavigationGrocery
    }

    MapLocationCategory.HOTEL -> {
        FLogKey.NavigationHotel
    }

    else -> null
}
