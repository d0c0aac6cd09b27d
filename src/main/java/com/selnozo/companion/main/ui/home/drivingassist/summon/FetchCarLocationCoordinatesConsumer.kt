/*
 * An RxJava consumer that hands each coordinate pair into a coroutine producer channel.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.channels.ProducerScope

internal class FetchCarLocationCoordinatesConsumer(
    private val scope: ProducerScope<GeoCoordinates>
) : Consumer<GeoCoordinates> {

    private fun emitCoordinates(it: GeoCoordinates) {
        // trySend never blocks the Rx thread. If the channel is full or closed, the coordinates
        // are dropped and the result is ignored.
        scope.trySend(it)
    }

    override fun accept(it: GeoCoordinates) = emitCoordinates(it)
}
