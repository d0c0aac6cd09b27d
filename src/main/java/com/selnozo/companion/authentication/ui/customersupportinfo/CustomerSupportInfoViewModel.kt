/*
 * Keeps the customer-support screen state: a language code chosen once at construction and the
 * support sections loaded for it. accept emits actions into a shared flow that init collects and
 * routes to handleAction. There, Retrieve starts a repository request whose results replace info
 * in the state returned by getUiState.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.persistent.model.CustomerSupportInfoModel
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.VFLocale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerSupportInfoViewModel @Inject constructor(
    buildConfig: BuildConfigManager,
    private val loginRepository: LoginRepository,
) : BaseViewModel() {

    /**
     * Language is fixed here. The region check picks primaryCode or fallbackCode of
     * VFLocale.current, and no later code changes it.
     */
    private val uiState = MutableStateFlow(
        UiState(
            if (buildConfig.isVietnamRegion()) VFLocale.current.primaryCode
            else VFLocale.current.fallbackCode
        )
    )
    /**
     * One buffer slot lets emit return without suspending while the collector started in init is
     * still handling an earlier action.
     */
    private val actions = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)

    init {
        actions
            .onEach(::handleAction)
            .launchIn(viewModelScope)
    }

    data class UiState(
        val language: String,
        val info: List<CustomerSupportInfoModel>? = null
    )

    sealed interface UiAction {
        data object Retrieve : UiAction
    }

    fun accept(action: UiAction): Job = viewModelScope.launch {
        actions.emit(action)
    }

    fun getUiState(): StateFlow<UiState> = uiState

    /**
     * Each call launches a new collection in viewModelScope. flowOn sits after onEach, so the
     * repository flow, the progress wrapper and the state update all run on the IO dispatcher.
     */
    private fun loadCustomerSupportInfo(language: String) {
        trackFlow(loginRepository.getCustomerSupportInfo(language), ProgressType.ProgressDialog)
            .onEach { result ->
                uiState.update {
                    it.copy(info = result)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun handleAction(action: UiAction) = when (action) {
        is UiAction.Retrieve -> loadCustomerSupportInfo(uiState.value.language)
    }

}
