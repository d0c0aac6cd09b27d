/*
 * Holds the driver-role state for one vehicle and runs approve, reject, remove and select requests
 * against the repository. The role info is set directly by setRoleInfo, or rebuilt by
 * fetchRoleInfo from the first user-driver entry. Its VIN is the key for every request and for
 * notification filtering. Results go out as one-shot events: typeChangeEvent on success,
 * errorEvent on failure, and categoryEvent for notifications. Most success paths also set
 * isListReloaded and start reloadListVehicle, which keeps at most one list-fetch subscription
 * alive.
 */
package com.selnozo.vehicle.caraccess.vietnamese.roleinfo

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.UserDriver
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.domain.request.ApprovedDriverRequest
import com.selnozo.companion.vehiclekit.domain.response.UserDriverDto
import com.selnozo.companion.vehiclekit.model.RoleInfo
import com.selnozo.vehicle.caraccess.global.roleinfo.ResponseError
import com.selnozo.vehicle.caraccess.global.roleinfo.TypeChangeData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class RoleDataInfoViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val notificationManager: INotificationManager,
    private val vehicleManager: IVehicleManager,
    private val userManager: IUserManager
) : BaseViewModel() {

    /**
     * Written synchronously by setRoleInfo and asynchronously by fetchRoleInfo and
     * onApprovalComplete. Every request reads its VIN from the current value.
     */
    var roleInfoLiveData = MutableLiveData<RoleInfo>()
        private set
    val categoryEvent = SingleLiveData<NotificationCategory>()
    val typeChangeEvent = SingleLiveData<TypeChangeData>()
    val errorEvent = SingleLiveData<ResponseError>()
    /**
     * Set to true by the notification, approval and removal paths and never reset in this class,
     * so a reader sees whether any of them happened.
     */
    var isListReloaded = false
    private var vehicleListDisposable: Disposable? = null
    /**
     * Categories that trigger a list reload plus a categoryEvent. ManagerDriverApprovedOwner is
     * handled separately, by refetching role info.
     */
    private val handledCategories = listOf(
        NotificationCategory.ManagerDriverReject,
        NotificationCategory.ManagerDriverDriverLeave,
        NotificationCategory.ManagerDriverTimeOutOwner,
        NotificationCategory.ManagerDriverOwnerCancelRequest,
        NotificationCategory.ManagerDriverCancelByTransfer,
        NotificationCategory.ManagerDriverTimeOutDriver
    )

    init {
        notificationManager.receivedNotifications.subscribe { fcmData ->
            if (fcmData.vinCode == roleInfoLiveData.value?.vinCode) {
                when (roleInfoLiveData.value?.roleType) {
                    // Only these four role types react. Any other role type, or no role info at
                    // all, ignores the notification.
                    312, 315, 313, 314 -> {
                        if (handledCategories.contains(fcmData.category)) {
                            isListReloaded = true
                            reloadListVehicle()
                            categoryEvent.postValue(fcmData.category!!)
                        } else if (fcmData.category == NotificationCategory.ManagerDriverApprovedOwner) {
                            isListReloaded = true
                            fetchRoleInfo()
                        }
                    }
                }
            }
        }.addTo(disposables)
    }

    /**
     * No request is sent when there is no role info or VIN. typeData is passed to the request as
     * given. Only "REJECTED" and "APPROVED" produce an event afterwards.
     */
    fun approveDriver(verifyCode: String, typeData: String) {
        roleInfoLiveData.value?.vinCode?.let {
            val approvedDriverRequest = ApprovedDriverRequest(it, typeData, verifyCode)
            trackCompletable(vehicleRepository.approveDriver(approvedDriverRequest).doOnComplete {
                onApprovalComplete(typeData)
            }, onFailure = { error -> onApprovalError(typeData, error) })
        }
    }

    private fun onApprovalComplete(typeData: String) {
        isListReloaded = true
        reloadListVehicle()
        // The existing RoleInfo is changed in place and then reposted, so observers see the same
        // object with role type 312 and the current time. This happens for both reject and
        // approve.
        roleInfoLiveData.value?.apply {
            roleType = 312
            activeTime = System.currentTimeMillis()
        }
        roleInfoLiveData.postValue(roleInfoLiveData.value)
        when (typeData) {
            "REJECTED" -> typeChangeEvent.postValue(TypeChangeData.SecondDriverRejectRequest)
            "APPROVED" -> typeChangeEvent.postValue(TypeChangeData.SecondDriverAcceptRequest)
        }
    }

    private fun onApprovalError(typeData: String, error: ViewModelState.Error) {
        when (typeData) {
            "REJECTED" -> errorEvent.postValue(ResponseError(TypeChangeData.SecondDriverRejectRequest, error))
            "APPROVED" -> errorEvent.postValue(ResponseError(TypeChangeData.SecondDriverAcceptRequest, error))
        }
    }

    fun fetchRoleInfo(vehicleName: String? = null) {
        // The VIN comes from the current role info, or else from the vehicle list relay. If
        // neither has one, the method returns without a request.
        val vinCode = roleInfoLiveData.value?.vinCode ?: vehicleManager.vehicleListRelay.value?.valueOrNull?.vinCode ?: return
        trackSingle(vehicleRepository.getUserDrivers(vinCode)
            .doOnSuccess { driverInfo ->
                val listDriver: List<UserDriverDto>? = driverInfo.data
                // Only the first driver entry is used. A null or empty list posts nothing.
                listDriver?.firstOrNull()?.let { driver ->
                    val userDriver = UserDriver.fromDto(driver)
                    val s: User? = userManager.userRelay.value?.valueOrNull
                    // The current user is matched by comparing the driver email with the user's
                    // displayName. Example: matching email with state APPROVED gives 312, and with
                    // PENDING gives 314. A different email with APPROVED gives 315, and any other
                    // state gives 313.
                    val roleType = if (userDriver.emailAddress == s?.displayName)
                        if (userDriver.driverState == "APPROVED") 312 else 314
                    else if (userDriver.driverState == "APPROVED") 315 else 313
                    val expiresTime =
                        if (userDriver.driverState == "PENDING") userDriver.requestExpiredTime else null
                    val lastModifyTime = userDriver.lastModifyTime

                    roleInfoLiveData.postValue(
                        RoleInfo(
                            vinCode = vinCode,
                            roleType = roleType,
                            activeTime = lastModifyTime,
                            expiresTime = expiresTime,
                            userImage = userDriver.imageUrl,
                            verifyCode = userDriver.verifyCode,
                            userName = userDriver.userName,
                            userEmail = userDriver.emailAddress,
                            vehicleName = vehicleName ?: roleInfoLiveData.value?.vehicleName
                        )
                    )
                }
            })
    }

    fun removeSecondDriver(typeRemove: TypeChangeData) {
        var needReloadListVehicle = false
        // Decided before the removal request is sent, from the config relay as it stands then. A
        // reload is needed only if a vehicle with this VIN holds the SecondaryDriver role.
        val listVehicle: List<Vehicle>? = vehicleManager.vehicleConfigRelay.value?.valueOrNull
        if (listVehicle != null) {
            needReloadListVehicle = listVehicle.any { vehicle ->
                vehicle.vinCode == roleInfoLiveData.value?.vinCode && vehicle.hasRole(UserRole.SecondaryDriver)
            }
        }
        // Needs both role info and an email. The email is sent as the userID.
        roleInfoLiveData.value?.let { info ->
            info.userEmail?.let { email ->
                trackCompletable(vehicleRepository.removeDriver(
                    vinCode = info.vinCode,
                    userID = email
                ).doOnComplete{ onRemoveComplete(needReloadListVehicle, typeRemove) }, onFailure = { error -> onRemoveError(typeRemove, error) })
            }
        }
    }

    private fun onRemoveComplete(needReloadListVehicle: Boolean, typeRemove: TypeChangeData){
        isListReloaded = true
        if (needReloadListVehicle) {
            reloadListVehicle()
        }
        // The caller's typeRemove is echoed back unchanged, and it also tags the ResponseError on
        // failure.
        typeChangeEvent.postValue(typeRemove)
    }

    private fun onRemoveError(typeRemove: TypeChangeData, error: ViewModelState.Error){
        Timber.e("${error.code}")
        errorEvent.postValue(ResponseError(typeRemove, error))
    }

    fun tryToSelectVehicle() {
        roleInfoLiveData.value?.vinCode?.let {
            // A successful selection is followed by a vehicle list reload.
            vehicleRepository.selectVehicle(it).subscribeOnIo().subscribe(
                {
                    // A successful selection reloads the vehicle list. Failures are only printed and
                    // logged.
                    reloadAfterSelectVehicle()
                },
                {
                    it.printStackTrace()
                    Timber.e("try to select vehicle fail: ${Unit}")
                })
        }
    }

    private fun reloadAfterSelectVehicle(){
        reloadListVehicle()
    }

    fun setRoleInfo(roleData: RoleInfo?) {
        // setValue updates synchronously and must run on the main thread. Unlike postValue, the
        // new value is visible to the next read at once.
        roleInfoLiveData.value = roleData
    }

    private fun reloadListVehicle() {
        // Disposes of the previous list-fetch subscription so repeated reloads do not stack; only
        // the latest stays active.
        vehicleListDisposable?.dispose()
        // Only success or failure is logged here. The fetched result is not read in this class.
        vehicleListDisposable = vehicleRepository.fetchVehicleList().subscribeOnIo().subscribe(
            {
                logVehicleListSuccess()
            },
            {
                it.printStackTrace()
                Timber.e("get car list fail: ${Unit}")
            })
    }

    private fun logVehicleListSuccess(){
        Timber.e("get car list success")
    }
}
