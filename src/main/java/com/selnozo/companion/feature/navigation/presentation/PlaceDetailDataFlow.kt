/*
 * A cold mapping flow: each collect call collects upstream anew through a
 * PlaceDetailDataCollector, so every element reaches the caller as its BSPlaceDetailData property
 * value.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaceDetailDataFlow<T>(
    private val upstream: Flow<T>,
    private val property: KProperty1<T, BSPlaceDetailData>
) : Flow<BSPlaceDetailData> {

    override suspend fun collect(collector: FlowCollector<BSPlaceDetailData>) {
        upstream.collect(PlaceDetailDataCollector(collector, property))
    }
}
