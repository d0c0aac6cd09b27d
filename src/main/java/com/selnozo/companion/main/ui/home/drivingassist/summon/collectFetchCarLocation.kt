/*
 * Re-emits all values from handleFetchCarLocation's flow into this collector, returning only once
 * that flow completes.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun FlowCollector<Any?>.collectFetchCarLocation(viewModel: SummonModeViewModel, action: SummonModeViewModel.UiAction.FetchCarLocation)  = emitAll(viewModel.handleFetchCarLocation(action))
