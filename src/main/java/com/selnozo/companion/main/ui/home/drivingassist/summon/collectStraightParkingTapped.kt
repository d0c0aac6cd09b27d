/*
 * Hands a straight-parking tap to handleStraightParkingTapped and re-emits that flow's values
 * here, returning once the flow finishes.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun FlowCollector<Any?>.collectStraightParkingTapped(viewModel: SummonModeViewModel, action: SummonModeViewModel.UiAction.StraightParkingTapped)  = emitAll(viewModel.handleStraightParkingTapped(action))
