/*
 * Extension functions for RxJava 3 chains. The scheduling helpers subscribe on
 * ExecutorManager.scheduler, and the observeOnMain and applySchedulers families also deliver
 * results on the Android main thread. The subscribeSafely family subscribes with a Timber.d error
 * consumer, so errors are logged instead of reaching RxJavaPlugins. The binding helpers forward
 * each item into a MutableLiveData or a BehaviorRelay. Most names further down only delegate to
 * these core helpers, so changing a core function changes every alias built on it.
 */
package com.selnozo.companion.core.extensions

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.managers.ExecutorManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * This moves only the subscription side to ExecutorManager.scheduler; with no observeOn added,
 * downstream callbacks run on whatever thread the upstream emits on. The Observable and Single
 * versions below do the same.
 */
fun Completable.subscribeOnIo(): Completable {
    return this.subscribeOn(ExecutorManager.scheduler)
}

fun <T : Any> Observable<T>.subscribeOnIo(): Observable<T> {
    return this.subscribeOn(ExecutorManager.scheduler)
}

fun <T : Any> Single<T>.subscribeOnIo(): Single<T> {
    return this.subscribeOn(ExecutorManager.scheduler)
}

/**
 * Being private, this is reached only through ioMainTransformer. It builds the same chain as
 * Completable.observeOnMain but is typed as CompletableSource for the transformer.
 */
private fun Completable.subscribeOnIoObserveMain(): CompletableSource {
    return this.subscribeOnIo().observeOn(AndroidSchedulers.mainThread())
}

/**
 * postValue can be called from any thread; LiveData hands the value to its observers on the main
 * thread, and if several posts arrive before that runs, only the last one is delivered. An error
 * is logged and ends the binding, and the returned Disposable is the only way to stop it earlier.
 */
fun <T : Any> Observable<T>.bindToLiveData(liveData: MutableLiveData<T>): Disposable {
    return this.subscribe(
        Consumer {
            liveData.postValue(it)
        }, { Timber.d(it) }
    )
}

/**
 * The body is identical to bindToLiveData, including its Timber.d error handler.
 */
fun <T : Any> Observable<T>.bindToLiveDataLogged(liveData: MutableLiveData<T>): Disposable {
    return this.subscribe(
        Consumer {
            liveData.postValue(it)
        }, { Timber.d(it) }
    )
}

/**
 * The relay keeps each forwarded item as its latest value and replays it to later subscribers; an
 * upstream error stops forwarding, but the relay itself never terminates.
 */
fun <T : Any> Observable<T>.bindToRelay(relay: BehaviorRelay<T>): Disposable {
    return this.subscribe(
        Consumer {
            relay.accept(it)
        }, { Timber.d(it) }
    )
}

/**
 * Once added, disposing or clearing compositeDisposable disposes this subscription; adding to an
 * already disposed container disposes it at once.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

/**
 * Only zero-length strings are dropped, so " " passes; the map returns each string unchanged.
 */
fun Observable<String>.filterNonEmptyStrings(): Observable<String> {
    return this.filter { string -> string.isNotEmpty() }.map { string -> string }
}

/**
 * The predicate returns true for every item and the map returns it unchanged, so the result emits
 * exactly what the source emits; RxJava 3 already rejects null items itself.
 */
fun <T : Any> Observable<T>.filterNotNull(): Observable<T> {
    return this.filter { any -> true }.map { any -> any }
}

/**
 * Pass this to Completable.compose to add the io-subscribe, main-observe pair at one point in a
 * chain.
 */
fun ioMainTransformer(): CompletableTransformer {
    return CompletableTransformer { upstream ->
        upstream.subscribeOnIoObserveMain()
    }
}

// Errors are only logged; a missing callback is replaced by a no-op.
fun Completable.subscribeSafelyOnComplete(onComplete: (() -> Unit)? = null): Disposable {
    // The null default is resolved once here, so the subscribe lambda never needs a null check.
    val function: () -> Unit = onComplete ?: { }
    // Supplying an error consumer keeps the error away from RxJavaPlugins' global handler, which
    // by default throws it on the emitting thread.
    return this.subscribe({ function() }, { Timber.d(it) })
}

fun <T : Any> Observable<T>.subscribeSafelyOnNext(onNext: ((T) -> Unit)? = null): Disposable {
    // Each item reaches onNext until the first error, which is logged and ends the subscription.
    val function: (T) -> Unit = onNext ?: { }
    return this.subscribe({ function(it) }, { Timber.d(it) })
}

fun <T : Any> Single<T>.subscribeSafelyOnSuccess(onSuccess: ((T) -> Unit)? = null): Disposable {
    val function: (T) -> Unit = onSuccess ?: { }
    // A Single calls either the success lambda once or the error consumer once, never both.
    return this.subscribe({ function(it) }, { Timber.d(it) })
}

