/*
 * Retry rule that ignores the failure and always allows another attempt.
 */
package com.selnozo.companion.core.extensions

internal suspend fun retryAlways(cause: Throwable) = true
