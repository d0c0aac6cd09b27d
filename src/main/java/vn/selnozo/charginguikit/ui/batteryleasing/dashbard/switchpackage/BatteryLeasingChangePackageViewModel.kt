/*
 * Loads the leasing status and the package list together, exposes the packages as LiveData, and
 * derives debt, free-change and first-change flags from the status. fetchData zips both use-case
 * results, so the flags and the list update only when both requests succeed. On failure the flags
 * reset to false and the list keeps its last posted value. changePackage sends the change request
 * and reports its outcome once through refreshEvent: true on completion, false on error.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.switchpackage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingCurrentPackage
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackageFreeUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingListPackageUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingStatusUseCase
import vn.selnozo.charginguikit.R

@HiltViewModel
class BatteryLeasingChangePackageViewModel @Inject constructor(
    private val batteryLeasingListPackageUseCase: BatteryLeasingListPackageUseCase,
    private val batteryLeasingChangePackageFreeUseCase: BatteryLeasingChangePackageFreeUseCase,
    private val batteryLeasingStatusUseCase: BatteryLeasingStatusUseCase,
    private val vehicleInfo: VehicleInfoRepository
) : BaseViewModel() {

  private val _packages = MutableLiveData<List<BatteryLeasingCurrentPackage>>()
  val packageList: LiveData<List<BatteryLeasingCurrentPackage>>
    get() = _packages

  /**
   * These flags are written only in fetchData's callbacks and stay false until the first load
   * finishes.
   */
  var hasDebt = false
    private set
  var isFreeChange = false
    private set
  var isFirstChange = false
    private set

  private val infoData = MutableLiveData<BatteryLeasingStatusModel>()
  val infoDataLiveData: LiveData<BatteryLeasingStatusModel> = infoData

  private val refreshEvent = SingleLiveData<Boolean>()
  val refreshEventData: SingleLiveData<Boolean> = refreshEvent

  /**
   * Asks the repository on every read instead of caching the answer.
   */
  val hasVehicleInfo: Boolean
    get() = vehicleInfo.isVehicleConnected()

  fun changePackage(packageId: String) {
    trackCompletable(
        batteryLeasingChangePackageFreeUseCase(BatteryLeasingChangePackageFreeUseCase.Param(packageId))
            .doOnComplete { refreshEvent.postValue(true) }
            .doOnError {
              refreshEvent.postValue(false)
            }
    )
  }

  fun fetchData(isRefresh: Boolean? = false) {
    // A null or false isRefresh shows the shimmer view while loading, and true loads with no
    // progress UI.
    trackSingle(
        Single.zip(
            batteryLeasingStatusUseCase.invoke(UseCase.None()),
            batteryLeasingListPackageUseCase.invoke(UseCase.None()),
            { batteryLeasingStatus, batteryLeasingListPackage ->
              Pair(batteryLeasingStatus, batteryLeasingListPackage)
            }
        ).doOnSuccess {
          val status = it.first
          val packages = it.second

          // Debt counts only when totalAmount is present and above zero. A null debtInfo, a null
          // amount or 0 all give false, while 150 gives true.
          hasDebt = status.debtInfo?.totalAmount?.let { it > 0 } == true
          isFreeChange = status.isFree
          // A null isFirstChange from the server is treated as false.
          isFirstChange = status.isFirstChange ?: false
          // postValue is used because it can be called from any thread the callback runs on.
          _packages.postValue(packages)
        }
            .doOnError {
              hasDebt = false
              isFreeChange = false
              isFirstChange = false
            },
        if (isRefresh == true) ProgressType.NoProgress else ProgressType.ShimmerView(R.id.shimmerView)
    )
  }
}
