/*
 * Casts each upstream value to SubmitQuery and forwards it; any other value, null included, makes
 * the cast throw.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitQueryTypedCollector(
  private val collector: FlowCollector<SearchLocationViewModel.UiAction.SubmitQuery>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    collector.emit(value as SearchLocationViewModel.UiAction.SubmitQuery)
  }
}
