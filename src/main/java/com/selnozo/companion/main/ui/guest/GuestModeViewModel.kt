/*
 * Holds the guest-mode screen state and loads vehicle models and banners into it on request. The
 * initial UiState is built at construction from the locale and a remote feature flag. Callers push
 * actions through sendAction into a shared flow, which init collects in viewModelScope and turns
 * into a loading flow per action. Each loading flow writes its results into stateFlow, which
 * observers read through the read-only state property.
 */
package com.selnozo.companion.main.ui.guest

import com.selnozo.companion.vehiclekit.model.BannerInfo
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.domain.usecase.GetBannerListUseCase
import com.selnozo.companion.vehiclekit.domain.usecase.GetCarModelListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("OPT_IN_USAGE")
@HiltViewModel
class GuestModeViewModel @Inject constructor(
    remoteConfig: IRemoteConfigManager,
    buildConfig: BuildConfigManager,
    private val getCarModelListUseCase: GetCarModelListUseCase,
    private val getBannerListUseCase: GetBannerListUseCase
) : BaseViewModel() {
    data class UiState(
        val language: String,
        val accessoriesVisibility: Boolean = false,
        val discovers: List<DiscoverVehicle> = emptyList(),
        val banners: List<BannerInfo> = emptyList()
    )

    sealed interface UiAction {
        object Retrieve : UiAction
    }

    /**
     * Debug builds use the bare language code, while other builds use the formatted language tag.
     * The accessories flag is read once here, so later remote changes do not reach the state.
     */
    private val stateFlow = MutableStateFlow(
        UiState(
            language = if (buildConfig.isDebug()) {
                VFLocale.sharedInstance.languageCode
            } else {
                VFLocale.sharedInstance.formattedLanguageTag
            },
            accessoriesVisibility = remoteConfig.featureFlags.accessoriesVisibility
        )
    )

    /**
     * No replay or buffer: an action emitted while nothing collects is lost, so the collector
     * started in init must run first.
     */
    private val actionFlow = MutableSharedFlow<UiAction>()

    val state: StateFlow<UiState> get() = stateFlow

    init {
        // flatMapLatest cancels an unfinished retrieve when a new action arrives. The state is
        // sampled at that moment.
        actionFlow.flatMapLatest { action -> handleAction(action, stateFlow.value) }
            .launchIn(viewModelScope)
    }

    /**
     * Emitting suspends until the collector takes the action, hence the coroutine.
     */
    fun sendAction(action: UiAction) = viewModelScope.launch {
        actionFlow.emit(action)
    }

    private fun handleAction(
        action: UiAction,
        state: UiState
    ) = when (action) {
        UiAction.Retrieve -> handleRetrieve(state.language)
    }

    private fun handleRetrieve(language: String): Flow<Unit> {
        val carModels = getCarModelListUseCase.getCarModelList(language, true)
            .map { list -> stateFlow.update { it.copy(discovers = list) } }
        val banners = getBannerListUseCase.getBannerList(language, true)
            .map { list -> stateFlow.update { it.copy(banners = list) } }
        // merge runs both loads concurrently, so either list may land first. Each emission
        // replaces only its own field.
        return trackFlow(merge(carModels, banners), ProgressType.ProgressDialog)
    }
}
