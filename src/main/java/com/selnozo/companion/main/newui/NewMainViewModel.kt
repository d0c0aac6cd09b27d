/*
 * Holds the main screen's badge and feature state in one StateFlow and drives background loading.
 * At construction it sets three feature flags from the build configuration. It then listens to
 * firmware-update, unpaid-bill and order streams, which set the home, account and shopping badges.
 * A refresh pipeline fed by refresh() restarts a set of loading flows chosen by those flags.
 */
package com.selnozo.companion.main.newui

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.debounce
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.feature.account.domain.usecase.CheckUnpaidBillUseCase
import com.selnozo.companion.promotionkit.domain.usecase.ClearVFPointUseCase
import com.selnozo.companion.promotionkit.domain.usecase.GetVFPointUseCase
import com.selnozo.companion.shoppingKit.domain.usecase.GetListOrderUseCase
import com.selnozo.companion.shoppingKit.domain.usecase.ListenOrdersUseCase
import com.selnozo.companion.vehiclekit.domain.usecase.ListenFotaHasNewVersionUseCase
import com.selnozo.companion.vehiclekit.domain.usecase.ListenUnpaidBillUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

@HiltViewModel
class NewMainViewModel @Inject constructor(
    getListOrderUseCase: GetListOrderUseCase,
    checkUnpaidBillUseCase: CheckUnpaidBillUseCase,
    listenOrdersUseCase: ListenOrdersUseCase,
    listenUnpaidBillUseCase: ListenUnpaidBillUseCase,
    listenFotaHasNewVersionUseCase: ListenFotaHasNewVersionUseCase,
    clearVFPointUseCase: ClearVFPointUseCase,
    getVFPointUseCase: GetVFPointUseCase,
    buildConfig: BuildConfigManager
) : BaseViewModel() {

    /**
     * The feature flags are set once here and never change; later updates touch only the badge
     * fields.
     */
    private val stateFlow = MutableStateFlow(
        State(
            chatBotSupported = buildConfig.isFeatureSupported(MarketFeatures.CHAT_BOT),
            shoppingSupported = buildConfig.isFeatureSupported(MarketFeatures.SHOPPING),
            voucherRedeemSupported = buildConfig.isFeatureSupported(MarketFeatures.ACCOUNT_VOUCHER_REDEEM)
        )
    )
    /**
     * The one extra buffer slot lets tryEmit queue a single event while the collector is busy; a
     * further call while that slot is full returns false and is dropped.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        // The RxJava subscription goes into disposables, while the coroutine flows below are bound
        // to viewModelScope.
        listenFotaHasNewVersionUseCase.listenHasNewVersion()
            .doOnNext { hasNewVersion ->
                updateHomeBadge(hasNewVersion)
            }.subscribe().addTo(disposables)
        merge(listenUnpaidBillUseCase.listenUnpaidBills().onEach { hasUnpaidBills ->
            updateAccountBadge(hasUnpaidBills)
        }, listenOrdersUseCase.execute().onEach { orders ->
            updateShoppingBadge(orders)
        }).launchIn(viewModelScope)

        // The list is built once from the initial flags, so the unpaid-bill flow is always
        // included and the orders and VF point flows only when their features are on.
        val list = mutableListOf<Flow<Any>>()
        list.add(checkUnpaidBillUseCase.observeUnpaidBill())
        if (stateFlow.value.shoppingSupported) {
            list.add(getListOrderUseCase.execute())
        }
        if (stateFlow.value.voucherRedeemSupported) {
            list.add(getVFPointUseCase.execute())
        }
        // onStart runs clearVFPointUseCase once, when collection begins; each refresh() then
        // passes debounce(500), and flatMapLatest cancels the previous merged collection before
        // starting all listed flows again.
        refreshEvents.onStart {
            clearVFPointUseCase.execute()
        }.debounce(500).flatMapLatest {
            merge(*list.toTypedArray<Flow<Any>>())
        }.launchIn(viewModelScope)
    }

    private fun updateAccountBadge(showAccountBadge: Boolean) = stateFlow.update { currentState ->
        currentState.copy(showAccountBadge = showAccountBadge)
    }

    private fun updateHomeBadge(showBadge: Boolean) = stateFlow.update { currentState ->
        currentState.copy(showHomeBadge = showBadge)
    }

    /**
     * An empty order list hides the badge; a list of two orders shows it.
     */
    private fun updateShoppingBadge(showBadge: List<Any>) = stateFlow.update { currentState ->
        currentState.copy(showShoppingBadge = showBadge.isNotEmpty())
    }

    fun refresh() {
        refreshEvents.tryEmit(Unit)
    }

    /**
     * The upcast hands callers the read-only type so they cannot set state.
     */
    fun getStateFlow() = stateFlow as StateFlow<State>

    data class State(
        val showHomeBadge: Boolean = false,
        val showAccountBadge: Boolean = false,
        val showShoppingBadge: Boolean = false,
        val chatBotSupported: Boolean = false,
        val shoppingSupported: Boolean = false,
        val voucherRedeemSupported: Boolean = false,
    )
}
