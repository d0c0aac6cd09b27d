package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspends until the flow from handleWakeUp completes, forwarding each of its Unit
 * emissions.
 */
internal suspend inline fun FlowCollector<Any?>.collectWakeUpTapped(viewModel: SummonModeViewModel, action: SummonModeViewModel.UiAction.WakeUpTapped)  = emitAll(viewModel.handleWakeUp(action))
