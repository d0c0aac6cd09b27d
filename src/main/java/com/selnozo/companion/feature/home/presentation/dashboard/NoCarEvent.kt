/*
 * Lists the one-off navigation outcomes of the no-car dashboard, each naming a destination and the
 * id or model it needs.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.vehiclekit.model.BannerInfo
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle

sealed interface NoCarEvent : BaseEvent {
    data class NavigateToOrder(val id: String, val isOpenDetail: Boolean) : NoCarEvent
    data class NavigateToCharging(val sessionId: String?) : NoCarEvent
    /**
     * id defaults to null, so the event can be built without picking a specific test drive.
     */
    data class NavigateToTestDrive(val id: String? = null) : NoCarEvent
    data class NavigateToDiscover(val data: DiscoverVehicle) : NoCarEvent
    data class NavigateToMoreOurApp(val data: BannerInfo) : NoCarEvent
    object NavigateToGuideAddYourCar : NoCarEvent
}
