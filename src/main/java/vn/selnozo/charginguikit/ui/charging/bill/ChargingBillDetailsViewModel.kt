/*
 * Loads a charging bill and its charging station for the bill details screen and exposes them to
 * observers, and reports a successful payment through a verification use case. Bill results go to
 * a LiveData that keeps the last value, while station results go to a LiveEvent, which delivers
 * each value as a one-off event. Both load calls run through subscribeSingle from the base class,
 * and payment verification is added to the shared disposables. Navigation is allowed only when a
 * vehicle value is present and the market feature is enabled for its type.
 */
package vn.selnozo.charginguikit.ui.charging.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ChargingBill
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.GetChargingBillDetail
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase

@HiltViewModel
class ChargingBillDetailsViewModel @Inject constructor(
    private val getChargingBillDetail: GetChargingBillDetail,
    private val getChargingStationInfo: GetChargingStationInfo,
    private val verifyPaymentAfterSuccessUseCase: VerifyPaymentAfterSuccessUseCase,
    private val vehicleManager: IVehicleManager,
    private val buildConfigMgr: BuildConfigManager
) : BaseViewModel() {
    @Suppress("ConstructorParameterNaming")
    sealed class TypeBill(val value: String) {
        data object TypeAddition : TypeBill("ADDITION")
        data object TypeCharging : TypeBill("CHARGING")
    }

    private val _bill = MutableLiveData<ChargingBill>()
    val bill: LiveData<ChargingBill> get() = _bill

    private val _station = LiveEvent<ChargingStation>()
    val station: LiveEvent<ChargingStation> get() = _station

    private fun logPaymentSuccess() = Timber.d("---> verifyPaymentAfterSuccess - success")

    /**
     * True when vehicleListRelay currently holds any value.
     */
    private fun hasVehicle() = vehicleManager.vehicleListRelay.currentValue()!=null

    private fun getLastSelectedVehicleType(): VehicleType? {
        // Returns null when the relay has no current value, and canNavigate passes that null on to
        // the feature check.
        return vehicleManager.vehicleListRelay.currentValue()?.vehicleType
    }

    /**
     * Wraps the single bill id and bill type as a one-pair list; the outcome is only logged on
     * completion and nothing is posted to observers.
     */
    fun verifyPayment(billId: String, typeBill: String) {
        val param = VerifyPaymentAfterSuccessUseCase.Param(listOf(
            Pair(
                billId,
                typeBill
            )
        ))
        val observable = verifyPaymentAfterSuccessUseCase(param)
            .subscribeOn(Schedulers.io())
        observable.subscribeSafelyOnComplete {
            logPaymentSuccess()
        }.addTo(disposables)
    }

    fun loadChargingStation(locationId: String) {
        val observable = getChargingStationInfo(locationId)
            .doOnSuccess {
                // postValue works from any thread, so this does not depend on which scheduler
                // subscribeSingle uses.
                _station.postValue(it)
            }
        subscribeSingle(observable)
    }

    fun loadBillDetail(billId: String, typeBill: String) {
        val observable = getChargingBillDetail(GetChargingBillDetail.Params(billId, typeBill))
            .doOnSuccess {
                _bill.postValue(it)
            }
        subscribeSingle(observable)
    }

    /**
     * The feature check runs first with the current vehicle type, possibly null, and hasVehicle
     * then rejects the case where the relay has no current value; both must be true.
     */
    fun canNavigate(): Boolean {
        return buildConfigMgr.isFeatureEnabled(
            MarketFeatures.NAVIGATION,
            getLastSelectedVehicleType()
        ) && hasVehicle()
    }
}
