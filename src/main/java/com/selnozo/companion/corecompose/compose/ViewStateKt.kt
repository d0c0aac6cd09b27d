/*
 * Bridges a BaseComposeViewModel's flows into Compose: shared loading, error and idle events go to
 * the screen's controller, one-off effects go to a caller callback, and view state is rendered
 * once it is non-null. Each collector runs in a LaunchedEffect keyed on the flow and the lifecycle
 * owner, so it restarts if either changes and stops when the composable leaves composition.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.corecompose.LocalController

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Forwards the view model's error/loading/idle states to the screen's controller.
@Composable
internal fun HandleCommonState(viewModel: BaseComposeViewModel<*, *, *>) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val progress = LocalController.current
    val stateEvents = viewModel.eventsStates
    // Collecting down to CREATED keeps error and loading updates reaching the controller while the
    // screen is stopped, unlike the effect collectors below, which use STARTED.
    LaunchedEffect(stateEvents, lifecycleOwner) {
        viewModel.eventsStates
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach { event ->
                when (event) {
                    is ViewModelState.Error -> {
                        progress.showError(event)
                    }
                    is ViewModelState.Loading -> {
                        // Only ProgressDialog loading opens the controller's dialog, while Idle
                        // always hides it, whatever type started it.
                        if (event.progress is ProgressType.ProgressDialog) {
                            progress.onDismiss()
                        }
                    }
                    is ViewModelState.Idle -> {
                        progress.onRefresh()
                    }
                }
            }
            .launchIn(this)
    }
}

@Composable
fun <T> WithViewEffect(
    viewModel: BaseComposeViewModel<*, *, *>,
    effectStateChanged: (T) -> Unit
) {
    val viewEffect = viewModel.effects
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(viewEffect, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewEffect.collect {
                // T is erased, so this cast is not checked here; the caller must choose a T that
                // matches what the view model emits.
                @Suppress("UNCHECKED_CAST")
                effectStateChanged(it as T)
            }
        }
    }
}

@Composable
fun <T> WithViewEffect(
    effect: SharedFlow<T>,
    effectStateChanged: (T) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(effect, lifecycleOwner) {
        // Collection is cancelled on stop and restarted on start, so SharedFlow emissions made
        // while stopped are not delivered unless the flow replays them.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            effect.collect {
                effectStateChanged(it)
            }
        }
    }
}

@Composable
inline fun <reified T : Any> WithViewState(
    viewModel: BaseComposeViewModel<*, *, *>,
    crossinline viewStateChanged: @Composable (T) -> Unit
): State<T?> {
    @Suppress("UNCHECKED_CAST")
    val viewState = viewModel.viewState() as State<T?>
    // Reading value here makes this scope recompose on each state change; null skips rendering but
    // the State is still returned.
    viewState.value?.let {
        viewStateChanged(it)
    }
    return viewState
}

/*
 * The receiver and parameter forms screens call the three helpers above by.
 */
@Composable
fun BaseComposeViewModel<*, *, *>.handleCommonState() = HandleCommonState(this)

@Composable
@JvmName("handleCommonStateOf")
fun handleCommonState(viewModel: BaseComposeViewModel<*, *, *>) = HandleCommonState(viewModel)

@Composable
fun <S : Any, E, F> BaseComposeViewModel<S, E, F>.withViewState(content: @Composable (S) -> Unit) {
    viewState().value?.let { content(it) }
}

@Composable
@JvmName("withViewStateOf")
fun <S : Any, E, F> withViewState(viewModel: BaseComposeViewModel<S, E, F>, content: @Composable (S) -> Unit) =
    viewModel.withViewState(content)

@Composable
fun <S, E, F> BaseComposeViewModel<S, E, F>.withViewEffect(onEffect: (F) -> Unit) = WithViewEffect(effects, onEffect)

@Composable
@JvmName("withViewEffectOf")
fun <S, E, F> withViewEffect(viewModel: BaseComposeViewModel<S, E, F>, onEffect: (F) -> Unit) =
    WithViewEffect(viewModel.effects, onEffect)
