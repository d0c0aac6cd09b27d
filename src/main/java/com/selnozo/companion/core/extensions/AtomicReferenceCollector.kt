/*
 * Flow collector that stores each emitted value in the shared reference and keeps only the latest
 * one.
 */
package com.selnozo.companion.core.extensions

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

internal class AtomicReferenceCollector<T>(private val reference: AtomicReference<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        reference.set(value)
    }
}
