/*
 * Applies the receiver lambda to every upstream value, null included, and emits its result
 * downstream, one output per input.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

private class SelectSuggestionItemCollector<T>(
  private val collector: FlowCollector<T>,
  private val property: Any?.() -> T
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    collector.emit(value.property())
  }
}
