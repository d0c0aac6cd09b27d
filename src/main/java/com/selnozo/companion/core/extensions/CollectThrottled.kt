/*
 * Emits each value at once when the interval has passed, and otherwise delays it. A burst keeps
 * only its newest value, and that value is emitted on the caller's context.
 */
package com.selnozo.companion.core.extensions

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun <T : Any> CoroutineScope.collectThrottled(
    flow: Flow<T>,
    intervalMillis: Int,
    collector: FlowCollector<T>
) {
    // sure that we always deliver flow value in selected
    // context
    val currentCoroutineContext = this.coroutineContext
    // Holds the earliest uptime at which the next value may be emitted, so the first value always
    // passes straight through.
    val lastEmitTime = Ref.LongRef().apply { element = 0 }
    val job = Ref.ObjectRef<Deferred<Unit>>()
    flow.collect {
        val currentTime = SystemClock.uptimeMillis()
        val lastEmit = lastEmitTime.element
        // With an interval of 500, a value at t=0 emits and sets 500. A value at t=200 is held for
        // 300ms, and a value at t=300 cancels it and waits 200ms.
        if (lastEmit >= currentTime) {
            job.element?.cancel()
            job.element = async(context = Dispatchers.Default) {
                delay(timeMillis = lastEmitTime.element - currentTime)
                // check if we still at the latest time to run the emit, try to reduce overhead
                if (lastEmit == lastEmitTime.element) {
                    // The next window is counted from the moment the value is actually emitted,
                    // not from when it arrived.
                    lastEmitTime.element = SystemClock.uptimeMillis() + intervalMillis
                    // always delivery extra calls involve operators in chains
                    withContext(currentCoroutineContext) {
                        collector.emit(it)
                    }
                }
            }
        } else {
            lastEmitTime.element = (currentTime + intervalMillis)
            collector.emit(value = it)
            // Any held value is dropped, because a newer value has just been emitted.
            job.element?.cancel()
        }
    }
}
