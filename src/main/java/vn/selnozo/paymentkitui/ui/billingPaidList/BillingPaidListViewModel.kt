/*
 * Holds the filter state and the visibility flag for the paid-bill list. Three BehaviorRelays hold
 * the validity of a text value and two dates. Combining them posts true to singleLiveData on each
 * distinct change, and this also happens once at construction because every relay starts at
 * Invalid. checkVisibility works through an ordered chain of checks: the feature flag, then the
 * GSM check, then a scan of vehicles for the PrimaryDriver role. It publishes the result on
 * visible. Values are posted, so these methods may be called from a background thread.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList

import java.util.Date
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.uiPrototype.base.UserRole
import vn.selnozo.paymentkitapi.models.VehicleInfo
import com.selnozo.companion.core.usecase.CheckGSMUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import vn.selnozo.paymentkitapi.repositories.PaymentVehicleRepository

@HiltViewModel
class BillingPaidListViewModel @Inject constructor(
    private val paymentVehicleRepository: PaymentVehicleRepository,
    private val buildConfigManager: BuildConfigManager,
    private val checkGSMUseCase: CheckGSMUseCase,
) : BaseViewModel() {
    val singleLiveData = SingleLiveData<Boolean>()
    /**
     * Each relay starts at Invalid so combineLatest has a value from all three at once. Without
     * these defaults, no change signal would fire until every filter had been set.
     */
    val firstValidityRelay = BehaviorRelay.createDefault<Validity<String>>(Validity.Invalid)
    val secondValidityRelay = BehaviorRelay.createDefault<Validity<Date>>(Validity.Invalid)
    val thirdValidityRelay = BehaviorRelay.createDefault<Validity<Date>>(Validity.Invalid)
    private val allowedRoles: Array<UserRole> = arrayOf(UserRole.PrimaryDriver)

    init {
        // Subscribing here means the first combined emission, built from the three defaults, posts
        // true right away during construction.
        observeFilterState()
    }

    // Signals a filter change whenever any of the three validity states emits.
    private fun observeFilterState() {
        Observable.combineLatest(
                firstValidityRelay.distinctUntilChanged(),
                secondValidityRelay.distinctUntilChanged(),
                thirdValidityRelay.distinctUntilChanged()
        ) { _, _, _ -> Unit }
                .subscribeSafelyOnNext(::emitFilterChange)
                .addTo(disposables)
    }

    /**
     * The combined values are discarded. Observers learn only that something changed and must read
     * the relays for the current filters.
     */
    private fun emitFilterChange(unit: Unit) {
        singleLiveData.postValue(true)
    }

    /**
     * Null and empty lists are both rejected. Otherwise the result is true if the list holds any
     * role in allowedRoles. For example, [PrimaryDriver] passes, while a list with only other
     * roles fails.
     */
    private fun hasAllowedRole(userRoles: List<UserRole>?): Boolean {
        if (userRoles.isNullOrEmpty()) {
            return false
        }

        return allowedRoles.any { role -> userRoles.contains(role) }
    }

    private val mutableVisible = MutableLiveData(false)
    val visible: LiveData<Boolean> = mutableVisible
    /**
     * The order of checks matters. A disabled feature hides the list even when the GSM check
     * passes, and a passing GSM check shows it without touching the repository.
     */
    fun checkVisibility() {

        if (!isFeatureEnabled()) {
            mutableVisible.postValue(false)
            return
        }

        if (isGsmCheckPassed()) {
            mutableVisible.postValue(true)
            return
        }
        // filterIsInstance drops nulls and other types, so an entry that is not a VehicleInfo is
        // skipped rather than causing a failure.
        val vehicles = paymentVehicleRepository.getVehicles().filterIsInstance<VehicleInfo>()
        if (vehicles.isEmpty()) {
            mutableVisible.postValue(false)
            return
        }
        // The loop stops at the first vehicle with an allowed role. If no vehicle matches, false
        // is posted below.
        for (item in vehicles) {
            if (hasAllowedRole(item.userRole?.filterIsInstance<UserRole>())) {
                mutableVisible.postValue(true)
                return
            }
        }
        mutableVisible.postValue(false)

    }

    fun isGsmCheckPassed(): Boolean {
        return checkGSMUseCase.execute()
    }

    fun isFeatureEnabled(): Boolean {
        return buildConfigManager.isSelnoZoVN()
    }
}
