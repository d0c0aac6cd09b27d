/*
 * Wraps the view model so a quick-favorite selection can be invoked like a function, delegating to
 * doSelectQuickFav.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.FavoriteType

private class SelectQuickFavFunction(
    private val receiver: SearchLocationViewModel,
) {
    suspend operator fun invoke(
        type: FavoriteType,
    ) = receiver.doSelectQuickFav(type)
}
