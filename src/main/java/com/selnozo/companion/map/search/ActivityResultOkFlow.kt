/*
 * Wraps an untyped flow so each collection sees only its ActivityResultOk values, filtered by a
 * fresh ActivityResultOkCollector.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityResultOkFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ActivityResultOkCollector(collector))
    }
}
