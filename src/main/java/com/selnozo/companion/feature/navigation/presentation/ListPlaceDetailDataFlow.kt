/*
 * Presents an untyped upstream flow as a flow of BSListPlaceDetailData. Nothing runs until collect
 * is called, and each collect call collects the upstream again through a new
 * ListPlaceDetailDataCollector.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListPlaceDetailDataFlow(
    private val upstream: Flow<Any?>,
    private val property: KProperty1<Any?, BSListPlaceDetailData>
) : Flow<BSListPlaceDetailData> {
    override suspend fun collect(collector: FlowCollector<BSListPlaceDetailData>) {
        upstream.collect(ListPlaceDetailDataCollector(collector, property))
    }
}
