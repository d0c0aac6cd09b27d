/*
 * Holds the role details for one vehicle driver and keeps them in step with server actions and
 * driver push notifications. Screens set a RoleInfo, then call actions such as approving,
 * rejecting or removing a driver, updating consent or loading billing data. Each action runs a
 * repository call through the base tracking helpers and reports its outcome as a one-shot event.
 * Driver notifications for the same VIN either refresh the vehicle list or reload the driver
 * record, which rebuilds RoleInfo. The driver actions read the current RoleInfo value for the VIN
 * and user ID, so they do nothing until one has been set.
 */
package com.selnozo.vehicle.caraccess.global.roleinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.globalkit.repository.GLBillRepository
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.UserDriver
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.domain.request.ApprovedDriverRequest
import com.selnozo.companion.vehiclekit.domain.response.UserDriverDto
import com.selnozo.companion.vehiclekit.model.RoleInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class GLRoleInfoViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val notificationManager: INotificationManager,
    private val vehicleManager: IVehicleManager,
    private val userManager: IUserManager,
    private val glBillRepository: GLBillRepository,
    private val settingRepository: SettingRepository,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
    /**
     * This class only ever sets this to true: on matching driver notifications, on approval
     * success and on removal success.
     */
    var dataChanged = false
    /**
     * Stays null until loadBillingAddress succeeds or markBillingAddressPresent is called; true
     * means the bill summary returned data.
     */
    var hasBillingAddress: Boolean? = null
        private set
    /**
     * Written only through postValue, so a read of value right after setRoleInfo may still return
     * the previous RoleInfo.
     */
    private val roleInfoMutable = MutableLiveData<RoleInfo?>()
    val roleInfoLiveData: LiveData<RoleInfo?> = roleInfoMutable

    val notificationCategoryEvent = SingleLiveData<NotificationCategory>()

    val typeChangeEvent = SingleLiveData<TypeChangeData>()

    val errorEvent = SingleLiveData<ResponseError>()

    val accountInfoEvent = SingleLiveData<TypeAccountInfo>()

    init {
        // The subscription is added to the view model's disposables, so it ends with them.
        notificationManager.receivedNotifications
            .subscribe {
                // A notification applies only when its VIN equals the VIN of the RoleInfo
                // currently held.
                if (it.vinCode == roleInfoMutable.value?.vinCode) {
                    val roleType = roleInfoMutable.value?.roleType
                    // These four codes are the ones loadUserDriverInfo assigns, and
                    // onDriverApprovalSuccess also sets 312.
                    if (roleType != 312 && roleType != 315 && roleType != 313
                        && roleType != 314
                    ) {
                        // Other roles ignore these notifications
                        return@subscribe
                    }
                    // The `!!` below is reached only after the category matched a listed constant,
                    // so it is non-null there.
                    when (it.category) {
                        NotificationCategory.ManagerDriverReject,
                        NotificationCategory.ManagerDriverDriverLeave,
                        NotificationCategory.ManagerDriverTimeOutOwner,
                        NotificationCategory.ManagerDriverOwnerCancelRequest,
                        NotificationCategory.ManagerDriverCancelByTransfer,
                        NotificationCategory.ManagerDriverTimeOutDriver -> {
                            // Every ending of a driver link refreshes the vehicle list and
                            // forwards the category for the screen to react.
                            dataChanged = true
                            reloadListVehicle()
                            notificationCategoryEvent.postValue(it.category!!)
                        }
                        // An approval changes the driver state, so the driver record is fetched
                        // again to rebuild RoleInfo.
                        NotificationCategory.ManagerDriverApprovedOwner -> {
                            dataChanged = true
                            loadUserDriverInfo()
                        }
                        else -> {
                            // Do nothing for notification category
                        }
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * The change type travels with the error so the observer knows which action failed.
     */
    private fun onTypeChangeError(typeRemove: TypeChangeData, it: ViewModelState.Error) {
        Timber.d(it.error)
        errorEvent.postValue(ResponseError(typeRemove, it))
    }

    private fun onVehicleSelected() {
        this.reloadListVehicle()
    }

    /**
     * Mutates the held RoleInfo in place (role 312, active time now) and reposts the same object;
     * with no RoleInfo held it posts null. Only "REJECTED" and "APPROVED" produce an event, and
     * any other value emits nothing.
     */
    private fun onDriverApprovalSuccess(typeData: String) {
        dataChanged = true
        this.reloadListVehicle()
        roleInfoMutable.value.let {
            it?.roleType = 312
            it?.activeTime = System.currentTimeMillis()
            setRoleInfo(it)
        }
        if (typeData == "REJECTED") {
            typeChangeEvent.postValue(TypeChangeData.SecondDriverRejectRequest)
        } else if (typeData == "APPROVED") {
            typeChangeEvent.postValue(TypeChangeData.SecondDriverAcceptRequest)
        }
    }

    /**
     * Mirrors the success mapping; any typeData other than "REJECTED" or "APPROVED" is only
     * logged.
     */
    private fun onDriverApprovalError(typeData: String, it: ViewModelState.Error) {
        Timber.d("approvedRejectDriver Failed: ${it.error}")
        if (typeData == "REJECTED") {
            errorEvent.postValue(ResponseError(TypeChangeData.SecondDriverRejectRequest, it))
        } else if (typeData == "APPROVED") {
            errorEvent.postValue(ResponseError(TypeChangeData.SecondDriverAcceptRequest, it))
        }
    }

    fun onConsentSuccess() {
        accountInfoEvent.postValue(TypeAccountInfo.ConsentSecurity)
    }

    private fun onConsentError(it: ViewModelState.Error) {
        // ErrorResult is a single enum instance, so dataError is shared state that the next error
        // overwrites.
        TypeAccountInfo.ErrorResult.apply {
            dataError = it
            accountInfoEvent.postValue(this)
        }
    }

    /**
     * Uses the same shared ErrorResult as consent failures, so the value alone does not show which
     * call failed.
     */
    private fun onBillingAddressError(it: ViewModelState.Error) {
        TypeAccountInfo.ErrorResult.apply {
            dataError = it
            accountInfoEvent.postValue(this)
        }
    }

    /**
     * needReloadListVehicle comes from removeSecondDriver's check of the vehicle config list.
     */
    private fun onTypeChangeSuccess(needReloadListVehicle: Boolean, typeRemove: TypeChangeData) {
        dataChanged = true
        if (needReloadListVehicle) {
            this.reloadListVehicle()
        }
        typeChangeEvent.postValue(typeRemove)
    }

    private fun reloadListVehicle() {
        // Only fetches the vehicle list; both outcomes are just logged.
        vehicleRepository.fetchVehicleList()
            .subscribeOnIo()
            .subscribe(
                {
                    Timber.d("get car list success")
                },
                {
                    Timber.d("get car list fail: ${it.printStackTrace()}")
                }
            )
    }

    /**
     * Fallback VIN for loadUserDriverInfo, taken from the relay's current vehicle; null when the
     * relay holds none.
     */
    private val currentVehicleVin: String?
        get() {
            val vehicleSelected: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
            return vehicleSelected?.vinCode
        }

    fun tryToSelectVehicle() {
        // Returns without any request when no RoleInfo or VIN is held.
        vehicleRepository.selectVehicle(roleInfoMutable.value?.vinCode ?: return)
            .subscribeOnIo()
            .subscribe(
                {
                    this.onVehicleSelected()
                },
                {
                    Timber.d("try to select vehicle fail: ${it.printStackTrace()}")
                }
            )
    }

    fun markBillingAddressPresent() {
        hasBillingAddress = true
    }

    /**
     * postValue delivers on the main thread later, so observers and value reads see the new data
     * only after that dispatch.
     */
    fun setRoleInfo(roleData: RoleInfo?) {
        roleInfoMutable.postValue(roleData)
    }

    /**
     * Does nothing when the held RoleInfo has no VIN; typeData is sent as given and decides which
     * event follows.
     */
    fun approveOrRejectDriver(verifyCode: String, typeData: String) {
        roleInfoMutable.value?.vinCode?.let {
            val requestDto = ApprovedDriverRequest(it, typeData, verifyCode)
            trackCompletable(vehicleRepository
                .approveDriver(requestDto)
                .doOnComplete {
                    onDriverApprovalSuccess(typeData)
                }, onFailure = { onDriverApprovalError(typeData, it) })
        }
    }

    fun updateConsentSecurity() {
        // Always turns on all three consent flags at once.
        trackCompletable(settingRepository.changeConsentSecurityStatus(true, consentSMS = true, consentPhoneCall = true)
            .doOnComplete {
                onConsentSuccess()
            }, onFailure = { onConsentError(it) })
    }

    fun loadBillingAddress() {
        // The result is read only for whether its data is present, which sets hasBillingAddress
        // before the event is posted.
        trackSingle(glBillRepository.getBillSummary()
            .doOnSuccess {
                hasBillingAddress = it.data != null
                accountInfoEvent.postValue(TypeAccountInfo.BillingAddress)
            }, onError = { onBillingAddressError(it) })
    }

    fun getRoleInfoName(): String? {
        return roleInfoMutable.value?.vehicleName
    }

    fun getRoleInfoVin(): String? {
        return roleInfoMutable.value?.vinCode
    }

    fun getSelectedVehicleName(): String? {
        // Reads the relay's current value directly, giving null when it holds no vehicle.
        return vehicleManager.vehicleListRelay.value?.valueOrNull?.getDisplayName()
    }

    fun loadUserDriverInfo(
        vinCodeInit: String? = null,
        vehicleName: String? = null,
        userDriverID: String? = null
    ) {
        // Each argument falls back in order, e.g. with no vinCodeInit the held RoleInfo's VIN is
        // used, then the selected vehicle's; if all are null the call returns without a request.
        val vinCode = vinCodeInit ?: getRoleInfoVin() ?: currentVehicleVin ?: return
        val userId = userDriverID ?: roleInfoMutable.value?.userID ?: return
        trackSingle(vehicleRepository.getDriverInfo(vinCode, userId)
            .doOnSuccess {
                // Only the first driver record is used; a null or empty list leaves RoleInfo
                // unchanged.
                val userDriverDto = (it.data as List<UserDriverDto>?)?.firstOrNull()
                userDriverDto?.let {
                    val userDriver = UserDriver.fromDto(userDriverDto)
                    val user = userManager.userRelay.value?.valueOrNull
                    // Ownership is decided by matching the signed-in user's displayName against
                    // the driver's email address.
                    val isOwner = user?.displayName == userDriver.emailAddress
                    val isActive = userDriver.driverState == "APPROVED"
                    // For example, owner and APPROVED gives 312, owner otherwise 314, non-owner
                    // APPROVED 315, and any other case 313.
                    val roleId = when {
                        isOwner && isActive -> 312
                        isOwner -> 314
                        isActive -> 315
                        else -> 313
                    }
                    // An expiry is kept only while the request is PENDING; other states clear it.
                    val expiredTime = if (userDriver.driverState == "PENDING") {
                        userDriver.requestExpiredTime
                    } else null
                    val activeTime = userDriver.lastModifyTime
                    val data = RoleInfo(roleId, vinCode).also { data ->
                        data.expiresTime = expiredTime
                        data.activeTime = activeTime
                        data.userImage = userDriver.imageUrl
                        data.userName = userDriver.userName
                        data.userEmail = userDriver.emailAddress
                        data.userID = userDriver.userID
                        data.verifyCode = userDriver.verifyCode
                        // Keeps the previously shown name when the caller passes none.
                        data.vehicleName = vehicleName ?: roleInfoMutable.value?.vehicleName
                    }
                    setRoleInfo(data)
                }
            })
    }

    fun isDebugMode() = buildConfigManager.isDebugBuild()

    fun isTransferOwnerControlEnabled() = buildConfigManager.isFeatureEnabled(MarketFeatures.TRANSFER_OWNER_CONTROL)

    /**
     * Remove second-driver
     * @param typeRemove change type reported on success or failure
     */
    fun removeSecondDriver(typeRemove: TypeChangeData) {
        // The list reloads after removal only when the config list contains this VIN with the
        // SecondaryDriver role.
        var needReloadListVehicle = false
        val vehicleList: List<Vehicle>? = vehicleManager.vehicleConfigRelay.value?.valueOrNull
        if (vehicleList != null) {
            if (vehicleList.firstOrNull { it.vinCode == roleInfoMutable.value?.vinCode && it.hasRole(
                    UserRole.SecondaryDriver
                ) } != null) {
                needReloadListVehicle = true
            }
        }
        // Nothing is sent when no RoleInfo or user ID is held.
        roleInfoMutable.value?.let { info ->
            info.userID?.let {
                trackCompletable(vehicleRepository
                    .removeDriver(info.vinCode, it)
                    .doOnComplete {
                        onTypeChangeSuccess(needReloadListVehicle, typeRemove)
                    }, onFailure = { onTypeChangeError(typeRemove, it) })
            }
        }
    }
}
