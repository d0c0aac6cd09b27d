/*
 * Applies the receiver lambda to every upstream value, null included, and emits the result; an
 * exception from the lambda ends collection.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitQueryTextCollector<T>(
  private val collector: FlowCollector<T>,
  private val property: Any?.() -> T
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    collector.emit(value.property())
  }
}
