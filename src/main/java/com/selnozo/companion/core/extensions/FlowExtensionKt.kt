package com.selnozo.companion.core.extensions

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Convert [Flow] which emits only one non empty item into a RxJava [Single].
 */
fun <T : Any> Flow<T>.asSingle(): Single<T> = Single.create { emitter ->
    try {
        // Blocks the subscribing thread until the first item arrives. An empty flow makes first()
        // throw NoSuchElementException, which reaches onError below.
        val result = runBlocking {
            first()
        }
        emitter.onSuccess(result)
    } catch (ex: Throwable) {
        emitter.onError(ex)
    }
}

/**
 * Replaces any error in this flow with [itemOnError], optionally reporting the error to [logError].
 */
fun <T> Flow<T>.catchReturn(
    itemOnError: T,
    logError: ((Throwable) -> Unit)? = null,
): Flow<T> = catch { e ->
    logError?.let { logError(e) }
    // Emits the fallback once and then completes. Errors thrown downstream of this operator are
    // not caught.
    emit(itemOnError)
}

/**
 * Runs on the view lifecycle scope, so the callback is skipped if the view is destroyed before
 * delayTime passes. Calling this before the view exists throws.
 */
fun Fragment.launchWithDelay(
    delayTime: Long,
    callback: () -> Unit,
): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        delay(delayTime)
        callback.invoke()
    }

fun <T> Flow<T>.debug(tag: String): Flow<T> = onEach { Timber.d("$tag - $it") }

/**
 * Keeps only the items of type [R] and maps them to the value of [property].
 */
inline fun <reified R, V> Flow<*>.filterIsInstanceWithValue(property: KProperty1<R, V>): Flow<V> =
    filter { it is R }
        .map { it as R }
        .map { property.get(it) }

/**
 *
 * A utility function to pass properties directly to flows.
 *
 * Given a data class or another object that has property A, the following
 *
 * ```
 * fun Flow<MyObj>.property(): Flow<SomeType> = this.map { it.A }
 * ```
 *
 * can now be simplified to
 *
 * ```
 * fun Flow<MyObj>.property(): Flow<SomeType> = this.mapToProperty(MyObj::A)
 * ```
 */
fun <T : Any, PropertyType : Any?> Flow<T>.mapToProperty(
    transform: KProperty1<T, PropertyType>,
    ignoreDistinct: Boolean = false,
): Flow<PropertyType> {
    var result = map { transform.get(it) }
    if (!ignoreDistinct) {
        result = result.distinctUntilChanged()
    }
    return result
}

/**
 * Like [mapToProperty], but skips null property values and emits only distinct values.
 */
fun <T : Any, PropertyType : Any> Flow<T>.mapToPropertyNotNull(
    transform: KProperty1<T, PropertyType?>,
): Flow<PropertyType> = mapNotNull { transform.get(it) }.distinctUntilChanged()

/**
 * This function is made to reduce boilerplate on bindings where parameters are
 * not used and functions only optionally return desired data.
 */
fun <T> Flow<T>.mapToVoid(): Flow<Unit> = map { }

/**
 * This function is just a normal onEach, but includes a catch block for any Exceptions
 * in this flow chain, so it does not cause the collector to dies wile waiting for data.
 */
fun <T> Flow<T>.onEachSafety(action: suspend (T) -> Unit): Flow<T> =
    onEach(action)
        .catch { throwable -> Timber.e(throwable.localizedMessage) }

/**
 * Runs [block] up to [times] times, retrying on [IOException] with a delay that grows by [factor]
 * up to [maxDelay]. Errors of the last attempt are not caught.
 */
suspend fun <T> retryIO(
    times: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend (Int) -> T,
): T {
    var currentDelay = initialDelay
    // With times of 1 or less, nothing is retried and block runs once below. Only IOException is
    // retried; any other error propagates at once.
    repeat(times - 1) { attempt ->
        try {
            return block(attempt)
        } catch (ex: IOException) {
            // you can log an error here and/or make a more finer-grained
            // analysis of the cause to see if retry is needed
        }
        delay(currentDelay)
        // Example: initialDelay 100, factor 2.0 and maxDelay 1000 give waits of 100, 200, 400,
        // 800, 1000, 1000 ms.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block(times - 1) // last attempt
}

/**
 * Retries this flow while [predicate] allows it, waiting between attempts with a delay that
 * grows by [factor] up to [maxDelay].
 */
fun <T> Flow<T>.retryWhenWithExponentialBackoff(
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    predicate: suspend FlowCollector<T>.(cause: Throwable, attempt: Long) -> Boolean,
): Flow<T> = flow {
    // Declared inside flow so that every new collection starts again from initialDelay.
    var currentDelay = initialDelay
    emitAll(
        this@retryWhenWithExponentialBackoff.retryWhen { cause, attempt ->
            val retry = predicate(cause, attempt)
            if (retry) {
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            retry
        },
    )
}

/**
 * Retries this flow at most [maxRetries] times for errors accepted by [predicate].
 */
fun <T> Flow<T>.retryWithExponentialBackoff(
    maxRetries: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    predicate: suspend (cause: Throwable) -> Boolean = { true },
): Flow<T> = retryWhenWithExponentialBackoff(initialDelay, maxDelay, factor) { cause, attempt ->
    if (attempt >= maxRetries) false else predicate(cause)
}

/**
 * Returns a flow that delays values so that it does not emit values faster than the provided delay mills.
 *
 */
fun <T> Flow<T>.throttle(windowDuration: Int): Flow<T> = flow {
    coroutineScope {
        val context = coroutineContext
        // Holds the end of the current window, not the time of the last emission.
        var lastEmissionTime = 0L
        val mutex = Mutex()
        var delayedJob: Deferred<Unit>? = null
        collect {
            mutex.withLock {
                val currentTime = SystemClock.uptimeMillis()
                val lastEmit = lastEmissionTime
                // An item arriving inside the window replaces any pending one, so only the latest item
                // is emitted when the window ends.
                if (lastEmit >= currentTime) {
                    delayedJob?.cancel()
                    delayedJob = async(Dispatchers.Default) {
                        delay(lastEmit - currentTime)
                        mutex.withLock {
                            // Skips the emission if another item went out after this one was scheduled.
                            if (lastEmit == lastEmissionTime) {
                                lastEmissionTime = SystemClock.uptimeMillis() + windowDuration
                                // The emission must happen in the collector's context, because emitting
                                // from Dispatchers.Default breaks flow context preservation.
                                withContext(context) {
                                    emit(it)
                                }
                            }
                        }
                    }
                } else {
                    lastEmissionTime = currentTime + windowDuration
                    emit(it)
                    delayedJob?.cancel()
                }
            }
        }
    }
}
