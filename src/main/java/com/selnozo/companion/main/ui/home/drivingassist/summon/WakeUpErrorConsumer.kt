/*
 * An RxJava error consumer that turns any wake-up failure into a navigation destination on a
 * coroutine producer channel.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiDestination
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.channels.ProducerScope

internal class WakeUpErrorConsumer(
    private val scope: ProducerScope<UiDestination>
) : Consumer<Throwable> {

    private fun onWakeUpError(throwable: Throwable) {
        // The throwable is discarded, so every error becomes the same Failed destination. trySend
        // drops it if the channel is full or closed.
        scope.trySend(UiDestination.WakeUpApi.Failed)
    }

    override fun accept(it: Throwable) = onWakeUpError(it)
}
