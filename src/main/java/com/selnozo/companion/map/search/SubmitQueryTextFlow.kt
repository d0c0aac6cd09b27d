/*
 * Turns an upstream of SubmitQuery actions into a flow of strings by applying the given property
 * to each action.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SubmitQueryTextFlow(
  private val flow: Flow<Any?>,
  private val property: SearchLocationViewModel.UiAction.SubmitQuery.() -> String
) : Flow<String> {
  /**
   * Each element is cast to SubmitQuery first, so any other value, null included, fails the cast
   * and ends collection.
   */
  override suspend fun collect(collector: FlowCollector<String>) = flow.collect(
    SubmitQueryTextCollector(collector) { (this as SearchLocationViewModel.UiAction.SubmitQuery).property() }
  )
}
