/*
 * Retry rule that stops once attempt reaches maxAttempts; for lower attempts, onRetry decides from
 * the failure.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.invokeRetry(
    cause: Throwable,
    attempt: Long,
    maxAttempts: Int,
    onRetry: suspend (Throwable) -> Boolean,
): Boolean {
    return if (attempt >= maxAttempts) {
        false
    } else {
        onRetry.invoke(cause)
    }
}
