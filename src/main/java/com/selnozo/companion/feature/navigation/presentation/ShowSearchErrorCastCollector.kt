/*
 * Casts each upstream value to ShowSearchError and emits it downstream; the cast throws on any
 * other value, including null, so upstream must be filtered first.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import kotlinx.coroutines.flow.FlowCollector

class ShowSearchErrorCastCollector(
    private val collector: FlowCollector<MapSearchCommand.ShowSearchError>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value as MapSearchCommand.ShowSearchError)
    }
}
