/*
 * Adds extension helpers that turn a flow into an RxJava Single, map flows to property values,
 * recover from or log errors, throttle and combine emissions, retry suspending work with growing
 * delays, and run fragment callbacks after a delay. Each flow helper wraps or builds a cold flow,
 * so nothing runs until a collector subscribes.
 */
package com.selnozo.companion.core.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CancellationException
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Keeps only the values that are instances of [R]
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified R> Flow<*>.filterIsInstanceWithValue(): Flow<R> =
    filter { it is R } as Flow<R>

/**
 * Logs every value of the flow, prefixed with [message]
 */
fun <T> Flow<T>.debug(message: String): Flow<T> =
    onEach { value -> Timber.d("$message - $value") }

fun <T> Flow<T>.asSingle(): Single<T> {
    return Single.create { emitter ->
        try {
            // Blocks the subscribing thread until the first value arrives; an empty flow makes
            // first() throw NoSuchElementException, which is passed to onError.
            emitter.onSuccess(runBlocking { first() })
        } catch (e: Throwable) {
            emitter.onError(e)
        }
    }
}

fun <T> Flow<T>.catchReturn(value: T, onError: ((Throwable) -> Unit)? = null): Flow<T> =
    catch {
        onError?.invoke(it)
        // The fallback is emitted once after the error, and then the flow completes.
        emit(value)
    }

fun Fragment.launchWithDelay(delay: Long, callback: () -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        delay(delay)
        callback.invoke()
    }

/**
 * Safely maps a flow to a property
 */
fun <T, R> Flow<T>.mapToProperty(
    transform: KProperty1<T, R>,
    ignoreDistinct: Boolean = false
): Flow<R> {
    // Without distinctUntilChanged, repeated equal property values all pass through.
    return if (ignoreDistinct) {
        map { transform.get(it) }
    } else {
        map { transform.get(it) }
            .distinctUntilChanged()
    }
}

/**
 * Safely maps a flow to a property
 */
fun <T, R : Any> Flow<T>.mapToPropertyNotNull(
    transform: KProperty1<T, R?>
): Flow<R> = mapNotNull { transform.get(it) }
    .distinctUntilChanged()

/**
 * Maps any flow to [Unit]
 */
fun <T> Flow<T>.mapToVoid(): Flow<Unit> =
    map {}

/**
 * Safely handles exceptions in a Flow
 */
fun <T> Flow<T>.onEachSafety(
    action: suspend (T) -> Unit
): Flow<T> =
    onEach(action)
        .catch {
            // An error from action or from upstream is only logged; the flow then completes
            // normally instead of failing.
            Timber.e(it.localizedMessage)
        }

/**
 * Runs [block], retrying it with an exponential backoff when it throws
 */
suspend fun <T> retryIO(
    times: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend (Int) -> T
): T {
    var currentDelay = initialDelay
    // Each failed attempt waits and then multiplies the delay, capped at maxDelay; for example,
    // initialDelay 100, factor 2 and maxDelay 300 give waits of 100, 200 and 300. With times of
    // one or less, this loop is skipped and only the final call runs.
    repeat(times - 1) { attempt ->
        try {
            return block(attempt)
        } catch (e: Exception) {
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
    }
    // The final attempt is outside any try, so its exception reaches the caller.
    return block(times - 1) // last attempt
}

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

/**
 * Emits a value only if at least [interval] milliseconds passed since the last emitted one
 */
fun <T> Flow<T>.throttle(interval: Int): Flow<T?> {
    return flow {
        coroutineScope {
            // Starting at zero means the first value always passes.
            var lastEmission = 0L
            this@throttle.collect { value ->
                val now = System.currentTimeMillis()
                // With interval 1000, values arriving at 0 ms, 400 ms and 1200 ms after the first
                // one emit only the first and the third; dropped values are never emitted later.
                if (now - lastEmission >= interval) {
                    lastEmission = now
                    this@flow.emit(value)
                }
            }
        }
    }
}

/**
 * Combines every value with the latest value of [other], if any
 */
fun <T, U, R> Flow<T>.withLatestFrom(
    other: Flow<U>,
    transform: suspend (value: T, latest: U?) -> R
): Flow<R> {
    return flow {
        coroutineScope {
            // This stays null until other emits, so early values are paired with a null latest.
            var latest: U? = null
            val otherJob = launch {
                other.collect { latest = it }
            }
            this@withLatestFrom.collect { value ->
                this@flow.emit(transform(value, latest))
            }
            // The collector of other is cancelled once upstream completes; otherwise
            // coroutineScope would keep waiting for it.
            otherJob.cancel()
        }
    }
}