/**
 * Besides observeOn, this also applies subscribeOnIo. subscribeOn affects the source wherever it
 * appears, though an earlier subscribeOn closer to the source takes precedence, while observeOn
 * moves only what follows it onto the main thread.
 */
fun Completable.observeOnMain(): Completable {
    return this.subscribeOnIo().observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Observable<T>.observeOnMain(): Observable<T> {
    return this.subscribeOnIo().observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Single<T>.observeOnMain(): Single<T> {
    return this.subscribeOnIo().observeOn(AndroidSchedulers.mainThread())
}

/** Work on the io scheduler, results on the main thread. */
fun <T : Any> Observable<T>.applySchedulers(): Observable<T> = observeOnMain()
fun <T : Any> Single<T>.applySchedulers(): Single<T> = observeOnMain()
fun Completable.applySchedulers(): Completable = observeOnMain()
/**
 * The Maybe variant writes the subscribeOn and observeOn pair inline, because this file has no
 * Maybe overload of subscribeOnIo or observeOnMain.
 */
fun <T : Any> Maybe<T>.applySchedulers(): Maybe<T> = subscribeOn(ExecutorManager.scheduler).observeOn(AndroidSchedulers.mainThread())
/**
 * The next five functions only delegate to applySchedulers, so every one of them yields the same
 * io-subscribe, main-observe chain.
 */
fun <T : Any> Observable<T>.withSchedulers() = applySchedulers()
fun <T : Any> Single<T>.withSchedulers() = applySchedulers()
fun Completable.withSchedulers() = applySchedulers()
fun <T : Any> Single<T>.subscribeSingleOnIo() = applySchedulers()
fun <T : Any> Single<T>.bindToLifecycle() = applySchedulers()

/** Subscribes; errors are only logged. */
fun <T : Any> Observable<T>.subscribeSafely(onNext: (T) -> Unit = {}) = subscribeSafelyOnNext(onNext)
fun <T : Any> Single<T>.subscribeSafely(onSuccess: (T) -> Unit = {}) = subscribeSafelyOnSuccess(onSuccess)
fun Completable.subscribeSafely(onComplete: () -> Unit = {}) = subscribeSafelyOnComplete(onComplete)
/**
 * Errors are logged the same way; because no onComplete action is given, a Maybe that completes
 * empty ends silently without calling onSuccess.
 */
fun <T : Any> Maybe<T>.subscribeSafely(onSuccess: (T) -> Unit = {}): Disposable = subscribe({ onSuccess(it) }, { Timber.d(it) })
/**
 * subscribeNext, subscribeOnNext and subscribeSafelyNext all resolve to subscribeSafelyOnNext with
 * a required callback.
 */
fun <T : Any> Observable<T>.subscribeNext(onNext: (T) -> Unit) = subscribeSafelyOnNext(onNext)
fun <T : Any> Observable<T>.subscribeOnNext(onNext: (T) -> Unit) = subscribeSafelyOnNext(onNext)
fun <T : Any> Observable<T>.subscribeSafelyNext(onNext: (T) -> Unit) = subscribeSafelyOnNext(onNext)
/**
 * Unlike the helpers around it, this overload passes no error consumer, so an upstream error goes
 * to RxJavaPlugins.onError as an OnErrorNotImplementedException.
 */
fun <T : Any> Observable<T>.subscribe(onNext: (T) -> Unit): Disposable = subscribe(Consumer { onNext(it) })
fun <T : Any> Single<T>.subscribeOnSuccess(onSuccess: (T) -> Unit) = subscribeSafelyOnSuccess(onSuccess)
fun Completable.subscribeOnComplete(onComplete: () -> Unit) = subscribeSafelyOnComplete(onComplete)
fun Completable.subscribeSafelyComplete() = subscribeSafelyOnComplete()
/**
 * subscribeSilently and subscribeDefault subscribe with empty callbacks, so items are discarded
 * and only errors are logged; the returned Disposable is the only handle for stopping them.
 */
fun <T : Any> Observable<T>.subscribeSilently() = subscribeSafely()
fun <T : Any> Single<T>.subscribeSilently() = subscribeSafely()
fun Completable.subscribeSilently() = subscribeSafely()
fun <T : Any> Observable<T>.subscribeDefault() = subscribeSafely()
fun <T : Any> Single<T>.subscribeDefault() = subscribeSafely()
fun Completable.subscribeDefault() = subscribeSafely()

/**
 * disposedBy and addToComposite are other names for addTo.
 */
fun Disposable.disposedBy(compositeDisposable: CompositeDisposable) = addTo(compositeDisposable)
fun Disposable.addToComposite(compositeDisposable: CompositeDisposable) = addTo(compositeDisposable)

/** The first value of the flow as a Single. */
fun <T : Any> Flow<T>.flowToSingle() = asSingle()
