/*
 * Holds the state shared by the add-driver pages and sends the invite. The pages write the email
 * and an "into" flag, and requestDriverInfo invites that email for the vehicle read at
 * construction, then emits a RoleInfo. A notification subscription started in init writes the
 * category value of three driver-related categories into statusMessage, but only when the
 * notification's vinCode matches that vehicle. Subscriptions are collected in disposables via
 * addTo. requestDriverInfo needs setEmail to have run first.
 */
package com.selnozo.vehicle.caraccess.global.adddriver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.model.RoleInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class GLAddDriverViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleRepository: VehicleRepository,
    private val notificationManager: INotificationManager
    ) : BaseViewModel() {

    private var vehicle: Vehicle? = null

    val roleInfo = SingleLiveData<RoleInfo>()
    val statusMessage = MutableLiveData<String?>()

    private val isIntoState = MutableLiveData<Boolean?>()
    val isIntoStateLiveData: LiveData<Boolean?>
        get() = isIntoState

    private val emailState = MutableLiveData<String?>()
    val emailLiveData: LiveData<String?> = emailState

    init {
        // Read once here and not reassigned anywhere in this class, so notification filtering and
        // invites both use this snapshot; if it is null, no notification matches unless its
        // vinCode is also null, and invites are skipped.
        vehicle = vehicleManager.vehicleListRelay.currentValue()
        notificationManager.receivedNotifications
            .subscribe { fcmNoty ->
                if (fcmNoty.vinCode == vehicle?.vinCode) {
                    // The reject, owner-timeout and owner-approved categories all publish the same
                    // way; every other category is ignored.
                    when (fcmNoty.category.let { it }) {
                        NotificationCategory.ManagerDriverReject -> {
                            statusMessage.value = fcmNoty.category?.value
                        }
                        NotificationCategory.ManagerDriverTimeOutOwner -> {
                            statusMessage.value = fcmNoty.category?.value
                        }
                        NotificationCategory.ManagerDriverApprovedOwner -> {
                            statusMessage.value = fcmNoty.category?.value
                        }
                        else -> {}
                    }
                }
            }
            .addTo(disposables)
    }

    fun requestDriverInfo() {
        // Does nothing unless both an email has been set and a vehicle was present at
        // construction.
        emailState.value?.let { email ->
            vehicle?.let { currentVehicle ->
                val single = vehicleRepository.inviteDriver(currentVehicle.vinCode, email)
                    .doOnSuccess {
                        // statusMessage is cleared before the role is published. postValue is used
                        // because this callback may run off the main thread.
                        statusMessage.postValue(null)
                        // When the response carries data, its driver fields fill the RoleInfo
                        // along with the vehicle's marketing name. Otherwise only the role type
                        // and vinCode are set.
                        roleInfo.postValue(if (it.data != null) it.data?.run {
                            RoleInfo(
                                roleType = 313,
                                currentVehicle.vinCode,
                                driverPicture,
                                driverName,
                                driverEmail,
                                driverId,
                                lastModifiedAt,
                                requestExpiredAt,
                                code,
                                vehicleName = vehicle?.marketingName
                            )
                        } else {
                            RoleInfo(
                                roleType = 313,
                                currentVehicle.vinCode
                            )
                        })
                    }
                // Failures only reach logError, so observers of roleInfo and statusMessage get
                // nothing on error.
                subscribeSingle(
                    single,
                    onError = { logError(it) }
                )
            }
        }
    }

    fun clearInputs() {
        // Null is skipped by the QR page's observer, so clearing does not start or stop the
        // scanner.
        isIntoState.value = null
        emailState.value = null
    }

    fun setEmail(emailAddress: String) {
        emailState.value = emailAddress
    }

    fun setIsInto(isInto: Boolean) {
        isIntoState.value = isInto
    }

    companion object {
        /**
         * Logs only the error code at debug level.
         */
        private fun logError(it: ViewModelState.Error) {
            Timber.d("${it.code}")
        }
    }
}
