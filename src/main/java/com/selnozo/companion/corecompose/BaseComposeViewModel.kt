/*
 * Base ViewModel for Compose screens with a one-way flow: the UI calls sendEvent, subclasses
 * handle it in onEvent and publish a new state through setState, and composition reads that state
 * through viewState. Loading, idle and error signals go out on eventsStates and one-off effects go
 * out on effects. Both are shared flows without replay, so values emitted while nothing is
 * collecting are lost.
 */
package com.selnozo.companion.corecompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.utils.CAppShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseComposeViewModel<ViewState, ViewEvent, ViewEffect>(
    initialState: ViewState? = null
) : ViewModel() {

    private val mutableEventsStates = MutableSharedFlow<ViewModelState>()
    val eventsStates: SharedFlow<ViewModelState> = mutableEventsStates

    /**
     * Stays null until the first setState when no initial state is given, so both state and
     * viewState may yield null.
     */
    private val _viewState = MutableStateFlow(initialState)

    protected var state: ViewState?
        get() = _viewState.value
        @JvmName("assignState") set(value) { _viewState.value = value }

    private val mutableEffects = MutableSharedFlow<ViewEffect>()
    val effects = mutableEffects.asSharedFlow()

    protected fun setState(value: ViewState) {
        _viewState.update { value }
    }

    protected abstract fun onEvent(event: ViewEvent)

    @Composable
    fun viewState(): androidx.compose.runtime.State<ViewState?> {
        return _viewState.collectAsState()
    }

    protected fun showLoading(progress: ProgressType = ProgressType.ProgressDialog) = viewModelScope.launch {
        mutableEventsStates.emit(ViewModelState.Loading(progress))
    }

    protected fun hideLoading() = viewModelScope.launch {
        mutableEventsStates.emit(ViewModelState.Idle)
    }

    protected fun showError(
        error: Throwable,
        shouldNotify: Boolean = true
    ) = viewModelScope.launch {
        val errorState = CAppShared.instance.errorHandler().mapError(error)
        errorState.shouldNotify = shouldNotify
        mutableEventsStates.emit(errorState)
    }

    protected fun emitEffect(effect: ViewEffect) = viewModelScope.launch {
        mutableEffects.emit(effect)
    }

    fun sendEvent(event: ViewEvent) {
        onEvent(event)
    }

    /** [sendEvent] under the name the community screens use. */
    fun intent(event: ViewEvent) = sendEvent(event)

    /** [transformLoading] under the names the community view models use. */
    protected fun <T> handleFlow(flow: Flow<T>): Flow<T> = flow.transformLoading()
    protected fun <T> Flow<T>.withLoading(defaultValue: T? = null): Flow<T> = transformLoading(default = defaultValue)
    protected fun <T> Flow<T>.runWithLoading(): Flow<T> = transformLoading()
    protected fun <T> Flow<T>.loading(): Flow<T> = transformLoading()

    // Shows loading while the flow runs, reports errors and optionally emits a fallback value
    protected fun <T> Flow<T>.transformLoading(
        progress: ProgressType = ProgressType.ProgressDialog,
        default: T? = null,
    ): Flow<T> {
        // catch only sees failures from upstream. Because onCompletion comes after it, hideLoading
        // runs after success, after a caught error or after cancellation. For example, a failing
        // flow with default 0 shows the error, emits 0 and then hides loading; with no default it
        // simply ends.
        return this.onStart {
            showLoading(progress)
        }.catch {
            showError(it)
            default?.let { emit(it) }
        }.onCompletion {
            hideLoading()
        }
    }
}
