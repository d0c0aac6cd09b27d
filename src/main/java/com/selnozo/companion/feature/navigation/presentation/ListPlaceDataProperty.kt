/*
 * Exposes ShowListPlaceState.data as a property reference, so code can read that field through
 * get() without naming the command type directly.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import kotlin.reflect.KProperty1

internal val listPlaceDataProperty: KProperty1<MapSearchCommand.ShowListPlaceState, BSListPlaceDetailData> =
    MapSearchCommand.ShowListPlaceState::data
