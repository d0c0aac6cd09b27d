/*
 * Turns each upstream value into BSPlaceDetailData via property.get and emits it downstream, one
 * output per input; emit suspends until the wrapped collector returns.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.FlowCollector

class PlaceDetailDataCollector<T>(
    private val collector: FlowCollector<BSPlaceDetailData>,
    private val property: KProperty1<T, BSPlaceDetailData>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(property.get(value))
    }
}
