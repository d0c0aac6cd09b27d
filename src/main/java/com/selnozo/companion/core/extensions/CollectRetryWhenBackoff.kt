/*
 * Re-collects a source flow after failures, waiting longer before each new attempt, and forwards
 * every emitted value to this collector. The caller's predicate alone decides whether to retry, so
 * it must also cap the attempts.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.retryWhen
import kotlin.jvm.internal.Ref

/**
 * Collect and retry flow with given predicate
 *
 * @param predicate condition to check if should retry or not,
 * __NOTES:__ predicate should include attempt check when we can re-attempt to collect flow
 */
internal suspend fun <T> FlowCollector<T>.collectRetryWhenBackoff(
    initialDelay: Long,
    source: Flow<T>,
    predicate: CollectorRetryPredicate<T>,
    backoffFactor: Double,
    maxDelay: Long,
) {
    // The delay is created outside the retry lambda so it grows across attempts; with initialDelay
    // 100, factor 2.0 and maxDelay 300, the waits are 100, 200, 300, 300.
    val currentDelay = Ref.LongRef().apply { element = initialDelay }
    return emitAll(source.retryWhen { cause, attempt ->
        val shouldRetry = this.predicate(cause, attempt)
        if (!shouldRetry) {
            return@retryWhen false
        }

        delay(currentDelay.element)
        // The delay grows only after waiting, so the first retry always waits exactly
        // initialDelay.
        currentDelay.element = (currentDelay.element * backoffFactor)
            .toLong()
            .coerceAtMost(maxDelay)

        shouldRetry
    })
}

/** Decides from the error and the attempt number (from 0) whether to collect the source again. */
typealias CollectorRetryPredicate<T> = suspend FlowCollector<T>.(cause: Throwable, attempt: Long) -> Boolean
