/*
 * Suspend handler taking a collector and an error that only logs the tag and message, never
 * emitting or rethrowing.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class IgnoreExceptionHandler<V>(private val tag: String) :
        suspend (FlowCollector<V?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<V?>, throwable: Throwable) {
        Timber.i("[HERE] ===> $tag >> ignoreException: ${throwable.localizedMessage}")
    }
}
