/*
 * Declares a detail action that receives the service booking center chosen from the place detail
 * sheet.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail

import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSDetailAction
import com.selnozo.companion.serviceskit.domain.model.BaseServiceBookingCenter

interface PlaceDetailAction : MapBSDetailAction {
    fun onServiceCenterSelected(serviceCenter: BaseServiceBookingCenter)
}
