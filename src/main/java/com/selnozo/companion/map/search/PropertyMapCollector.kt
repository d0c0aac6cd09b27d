/*
 * Replaces each upstream value with the value of the given property read from it, and emits that
 * result downstream untyped and possibly null.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class PropertyMapCollector<T>(
	private val collector: FlowCollector<Any?>,
	private val property: KProperty1<T, Any?>,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		collector.emit(property.get(value))
	}
}
