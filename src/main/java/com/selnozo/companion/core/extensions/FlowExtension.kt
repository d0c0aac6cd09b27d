/*
 * Pairs every upstream value with the most recent value of another flow, which a child coroutine
 * collects alongside; upstream values arriving before that flow emits are dropped. Also keeps
 * values of one type and sends to a channel without throwing.
 */
package com.selnozo.companion.core.extensions

import androidx.fragment.app.Fragment
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlinx.coroutines.flow.debounce as debounceFlow

fun <T, R, V> Flow<T>.withLatestFrom(
    other: Flow<R>,
    transform: suspend (a: T, b: R) -> V
): Flow<V> = flow {
    coroutineScope {
        val latest = AtomicReference<R>()
        val otherJob = launch {
            try {
                other.collect { latest.set(it) }
            } catch (e: CancellationException) {
                if (isActive) this@coroutineScope.cancel(e)
            }
        }
        // A null reference, whether initial or emitted by the other flow, skips the upstream
        // value.
        collect { value ->
            latest.get()?.let { emit(transform(value, it)) }
        }
        // The collector of other is cancelled once upstream completes; otherwise
        // coroutineScope would keep waiting for it.
        otherJob.cancel()
    }
}

/**
 * Keeps only the values that are instances of [R]
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified R> Flow<*>.filterIsInstanceWithValue(): Flow<R> =
    filter { it is R } as Flow<R>

/**
 * Extension to send safely without throwing
 */
fun <T> SendChannel<T>.trySendSafely(value: T): Boolean {
    return if (!isClosedForSend) {
        try {
            trySend(value).isSuccess
        } catch (e: CancellationException) {
            false
        }
    } else {
        false
    }
}

/** On an error, [onError] is told and [value] is emitted before the flow completes. */
fun <T> Flow<T>.emitOnError(value: T, onError: ((Throwable) -> Unit)? = null): Flow<T> = catchReturn(value, onError)

fun <T> Flow<T>.catchAndEmit(value: T) = emitOnError(value) { Timber.e(it) }

/** An error is logged and ends the flow without a value. */
fun <T> Flow<T>.catchAndEmit() = guarded()

@JvmName("catchAndEmitOf")
fun <T> catchAndEmit(f: Flow<T>, t: T) = f.catchAndEmit(t)

fun <T> Flow<T>.catchWithDefault(value: T) = catchAndEmit(value)
fun <T> Flow<T>.emitEmptyOnError(value: T) = catchAndEmit(value)
fun <T> Flow<T>.onErrorEmit(value: T) = catchAndEmit(value)
fun <T> Flow<T>.withDefault(value: T) = catchAndEmit(value)
fun <T> Flow<T>.withDefaultValue(value: T) = catchAndEmit(value)
fun <T> Flow<T>.withErrorHandling(value: T) = catchAndEmit(value)

/** An error is logged and ends the flow without failing its collector. */
fun <T> Flow<T>.guarded(): Flow<T> = catch { Timber.e(it) }

/** Each value and any error are logged. */
fun <T> Flow<T>.withLogging(): Flow<T> = onEach { Timber.d("value: $it") }.guarded()

/** Emits Unit for each value; an error is logged and ends the flow. */
fun <T> Flow<T>.wrapFlow(): Flow<Unit> = map {}.guarded()

fun <T> Flow<T>.mapLatestResult() = wrapFlow()

fun <T> Flow<T>.asIoFlow() = flowOn(Dispatchers.IO)
fun <T> Flow<T>.flowOnIo() = flowOn(Dispatchers.IO)

/** The selected part of each value, emitted only when it changes. */
fun <T, K> Flow<T>.distinctUntilChangedBy(selector: (T) -> K): Flow<K> = map(selector).distinctUntilChanged()

/** The selected part of each value, emitted only when it changes; [ignoreDistinct] emits every one. */
fun <T, R> Flow<T>.selectDistinct(selector: (T) -> R, ignoreDistinct: Boolean = false): Flow<R> =
    map(selector).let { if (ignoreDistinct) it else it.distinctUntilChanged() }

fun <T, R> Flow<T>.mapDistinct(selector: (T) -> R) = selectDistinct(selector)
fun <T, R> Flow<T>.distinctMap(selector: (T) -> R) = selectDistinct(selector)
fun <T, R> Flow<T>.distinctMapped(selector: (T) -> R) = selectDistinct(selector)
fun <T, R> Flow<T>.select(selector: (T) -> R) = selectDistinct(selector)

fun <T> Flow<T>.onEachItem(action: suspend (T) -> Unit) = onEach(action)
fun <T> Flow<T>.onEachSafely(action: suspend (T) -> Unit) = onEachSafety(action)
fun <T> Flow<T>.collectInto(collector: suspend (T) -> Unit) = onEach(collector)
fun <T> Flow<T>.collectTo(collector: suspend (T) -> Unit) = onEach(collector)
fun <T> Flow<T>.collectOnLoading(action: suspend (T) -> Unit) = onEach(action)

/** Collects on the main thread until the flow ends; errors are logged. */
fun <T> Flow<T>.collectSafely(onNext: (T) -> Unit): Job = onEach { onNext(it) }.guarded().launchIn(MainScope())

/** Each value with the current value of [state]. */
fun <T, S, R> Flow<T>.mapWithState(state: StateFlow<S>, transform: suspend (T, S) -> R): Flow<R> = map { transform(it, state.value) }

fun <T, S, R> Flow<T>.combineWithState(state: StateFlow<S>, transform: suspend (T, S) -> R) = mapWithState(state, transform)

@OptIn(FlowPreview::class)
fun <T> Flow<T>.debounce(timeoutMillis: Long): Flow<T> = debounceFlow(timeoutMillis)

fun Fragment.launchDelayed(delay: Long, callback: () -> Unit) = launchWithDelay(delay, callback)
