/*
 * Hands a remote-parking tap to the view model and forwards each value its handler flow emits
 * until completion.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun FlowCollector<Any?>.collectRemoteParkingTapped(viewModel: SummonModeViewModel, action: SummonModeViewModel.UiAction.RemoteParkingTapped)  = emitAll(viewModel.handleRemoteParkingTapped(action))
