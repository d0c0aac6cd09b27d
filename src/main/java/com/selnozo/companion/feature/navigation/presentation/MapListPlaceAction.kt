/*
 * Answers list place events by routing them to the map fragment's navigator and view models.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.listplace.ListPlaceAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchAction
import com.selnozo.companion.map.model.MapLocation

class MapListPlaceAction(private val fragment: MapFragment) : ListPlaceAction {
    override fun onPromotionClick() {
        with(fragment) {
            // requireContext throws if the fragment is not attached to a context at click time.
            iNavigator.navigateToChargingCredits(requireContext())
        }
    }

    override fun onPlaceSelected(place: MapLocation) {
        fragment.searchViewModel.sendAction(MapSearchAction.SelectMapLocation(place))
    }

    override fun onFavoriteClick(position: Int) {
        // Only the list position is passed on, not the place itself.
        fragment.favoritePlaceViewModel.selectPlaceAt(position)
    }
}
