/*
 * Emits only values that are ShowSearchError to the wrapped collector, still typed Any?, and drops
 * the rest, including null, keeping upstream order.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import kotlinx.coroutines.flow.FlowCollector

class ShowSearchErrorFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is MapSearchCommand.ShowSearchError) {
            collector.emit(value)
        }
    }
}
