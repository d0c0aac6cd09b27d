/*
 * Forwards every value of handleBackPressTapped's flow to this collector, suspending until that
 * flow completes.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun FlowCollector<Any?>.collectBackPressTapped(viewModel: SummonModeViewModel, action: SummonModeViewModel.UiAction.BackPressTapped)  = emitAll(viewModel.handleBackPressTapped(action))
