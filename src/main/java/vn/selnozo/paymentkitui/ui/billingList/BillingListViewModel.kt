/*
 * Turns changes to three filter inputs into a ready signal for the billing list screen, and passes
 * through user and build configuration checks. Each input sits in a relay that starts at Invalid,
 * and init wires them into one stream at once, so the first ready event is posted during
 * construction.
 */
package vn.selnozo.paymentkitui.ui.billingList

import java.util.Date
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class BillingListViewModel @Inject constructor(
    private val buildConfigManager: BuildConfigManager,
    private val userManager: IUserManager,
) : BaseViewModel() {

    val filterReadyEvent = SingleLiveData<Boolean>()
    /**
     * Since every relay holds a default, combineLatest has all three values at once; without
     * defaults nothing would fire until each input had emitted.
     */
    val filterValidityFirst: BehaviorRelay<Validity<String>> = BehaviorRelay.createDefault(Validity.Invalid)
    val filterValiditySecond: BehaviorRelay<Validity<Date>> = BehaviorRelay.createDefault(Validity.Invalid)
    val filterValidityThird: BehaviorRelay<Validity<Date>> = BehaviorRelay.createDefault(Validity.Invalid)

    init {
        observeFilterState()
    }

    // Fires a filter-ready event whenever any of the three filter validities emits.
    private fun observeFilterState() {
        // The values are dropped and only the fact of a change goes on; an equal value re-emitted
        // by a relay is filtered out and posts nothing.
        Observable.combineLatest(
            filterValidityFirst.distinctUntilChanged(),
            filterValiditySecond.distinctUntilChanged(),
            filterValidityThird.distinctUntilChanged()
        ) { _, _, _ -> Unit }.subscribeSafelyOnNext(::onFilterStateChanged).addTo(disposables)
    }

    private fun onFilterStateChanged(unit: Unit) {
        // Always true, so observers must read the relays for the actual values.
        filterReadyEvent.postValue(true)
    }

    fun hasCountryCode() = userManager.hasCountryCode()

    fun isBuildFlagEnabled() = buildConfigManager.isBuildFlagEnabled()

    /** True where charging has its own global flow, whose markets have no battery leasing. */
    val isChargingFlagEnabled get() = buildConfigManager.isFeatureEnabled(MarketFeatures.CHARGING_GL)

}
