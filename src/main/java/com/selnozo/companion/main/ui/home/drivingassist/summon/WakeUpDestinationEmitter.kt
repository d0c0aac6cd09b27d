/*
 * Emits a wake-up destination to the shared flow. Unlike a state flow, emit may suspend, depending
 * on the buffer and the subscribers.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiDestination
import kotlinx.coroutines.flow.MutableSharedFlow

internal class WakeUpDestinationEmitter(
    private val sharedFlow: MutableSharedFlow<UiDestination>
) : suspend (UiDestination) -> Unit {
    override suspend fun invoke(destination: UiDestination) = sharedFlow.emit(destination)
}
