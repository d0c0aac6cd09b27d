/*
 * Holds the immutable UI state for the home dashboard: wallpaper, logo, header, feature lists,
 * vehicle readings and nested sub-states for settings, service, climate, tire pressure and valet
 * mode.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import com.selnozo.companion.core.model.WallpaperInfo
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.domain.model.Distance
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeFeature

/**
 * Every field has a default, so HomeState() is a complete initial state with empty lists, an empty
 * name, a zero distance and a temp of 22.0. Changes go through data-class copy.
 */
data class HomeState(
    val wallpaperInfo: WallpaperInfo? = null,
    val logo: Int = R.drawable.logo_car_vf3,
    val headerViewState: HeaderViewState = HeaderViewState(),
    val overdueBillVisibility: Boolean = false,
    val controlFeatures: List<HomeFeature.Control> = emptyList(),
    val cardFeatures: List<HomeFeature.Card> = emptyList(),
    val greenLifeSupported: Boolean = false,
    val settingState: SettingState = SettingState(),
    val serviceState: ServiceState = ServiceState(),
    val vehicleName: String = "",
    val odo: Distance = Distance(0.0),
    val temp: Double = 22.0,
    val climateState: ClimateState = ClimateState(),
    val tirePressureState: TirePressureState = TirePressureState(),
    val valetModeState: ValetModeState = ValetModeState(),
) : BaseState
