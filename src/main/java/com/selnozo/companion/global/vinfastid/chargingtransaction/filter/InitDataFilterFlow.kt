/*
 * Wraps a source flow so collecting it yields only InitData actions, each value checked by
 * InitDataFilterCollector.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitDataFilterFlow(private val source: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(InitDataFilterCollector(collector))
    }

}
