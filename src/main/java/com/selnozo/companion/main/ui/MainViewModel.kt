/*
 * Drives the VF point fetch from a restartable stream. The init block picks the fetch flows once,
 * then collects clearEvents in viewModelScope, calling the clear use case when collection starts.
 * Each event from requestClear passes throttle(500), then flatMapLatest cancels any fetch still
 * running and starts the picked flows again.
 */
package com.selnozo.companion.main.ui

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.throttle
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.promotionkit.domain.usecase.ClearVFPointUseCase
import com.selnozo.companion.promotionkit.domain.usecase.GetVFPointUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class MainViewModel @Inject constructor(
    clearVFPointUseCase: ClearVFPointUseCase,
    getVFPointUseCase: GetVFPointUseCase,
    userManager: IUserManager,
    buildConfig: BuildConfigManager,
) : BaseViewModel() {

    /**
     * No replay and one buffer slot, so an event sent before collection starts is lost, and one
     * sent while another is still buffered is refused.
     */
    private val clearEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )

    init {
        // Built once at construction. A later change to the feature flag or to whether the user
        // has a country code is not picked up.
        val fetchers = buildList<Flow<Any?>> {
            // The fetch is added only with voucher redeem on and no country code; otherwise each
            // event maps to flowOf(Unit), which ends at once.
            if (buildConfig.isFeatureEnabled(MarketFeatures.ACCOUNT_VOUCHER_REDEEM) && !userManager.hasCountryCode()) {
                add(getVFPointUseCase.execute())
            }
        }

        clearEvents
            .onStart { clearVFPointUseCase.execute() }
            .throttle(500)
            .flatMapLatest { if (fetchers.isEmpty()) flowOf(Unit) else merge(*fetchers.toTypedArray()) }
            .launchIn(viewModelScope)
    }

    /**
     * Emits an event that restarts the VF point fetch.
     */
    fun requestClear() {
        clearEvents.tryEmit(Unit)
    }
}
