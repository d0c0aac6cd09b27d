/*
 * Wraps a downstream collector and drops empty location lists, forwarding every other list
 * unchanged.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.map.model.MapLocation

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFilterCollector(private val collector: FlowCollector<List<MapLocation>>) : FlowCollector<List<MapLocation>> {
    override suspend fun emit(value: List<MapLocation>) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
