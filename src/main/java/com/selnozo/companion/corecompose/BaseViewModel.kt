/*
 * A base ViewModel that runs a one-way state machine: screens push actions into a buffered shared
 * flow, and each action is reduced against the current state into a flow of results. Results that
 * are a BaseEvent go to the events flow, and results that are a BaseState replace the state.
 * Loading, idle and mapped errors go to a separate effects flow through the protected flow
 * extensions. Property initializers run in declaration order before the init block, so the flows
 * already exist when the state machine starts collecting them.
 */
package com.selnozo.companion.corecompose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.utils.CAppShared
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The constructor takes a BaseState, not a State, so the state is only cast to State when it is
 * handed to reduce.
 */
abstract class BaseViewModel<Action : BaseAction, State : BaseState, Event : BaseEvent>(
    initialState: BaseState
) : ViewModel() {
    /**
     * Subclasses add their Rx subscriptions here, and all of them are disposed in onCleared.
     */
    protected val disposables = CompositeDisposable()

    /**
     * Replay is zero, so an action emitted while no collector is subscribed is lost. When 20
     * actions are waiting, each new one evicts the oldest.
     */
    private val actionFlow = MutableSharedFlow<BaseAction>(
        extraBufferCapacity = 20,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * tryEmit never suspends, and with DROP_OLDEST it always succeeds, so it is safe to call from
     * UI callbacks.
     */
    val actionSender: (BaseAction) -> Unit = {
        actionFlow.tryEmit(it)
    }

    /** [actionSender] under the names screens send actions by. */
    val onAction: (BaseAction) -> Unit get() = actionSender

    fun dispatchAction(action: BaseAction) = actionSender(action)

    fun actionHandler(): (BaseAction) -> Unit = actionSender

    protected val eventFlow = MutableSharedFlow<BaseEvent>(
        extraBufferCapacity = 20,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: SharedFlow<BaseEvent> = eventFlow

    protected val stateFlow = MutableStateFlow(initialState)
    val state: StateFlow<BaseState> = stateFlow

    /**
     * No buffer, so emit suspends until every subscriber has taken the effect, and an effect
     * emitted with no subscribers is dropped.
     */
    private val effectFlow = MutableSharedFlow<Any>()
    val effects: SharedFlow<Any> = effectFlow

    init {
        setupStateMachine()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * The mapped error goes to effects, and the flow then ends, emitting the fallback first if one
     * is given.
     */
    protected fun Flow<Any?>.catchError(value: Any? = null, shouldNotify: Boolean = true): Flow<Any?> = catch {
        val error = CAppShared.errorManager.mapError(it)
        error.shouldNotify = shouldNotify
        effectFlow.emit(error)
        value?.let {
            emit(it)
        }
    }

    /**
     * Launches the flow on its own in viewModelScope and hands its Job to the caller so it can be
     * kept or cancelled. It returns a single None at once, so the reducer goes on without waiting,
     * and errors are only logged.
     */
    protected fun Flow<Any>.fireAndForget(jobCancelable: (Job) -> Job): Flow<None> {
        jobCancelable(
            catch {
                Timber.d("[HERE-170] 🔴 ===> fireAndForget.catch >> error =${it.localizedMessage}")
            }.onCompletion {
                Timber.d("[HERE-171] 🏁 ===> fireAndForget.onCompletion >> error = ${it?.localizedMessage}")
            }.launchIn(viewModelScope)
        )
        return flowOf(None)
    }

    /**
     * Each call gets its own coroutine, so delayed actions arrive in order of when their delay
     * ends, not in order of the calls.
     */
    protected fun sendAction(action: BaseAction, delayMs: Long? = null) {
        viewModelScope.launch {
            delayMs?.let { delay(it) }
            actionFlow.emit(action)
        }
    }

    protected fun Flow<Any?>.transformLoading(
        progress: ProgressType = ProgressType.ProgressDialog,
        value: Any? = null
    ): Flow<Any?> = onStart {
        effectFlow.emit(ViewModelState.Loading(progress))
    }.catch {
        val error = CAppShared.errorManager.mapError(it)
        // An error from a flow shown with NoProgress is mapped but marked as not to be notified.
        error.shouldNotify = progress != ProgressType.NoProgress
        effectFlow.emit(error)
        value?.let { emit(it) }
    }.onCompletion {
        effectFlow.emit(ViewModelState.Idle)
    }

    abstract fun Action.reduce(state: State): Flow<Any>

    /*
     * The other names screens send actions and shape their flows by: [sendAction]; loading shown
     * while a flow runs; a failure reported and replaced by a fallback value.
     */
    protected fun action(action: BaseAction, delayMs: Long? = null) = sendAction(action, delayMs)

    protected fun sendDelayedAction(action: BaseAction, delayMs: Long) = sendAction(action, delayMs)

    protected fun dispatch(action: BaseAction) = sendAction(action)

    protected val dispatcher: (BaseAction) -> Unit = { sendAction(it) }

    @Suppress("UNCHECKED_CAST")
    protected fun mutableState(): MutableStateFlow<State> = stateFlow as MutableStateFlow<State>

    protected fun <T> Flow<T>.showProgress(progress: ProgressType = ProgressType.ProgressDialog): Flow<T> = onStart {
        effectFlow.emit(ViewModelState.Loading(progress))
    }.onCompletion {
        effectFlow.emit(ViewModelState.Idle)
    }

    protected fun <T> Flow<T>.asLoadingFlow(): Flow<T> = showProgress()

    protected fun <T> Flow<T>.withRequestHandling(): Flow<T> = showProgress()

    protected fun <T> Flow<T>.handleResult(): Flow<T> = showProgress()

    protected fun <T> Flow<T>.request(viewModel: BaseViewModel<*, *, *>): Flow<T> = showProgress()

    protected fun <T> Flow<T>.handleFlow(): Flow<T> = showProgress()

    /**
     * Unlike catchError, this leaves the error's shouldNotify as the error manager set it.
     */
    protected fun <T> Flow<T>.collectWithState(default: T?): Flow<T> = catch {
        effectFlow.emit(CAppShared.errorManager.mapError(it))
        default?.let { emit(it) }
    }

    /**
     * filterIsInstance then drops every item that is not a BaseResult.
     */
    protected fun Flow<Any?>.buildResult(fallback: BaseResult): Flow<BaseResult> = catchError(fallback).filterIsInstance()

    protected fun Flow<Any?>.asActionFlow(default: Any? = null, shouldNotify: Boolean = true): Flow<Any> =
        catchError(default, shouldNotify).filterNotNull()

    protected fun <T> Flow<T>.asResultFlow(): Flow<T> = collectWithState(null)

    protected fun <T> Flow<T>.asLoadingEventWithoutFlag(): Flow<T> = collectWithState(null)

    /**
     * flatMapLatest cancels a reduce flow that is still running when a newer action arrives. For
     * example, if B comes in while A's request is pending, A's results never arrive. Each reduce
     * sees the state value from when its action arrived.
     */
    private fun setupStateMachine() {
        actionFlow
            .flatMapLatest { action ->
                @Suppress("UNCHECKED_CAST")
                (action as Action).reduce(state = stateFlow.value as State).catchError(
                    value = None,
                    shouldNotify = false
                )
            }
            .onEach { result ->
                when (result) {
                    is BaseEvent -> eventFlow.emit(result)
                    is BaseState -> stateFlow.emit(result)
                }
            }
            .catch {
                Timber.d("[HERE-96] ===> #catch.StateMachine = ${it.localizedMessage}")
            }
            .onCompletion {
                Timber.d("[HERE-101] ===> #onCompletion.StateMachine")
            }
            .launchIn(viewModelScope)
    }
}
