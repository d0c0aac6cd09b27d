package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspends until the flow from refreshRoute completes, forwarding each of its Unit
 * emissions.
 */
internal suspend inline fun FlowCollector<Any?>.collectRefreshRoute(viewModel: SummonModeViewModel, it: GeoCoordinates)  = emitAll(viewModel.refreshRoute(it))
