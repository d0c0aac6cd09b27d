package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Channel flow operator that collects the upstream [f] through [p], either directly in the collector's
 * context or through the producer scope of [ChannelFlow].
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val f: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Collects f into collector. It is called directly, under a new context via o, or with a
     * SendingCollector from g, so it must work the same on every path.
     */
    protected abstract suspend fun p(
        collector: FlowCollector<T>
    ): Unit

    override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when channel creation is not needed (capacity -3)
        if (c == -3) {
            val collectContext = coroutineContext
            // Slight optimization when operator preserves collect context
            val newContext = CoroutineContextKt.d(collectContext, a)
            // When merging a changes nothing, upstream runs directly in the caller's context, with
            // no context switch and no channel.
            if (newContext == collectContext)
                return p(collector)
            // fast path for preserved dispatchers
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor])
                return o(collector, newContext)
        }
        // slow path
        super.collect(collector)
    }

    // Slow path when output channel is required
    override suspend fun g(scope: ProducerScope<T>) =
        p(SendingCollector(scope))

    /**
     * Only reached when the dispatcher matches the caller's, so running p under newContext stays
     * on the same interceptor.
     */
    private suspend fun o(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) =
        d(newContext, a(collector, coroutineContext)) { collector ->
            p(collector)
        }

    // debug toString
    override fun toString(): String = "$f -> ${super.toString()}"
}
