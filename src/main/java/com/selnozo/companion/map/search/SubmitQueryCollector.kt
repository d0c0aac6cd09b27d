/*
 * Filters upstream values: only SubmitQuery actions are forwarded, and every other value, null
 * included, is silently dropped.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitQueryCollector(
  private val collector: FlowCollector<Any>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is SearchLocationViewModel.UiAction.SubmitQuery) collector.emit(value)
  }
}
