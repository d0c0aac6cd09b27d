/*
 * Defines the closed set of inputs the no-car dashboard can receive: lifecycle and refresh
 * triggers, results of data loads carrying their lists, and user taps carrying the tapped item.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.vehiclekit.model.BannerInfo
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle

/**
 * Because the interface is sealed, a when over these actions can be checked for exhaustiveness, so
 * adding a subtype surfaces every place that must handle it.
 */
sealed interface NoCarAction : BaseAction {
    object OnViewCreated : NoCarAction
    object PullToRefresh : NoCarAction
    data class OnUnreadNotification(val data: Boolean) : NoCarAction
    data class OnListenUpcomingTestDrivesSuccess(val data: List<ItemTestDriveNoCar>) : NoCarAction
    data class OnListenOrdersSuccess(val data: List<CarOrderModel>) : NoCarAction
    data class OnGetListCarModelSuccess(val data: List<DiscoverVehicle>) : NoCarAction
    /**
     * Entries may be null, matching the nullable element type of banners in NoCarState.
     */
    data class OnGetBannerInfoSuccess(val data: List<BannerInfo?>) : NoCarAction
    data class OnVehicleButtonClicked(val data: DiscoverVehicle) : NoCarAction
    data class OnUpcomingItemClicked(val data: ItemTestDriveNoCar) : NoCarAction
    data class OnOrderItemClicked(val data: CarOrderModel) : NoCarAction
    data class OnMoreItemClicked(val data: NoCarMoreItem) : NoCarAction
}
