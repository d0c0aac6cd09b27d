/*
 * Lets the user invite a driver by email for one vehicle, and forwards some driver notifications
 * for that vehicle to the screen. The vehicle is read once, at construction, from the current
 * value of vehicleListRelay. Its VIN is used both to filter notifications and to send the invite.
 * A successful invite is turned into a RoleInfo on roleInfoLiveData, and matching notifications
 * post their category string on categoryLiveData.
 */
package com.selnozo.vehicle.caraccess.vietnamese.managerdriver

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.model.RoleInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class AddDriverViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleRepository: VehicleRepository,
    private val userManager: IUserManager,
    private val biometricsManager: IBiometricsManager,
    private val notificationManager: INotificationManager
) : BaseViewModel() {

    val roleInfoLiveData = MutableLiveData<RoleInfo>()
    val categoryLiveData = MutableLiveData<String>()

    /**
     * Read once at construction and never reassigned here, so later changes to the relay are not
     * picked up by this view model.
     */
    private var vehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()

    init {
        notificationManager.receivedNotifications.subscribe { fcmData ->
            if (fcmData.vinCode == this.vehicle?.vinCode) {
                // Only reject, owner timeout and owner approval are forwarded. All other
                // categories for this VIN are dropped.
                if (fcmData.category == NotificationCategory.ManagerDriverReject ||
                    fcmData.category == NotificationCategory.ManagerDriverTimeOutOwner ||
                    fcmData.category == NotificationCategory.ManagerDriverApprovedOwner) {
                    // The category is posted as its raw string value, not as the enum.
                    categoryLiveData.postValue(fcmData.category?.value)
                }
            }
        }.addTo(disposables)
    }

    fun addAccountToDriver(email: String) {
        // Does nothing when no vehicle was available at construction. A failed invite is only
        // logged by logError, so no LiveData changes.
        vehicle?.let { vehicle -> trackSingle(vehicleRepository.inviteDriver(vehicle.vinCode, email)
            .doOnSuccess{
                val dataUS = it.data
                // Fallback used when the response carries no data: only the role type and VIN are
                // filled. Both branches use role type 313.
                var roleInfo = RoleInfo(roleType = 313, vinCode = vehicle.vinCode)
                dataUS?.let{
                    roleInfo = RoleInfo(
                        roleType = 313,
                        vinCode = vehicle.vinCode,
                        userImage = dataUS.driverPicture,
                        userName = dataUS.driverName,
                        userEmail = dataUS.driverEmail,
                        activeTime = dataUS.lastModifiedAt,
                        expiresTime = dataUS.requestExpiredAt,
                        verifyCode = dataUS.code
                    )
                }
                // postValue hands the value to observers on the main thread, so it can be called
                // from the Rx callback.
                roleInfoLiveData.postValue(roleInfo)
            }, onError = { logError(it) }) }
    }

    private fun logError(it: ViewModelState.Error) {
        Timber.e("${it.code}")
    }
}
