/*
 * Gives view models one way to run RxJava sources and coroutine flows while reporting their
 * progress and failures as ViewModelState values on the shared events flow. Each wrapper emits
 * Loading when work starts and Idle when it ends or is disposed. Failures go through handleError,
 * which maps them with the injected IErrorManager and emits the Error only when a progress type
 * other than NoProgress was requested. Rx subscriptions are kept in disposables and cleared in
 * onCleared, while flows are handed back for the caller to collect. Many protected methods are
 * alternate names that forward to the justSubscribe overloads.
 */
package com.selnozo.companion.core.base

import androidx.lifecycle.ViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.subscribeSafelyOnSuccess
import com.selnozo.companion.core.managers.IErrorManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

@HiltViewModel
open class BaseViewModel @Inject constructor() : ViewModel() {

    /**
     * Set by field injection after the constructor has run, so calling handleError before then
     * throws because the lateinit property is still unset.
     */
    @Inject
    lateinit var appErrorManager: IErrorManager

    /**
     * There is no replay, so a collector only sees states emitted while it is subscribed. With two
     * extra slots and DROP_OLDEST, tryEmit never suspends or fails, but a slow collector loses the
     * oldest states once more than two are pending.
     */
    val events = MutableSharedFlow<ViewModelState>(
        extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Holds every Rx subscription started by the justSubscribe overloads, so onCleared can stop
     * unfinished ones, whose doOnDispose hooks then emit Idle.
     */
    protected val disposables = CompositeDisposable()

    /**
     * flowOn(IO) moves only the upstream source to the IO dispatcher, so onStart, onCompletion and
     * catch run in the collector's context. Because onCompletion comes before catch, a failure
     * first emits Idle, then handleError emits Idle again and possibly an Error. The exception is
     * swallowed, so the returned flow completes normally.
     */
    protected fun justSubscribe(
        flow: Flow<Any?>,
        progress: ProgressType = ProgressType.ProgressDialog,
        onApiError: ((error: ViewModelState.Error) -> Unit)? = null,

        ): Flow<Any?> = flow.flowOn(Dispatchers.IO)
        .onStart { showLoading(progress = progress) }.onCompletion {
            resetState()
        }.catch { cause ->
            handleError(cause, progress != ProgressType.NoProgress).also {
                // The callback gets the mapped error even when shouldNotify is false and no Error
                // event was emitted.
                onApiError?.invoke(it)
            }
        }

    /**
     * the recommended way to handle Completable
     */
    protected fun justSubscribe(
        completable: Completable,
        progress: ProgressType = ProgressType.ProgressDialog,
        onApiError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) {
        // Nothing runs until this subscription is made, and it is added to disposables so that
        // onCleared can stop it.
        trackedCompletable(completable, progress, onApiError)
            .subscribeSafelyOnComplete()
            .addTo(disposables)
    }

    /**
     * the recommended way to handle Observable
     */
    protected fun justSubscribe(
        observable: Observable<Any>,
        progress: ProgressType = ProgressType.ProgressDialog,
        onApiError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) {
        // Items pass through unchanged, and Idle is emitted only when the observable completes,
        // fails or is disposed, not after each item.
        callApi(observable, progress, onApiError).subscribeSafelyOnNext()
            .addTo(disposables)
    }

    /**
     * the recommended way to handle Single
     */
    protected fun justSubscribe(
        single: Single<Any>,
        progress: ProgressType = ProgressType.ProgressDialog,
        onApiError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) {
        trackedSingle(single, progress, onApiError).subscribeSafelyOnSuccess()
            .addTo(disposables)
    }

    open fun showLoading(
        progress: ProgressType
    ) {
        // This is emitted even for NoProgress, so the collector decides whether
        // Loading(NoProgress) shows anything.
        events.tryEmit(ViewModelState.Loading(progress))
    }

    // The names under which screens subscribe through justSubscribe and drive the progress.
    @Suppress("UNCHECKED_CAST")
    protected fun trackSingle(
        source: Single<*>,
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = justSubscribe(source as Single<Any>, progressType, onError)

    protected fun trackCompletable(
        source: Completable,
        progressType: ProgressType = ProgressType.ProgressDialog,
        onFailure: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = justSubscribe(source, progressType, onFailure)

    @Suppress("UNCHECKED_CAST")
    protected fun trackObservable(
        source: Observable<*>,
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = justSubscribe(source as Observable<Any>, progressType, onError)

    protected fun Observable<*>.subscribeObservable(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackObservable(this, progressType, onError)

    /**
     * The casts only change the static type, and items pass through justSubscribe untouched, so
     * the result still emits T.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> trackFlow(
        source: Flow<T>,
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ): Flow<T> = justSubscribe(source as Flow<Any?>, progressType, onError) as Flow<T>

    protected fun <T> handleState(
        source: Flow<T>,
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ): Flow<T> = trackFlow(source, progressType, onError)

    protected fun Single<*>.execute(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(this, progressType, onError)

    protected fun subscribeSingle(
        single: Single<*>,
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(single, progressType, onError)

    /**
     * Despite its parameter name, this overload takes an Observable and forwards it to
     * trackObservable.
     */
    protected fun subscribeSingle(
        single: Observable<*>,
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackObservable(single, progressType, onError)

    protected fun executeSingle(
        single: Single<*>,
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(single, progressType, onError)

    protected fun subscribeCompletable(
        completable: Completable,
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = justSubscribe(completable, progressType, onError)

    protected fun executeCompletable(
        completable: Completable,
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = justSubscribe(completable, progressType, onError)

    /** Runs a task, by default without a progress indicator. */
    protected fun launchTask(task: Single<*>, progressType: ProgressType = ProgressType.NoProgress) =
        trackSingle(task, progressType)

    /** Maps a throwable to the error state a screen shows, without emitting it. */
    protected val errorStateFactory: IErrorManager
        get() = appErrorManager

    protected fun Single<*>.launchIn(progressType: ProgressType = ProgressType.NoProgress) =
        trackSingle(this, progressType)

    /**
     * The name under which view models follow a flow with a progress indicator; a failure is
     * handled and, when given, [value] is emitted in its place.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> Flow<T>.withProgress(progress: ProgressType, value: T? = null): Flow<T> =
        (this as Flow<Any?>).transformLoading(progress, value) as Flow<T>

    fun showProgress(progress: ProgressType) = showLoading(progress)

    /**
     * Like hideLoading, this only emits Idle and does not stop any running work.
     */
    fun hideProgress() = resetState()

    fun hideLoading() = resetState()

    /** The name under which screens wrap a flow in the loading state. */
    @Suppress("UNCHECKED_CAST")
    fun <T> Flow<T>.showLoadingState(progress: ProgressType): Flow<T> =
        (this as Flow<Any?>).transformLoading(progress) as Flow<T>

    /**
     * Unlike the Flow overload of justSubscribe, this applies no flowOn, and catch comes before
     * onCompletion. A failure is therefore handled first, and Idle is emitted once afterwards
     * because catch ends the flow normally. The fallback is emitted only when it is non-null, so a
     * null value can never stand in for a failed item.
     */
    fun Flow<Any?>.transformLoading(
        progress: ProgressType,
        value:Any? = null) = onStart {
        showLoading(progress)
    }.catch { cause:Throwable ->
        Timber.d(cause)
        handleError(cause, progress != ProgressType.NoProgress)
        value?.let { emit(it) }
    }.onCompletion {
        resetState()
    }

    override fun onCleared() {
        // Subscriptions are disposed before the base class finishes clearing the view model.
        clearDisposables()
        super.onCleared()
    }

    /**
     * Add the doOn*() methods
     */
    private fun trackedCompletable(
        completable: Completable,
        progress: ProgressType,
        onApiError: ((ViewModelState.Error) -> Unit)?,
    ): Completable {
        // Subscribing shows loading, and completion or disposal emits Idle. A failure needs no
        // extra reset here, because handleError emits Idle itself before mapping the error.
        return completable
            .observeOnMain()
            .doOnSubscribe {
                showLoading(progress)
            }
            .doOnComplete {
                resetState()
            }
            .doOnError {
                // For example, NoProgressWithError is not NoProgress, so shouldNotify is true and
                // the Error is emitted. With NoProgress, only the callback sees the error.
                handleError(it, progress != ProgressType.NoProgress).also {
                    onApiError?.invoke(it)
                }
            }
            .doOnDispose {
                resetState()
            }
    }

    /**
     * Add the doOn*() methods
     */
    private fun trackedSingle(
        single: Single<Any>,
        progress: ProgressType,
        onApiError: ((ViewModelState.Error) -> Unit)?,
    ): Single<Any> {
        // These are the same hooks as trackedCompletable, with doOnSuccess ending the loading
        // state once the single value arrives.
        return single
            .observeOnMain()
            .doOnSubscribe {
                showLoading(progress)
            }
            .doOnSuccess {
                resetState()
            }
            .doOnError {
                handleError(it, progress != ProgressType.NoProgress).also {
                    onApiError?.invoke(it)
                }
            }
            .doOnDispose {
                resetState()
            }
    }

    /**
     * Add the doOn*() methods
     */
    @Suppress("UNCHECKED_CAST")
    protected fun callApi(
        observable: Observable<*>,
        progress: ProgressType,
        onApiError: ((ViewModelState.Error) -> Unit)? = null,
    ): Observable<Any> {
        // The closing cast only changes the static element type, and the wildcard source's items
        // are passed on as they are.
        return observable.observeOnMain()
            .doOnSubscribe {
                showLoading(progress)
            }
            .doOnComplete {
                resetState()
            }
            .doOnError {
                handleError(it, progress != ProgressType.NoProgress).also {
                    onApiError?.invoke(it)
                }
            }
            .doOnDispose {
                resetState()
            } as Observable<Any>
    }

    open fun resetState() {
        // Idle carries no payload, so when several tasks run at once, the first one to end emits
        // Idle while the others are still in progress.
        events.tryEmit(ViewModelState.Idle)
    }

    fun clearDisposables() {
        // clear disposes all current subscriptions but, unlike dispose, leaves the composite able
        // to accept new ones.
        disposables.clear()
    }

    /**
     * Handle the throwable error
     */
    open fun handleError(
        throwable: Throwable,
        shouldNotify: Boolean = true
    ): ViewModelState.Error {
        // Idle is emitted before the Error, so a collector sees the loading state end and then the
        // failure.
        resetState()
        return appErrorManager.mapError(throwable).apply {
            // This overrides whatever value mapError put in shouldNotify, including the default of
            // false.
            this.shouldNotify = shouldNotify
            if (shouldNotify) {
                events.tryEmit(this)
            }
        }
    }
}
