/*
 * Writes possibly null car coordinates into the wrapped state flow. Emit never suspends, and a
 * value equal to the current one is dropped.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import kotlinx.coroutines.flow.MutableStateFlow

internal class FetchCarLocationCoordinatesEmitter(
    private val stateFlow: MutableStateFlow<GeoCoordinates?>
) : suspend (GeoCoordinates?) -> Unit {
    override suspend fun invoke(coordinates: GeoCoordinates?) = stateFlow.emit(coordinates)
}
