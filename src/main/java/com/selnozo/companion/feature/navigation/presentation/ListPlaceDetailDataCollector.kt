/*
 * Turns each upstream value into a BSListPlaceDetailData by reading the given property from it,
 * then emits that result downstream in the same order.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.FlowCollector

internal class ListPlaceDetailDataCollector(
    private val collector: FlowCollector<BSListPlaceDetailData>,
    private val property: KProperty1<Any?, BSListPlaceDetailData>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Reading the property from a value that does not own it, null included, throws here and
        // ends the collection.
        collector.emit(property.get(value))
    }
}
