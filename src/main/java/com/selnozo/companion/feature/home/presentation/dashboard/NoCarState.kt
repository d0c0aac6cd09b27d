/*
 * Holds everything the no-car dashboard renders as one immutable snapshot; all fields are val, so
 * any change means building a new instance, for example through the generated copy.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem
import com.selnozo.companion.vehiclekit.model.BannerInfo
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle

/**
 * language is the only field without a default and must always be supplied; flags start false and
 * lists start empty.
 */
data class NoCarState(
    val language: String,
    val hasUnread: Boolean = false,
    val isTestDriveEnabled: Boolean = false,
    val upcomingTestDrives: List<ItemTestDriveNoCar> = emptyList(),
    val orders: List<CarOrderModel> = emptyList(),
    val listCarModel: List<DiscoverVehicle> = emptyList(),
    val banners: List<BannerInfo?> = emptyList(),
    val moreItems: List<NoCarMoreItem> = emptyList()
) : BaseState
