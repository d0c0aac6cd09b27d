/*
 * Routes screen actions for subscription details to the enrolment and auto-renew use cases. A
 * screen calls emitAction, the init collector passes each action to handleAction, and that starts
 * a separate flow in viewModelScope on the IO dispatcher, wrapped by trackFlow with
 * ProgressType.ProgressDialog. Only a successful enrolment is sent back, as RegisterSuccess on
 * commandFlow; auto-renew results are not forwarded.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.feature.subscriptionplan.domain.model.Subscription
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.AutoRenewUseCase
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.RegisterSubscriptionPlanUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class SubscriptionDetailViewModel @Inject constructor(
    private val registerUseCase: RegisterSubscriptionPlanUseCase,
    private val autoRenewUseCase: AutoRenewUseCase
) : BaseViewModel() {

    sealed class UiAction {
        // Enroll in subscription package
        data class EnrollIn(val subscription: Subscription) : UiAction()

        data class AutoRenew(
            val packageId: String?,
            val subscriptionId: String,
            val isAutoRenew: Boolean
        ) : UiAction()
    }

    sealed class UiCommand {
        object RegisterSuccess : UiCommand()
    }

    data class UiState(private var x: Int = 0)

    /**
     * A buffer of one lets a single action queue up without suspending the emitter while the
     * collector is still busy.
     */
    private val actionFlow = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)

    private val stateFlow = MutableStateFlow(UiState())

    /**
     * Has no replay or buffer, so a command emitted while nothing collects commandFlow is lost,
     * and emit suspends until current collectors take it.
     */
    private val mutableCommandFlow = MutableSharedFlow<UiCommand>()

    val commandFlow: SharedFlow<UiCommand> get() = mutableCommandFlow

    init {
        // handleAction only launches work and returns, so actions can run at the same time and a
        // slow request does not block later actions.
        actionFlow
            .map { handleAction(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Wraps the suspending emit in a coroutine so it can be called from non-suspending UI code;
     * returns the Job.
     */
    fun emitAction(action: UiAction) = viewModelScope.launch { actionFlow.emit(action) }

    private fun handleAction(action: UiAction) {
        when (action) {
            // Register subscription package
            is UiAction.EnrollIn -> {
                trackFlow(
                    registerUseCase.registerPlan(action.subscription.id),
                    ProgressType.ProgressDialog
                )
                    .map { UiCommand.RegisterSuccess }
                    .onEach { mutableCommandFlow.emit(it) }
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)

            }

            is UiAction.AutoRenew -> {
                // The result is collected only to run the update; nothing is sent to commandFlow.
                trackFlow(
                    autoRenewUseCase.updateAutoRenew(
                        action.packageId,
                        action.subscriptionId,
                        action.isAutoRenew
                    ), ProgressType.ProgressDialog
                )
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }
        }
    }
}
