package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Calls the same refreshRoute as collectRefreshRoute; only the parameter name differs.
 */
internal suspend inline fun FlowCollector<Any?>.collectRefreshRouteAgain(viewModel: SummonModeViewModel, geoCoordinates: GeoCoordinates)  = emitAll(viewModel.refreshRoute(geoCoordinates))
