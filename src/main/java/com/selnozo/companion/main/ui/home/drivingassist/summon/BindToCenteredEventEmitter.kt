/*
 * Writes the given, possibly null, coordinates into the wrapped state flow. Emitting a value equal
 * to the current one changes nothing.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import kotlinx.coroutines.flow.MutableStateFlow

internal class BindToCenteredEventEmitter(
    private val stateFlow: MutableStateFlow<GeoCoordinates?>
) : suspend (GeoCoordinates?) -> Unit {
    override suspend fun invoke(coordinates: GeoCoordinates?) = stateFlow.emit(coordinates)
}
