/*
 * Pairs every upstream value with the most recent value of another flow, which a child coroutine
 * collects alongside; upstream values arriving before that flow emits are dropped.
 */
package com.selnozo.companion.core.extensions

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

suspend inline fun <T, R, V> Flow<T>.withLatestFrom(
    other: Flow<R>,
    crossinline transform: suspend (a: T, b: R) -> V
): Flow<V> = flow {
    coroutineScope {
        val latest = AtomicReference<R>()
        launch {
            try {
                other.collect { latest.set(it) }
            } catch (e: CancellationException) {
                this@coroutineScope.cancel(e)
            }
        }
        // A null reference, whether initial or emitted by the other flow, skips the upstream
        // value.
        collect { value ->
            latest.get()?.let { emit(transform(value, it)) }
        }
    }
}
