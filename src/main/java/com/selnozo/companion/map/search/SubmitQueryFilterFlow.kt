/*
 * A flow that yields only the upstream's SubmitQuery actions; each collect re-collects the
 * upstream through SubmitQueryCollector.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SubmitQueryFilterFlow(
  private val flow: Flow<Any?>
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) = flow.collect(
    SubmitQueryCollector(collector)
  )
}
