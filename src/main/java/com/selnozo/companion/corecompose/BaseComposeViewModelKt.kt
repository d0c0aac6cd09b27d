/*
 * Compose helpers that read a BaseViewModel's streams in step with the host lifecycle. Events go
 * to a suspend handler, state becomes Compose State, and effects drive a Controller's error and
 * progress calls. Each collector is keyed on its flow and the lifecycle owner, so it restarts when
 * either changes. Most remaining functions are alternate names that forward unchanged to these.
 */
package com.selnozo.companion.corecompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun BaseViewModel<*, *, *>.collectEvents(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    eventHandler: suspend (BaseEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(events, lifecycleOwner) {
        // Collection is cancelled when the lifecycle drops below state and restarted when it
        // climbs back. For example, with STARTED it stops at onStop and resumes at onStart.
        lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            events.collect { event ->
                eventHandler(event)
            }
        }
    }
}

@Composable
fun <T : Any> BaseViewModel<*, *, *>.collectAsState(
    state: Lifecycle.State = Lifecycle.State.STARTED
): State<T?> {
    // The caller picks T and the cast is unchecked, so a T unlike the state's real type fails only
    // where a value is used.
    return (this.state as StateFlow<T>).collectStateFlow(state)
}

@Composable
private fun <T> StateFlow<T>.collectStateFlow(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED
): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Remembered so that recomposition reuses one wrapped flow instead of restarting collection.
    val flowLifecycleAware = remember(this, lifecycleOwner) {
        this.flowWithLifecycle(lifecycleOwner.lifecycle, lifecycleState)
    }

    // Seeded with the current value, so the first frame shows the present state before collection
    // delivers anything.
    return flowLifecycleAware.collectAsState(this.value)
}

@Composable
fun BaseViewModel<*, *, *>.collectViewModelState(controller: Controller) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Effects are handled while the lifecycle is at least CREATED, which is wider than the STARTED
    // default used for events and state, and they stop with this effect's scope.
    LaunchedEffect(effects, lifecycleOwner) {
        effects
            .onEach { effect ->
                when (effect) {
                    is ViewModelState.Error -> {
                        controller.showError(effect)
                    }
                    is ViewModelState.Loading -> {
                        // Only dialog-style loading reaches the controller. In
                        // BaseComponentActivity, onDismiss opens the progress dialog that
                        // onRefresh closes at Idle.
                        if (effect.progress is ProgressType.ProgressDialog) {
                            controller.onDismiss()
                        }
                    }
                    is ViewModelState.Idle -> {
                        controller.onRefresh()
                    }
                }
            }
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .launchIn(this)
    }
}

/*
 * The other names screens collect a view model's events, state and loading/error effects by.
 */
@Composable
fun BaseViewModel<*, *, *>.CollectEvents(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: suspend (BaseEvent) -> Unit
) = collectEvents(state, onEvent)

@Composable
fun BaseViewModel<*, *, *>.ObserveEvents(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: suspend (BaseEvent) -> Unit
) = collectEvents(state, onEvent)

@Composable
fun BaseViewModel<*, *, *>.ObserveEvent(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: suspend (BaseEvent) -> Unit
) = collectEvents(state, onEvent)

@Composable
fun BaseViewModel<*, *, *>.collectComposeEvents(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: suspend (BaseEvent) -> Unit
) = collectEvents(state, onEvent)

@Composable
fun BaseViewModel<*, *, *>.collectCompose(controller: Controller) = collectViewModelState(controller)

@Composable
fun BaseViewModel<*, *, *>.bindComposeViewModel(controller: Controller) = collectViewModelState(controller)

@Composable
fun <A : BaseAction, S : BaseState, E : BaseEvent> BaseViewModel<A, S, E>.collectUiState(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED
): State<S> {
    @Suppress("UNCHECKED_CAST")
    return (state as StateFlow<S>).collectStateFlow(lifecycleState)
}

@Composable
fun BaseViewModel<*, *, *>.observeEvents(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: suspend (BaseEvent) -> Unit
) = collectEvents(state, onEvent)

/**
 * JvmName avoids a JVM signature clash with the extension ObserveEvents, whose receiver compiles
 * to the same first parameter.
 */
@Composable
@JvmName("ObserveEventsOf")
fun ObserveEvents(
    viewModel: BaseViewModel<*, *, *>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: suspend (BaseEvent) -> Unit
) = viewModel.collectEvents(state, onEvent)

/** The view model's screen state, typed, read while the lifecycle is at least STARTED. */
@Composable
fun <S : BaseState> collectState(viewModel: BaseViewModel<*, S, *>): State<S> {
    // The lifecycle state is fixed at STARTED, unlike collectUiState, which lets the caller choose
    // it.
    @Suppress("UNCHECKED_CAST")
    return (viewModel.state as StateFlow<S>).collectStateFlow(Lifecycle.State.STARTED)
}
