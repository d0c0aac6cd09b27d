/*
 * Tracks the selected vehicle and the users who hold roles on it, and turns their profiles into
 * list items for a role-management screen. Vehicle-list emissions go to updateSelectedVehicle.
 * During the first load it only stashes the vehicle until prepareVehicle picks the vin to show.
 * After that it sets vinCode, roles and the selected vehicle, then calls refreshRoles.
 * refreshRoles fetches the profiles for that vin into _userProfiles, and buildRoleItems later
 * reads those profiles to build owner, primary-driver, secondary-driver and add-driver items. Push
 * notifications for the current vin clear the roles and trigger reloads. Remove and approve
 * actions call the repository and report their outcome through single-shot LiveData.
 */
package com.selnozo.vehicle.caraccess.global

import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository
import com.selnozo.companion.authenticationkit.domain.response.UserProfileDTO
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.applyTextSize
import com.selnozo.companion.core.extensions.applyTextStyle
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.globalkit.repository.GLBillRepository
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.domain.request.ApprovedDriverRequest
import com.selnozo.companion.vehiclekit.model.RoleInfo
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.global.roleinfo.ResponseError
import com.selnozo.vehicle.caraccess.global.roleinfo.TypeChangeData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Built by Hilt. The init block starts two subscriptions, one on the vehicle list and one on
 * received notifications, and both are added to disposables, so they last as long as that
 * container.
 */
@HiltViewModel
class GLRoleManagementViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val userManager: IUserManager,
    private val vehicleManager: IVehicleManager,
    private val notificationManager: INotificationManager,
    private val loginRepository: LoginRepository,
    private val glBillRepository: GLBillRepository,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    /**
     * Roles of the signed-in user on the selected vehicle. Notifications set it to null, and
     * prepareVehicle only writes its own list while it is null.
     */
    private val _userRoles = MutableLiveData<List<UserRole>?>()
    val userRoles: LiveData<List<UserRole>?> = _userRoles

    /**
     * Profiles of every user on the selected vin, as returned by getUsersByVinCode. Every
     * build*Item method, findUserProfile and hasTargetRole read this value, so they see nothing
     * until loadUserRoles has posted it and the main thread has applied the post.
     */
    private val _userProfiles = MutableLiveData<List<UserProfileDTO>?>()
    val userProfiles: LiveData<List<UserProfileDTO>?> = _userProfiles

    /**
     * Filled only by buildRoleItems, which replaces the whole list on each call.
     */
    val roleItems = MutableLiveData<List<ItemRoleVehicle>>()

    private val _selectedVehicle = MutableLiveData<Vehicle?>()
    val selectedVehicle: LiveData<Vehicle?> = _selectedVehicle

    /**
     * Reset to null on every distinct vehicle emission, then filled again by the odometer relay of
     * the new vehicle.
     */
    private val _odometer = MutableLiveData<Double?>()
    val odometer: LiveData<Double?> = _odometer

    /**
     * Set true by refreshRoles and by the vin-switch branch of prepareVehicle. Set false when a
     * profile list arrives or a profile fetch fails.
     */
    val loadingState = SingleLiveData<Boolean>()
    val vehicleUnavailable = SingleLiveData<Boolean>()
    val vehicleTitle = SingleLiveData<String?>()
    val typeChanged = SingleLiveData<TypeChangeData>()
    val removeError = SingleLiveData<ResponseError>()
    /**
     * Holds either a Boolean (whether a bill summary has data) or the error object from
     * fetchRoleInfo, which is why its type is Any?.
     */
    val roleState = SingleLiveData<Any?>()
    val roleInfo = SingleLiveData<RoleInfo>()

    /**
     * Vin whose roles are shown. While it is null, loadUserRoles, removeRole and approveDriver do
     * nothing, and prepareRoleInfo uses an empty vin.
     */
    private var vinCode: String? = null
    /**
     * Cleared at the end of the first prepareVehicle call. Until then, updateSelectedVehicle only
     * stashes vehicles in pendingVehicle.
     */
    private var isInitialLoad = true
    /**
     * Last vehicle seen during the initial load. prepareVehicle consumes it and then always resets
     * it to null.
     */
    private var pendingVehicle: Vehicle? = null
    /**
     * Set when prepareVehicle selects a vehicle by role. The next emission then keeps that vin if
     * its config shows SecondaryDriver, and the flag is cleared once an emission is not applied.
     */
    private var restoreSelection = false
    /**
     * One-shot flag. The next post-initial vehicle emission (with a config list present) does not
     * change the selection, and the flag is then reset.
     */
    private var skipNextVehicle = false
    /**
     * Null until markLinkAccount or fetchRoleInfo sets it. Only this class can write it.
     */
    var linkAccount: Boolean? = null
        private set
    /**
     * Kept so that observeOdometer can dispose the previous vehicle's odometer stream before
     * subscribing to the new one.
     */
    private var odometerDisposable: Disposable? = null

    init {
        // distinctUntilChanged drops repeated equal vehicles. Each distinct vehicle therefore
        // restarts the odometer stream once and clears the old reading. Because of the one-second
        // debounce, a new reading normally arrives well after the null posted below.
        vehicleManager.vehicleListRelay.unwrapValid().distinctUntilChanged().subscribe {
            updateSelectedVehicle(it)
            observeOdometer()
            _odometer.postValue(null)
        }.addTo(disposables)

        // Acts only when the notification's vin equals the current vinCode. Notifications for
        // other vehicles are ignored, as are categories not listed below.
        notificationManager.receivedNotifications.subscribe { fcmNoti ->
            if (fcmNoti.vinCode == this@GLRoleManagementViewModel.vinCode) {
                when (fcmNoti.category) {
                    // These categories change the roles while the vehicle stays on the account.
                    // The handler clears the roles, reloads the vehicle list and fetches the
                    // profiles again.
                    NotificationCategory.ManagerDriverApprovedOwner,
                    NotificationCategory.ManagerDriverReject,
                    NotificationCategory.ManagerDriverTimeOutOwner,
                    NotificationCategory.ManagerDriverDriverLeave,
                    NotificationCategory.TransferOwnershipTimeoutCurrentOwner,
                    NotificationCategory.TransferOwnershipRequestBySystemCurrentOwner,
                    NotificationCategory.TransferOwnershipRequestBySystemNewOwner,
                    NotificationCategory.TransferOwnershipApprovedNewOwner,
                    NotificationCategory.TransferOwnershipRejectCurrentOwner,
                    NotificationCategory.TransferOwnershipRejectByNewOwner -> {
                        _userRoles.postValue(null)
                        reloadVehicleList()
                        refreshRoles()
                    }

                    // These categories end the user's access to the vehicle. The handler flags the
                    // vehicle as unavailable and reloads the list, but does not fetch profiles for
                    // the vin.
                    NotificationCategory.ManagerDriverCancelByTransfer,
                    NotificationCategory.ManagerDriverTimeOutDriver,
                    NotificationCategory.TransferOwnershipTimeoutNewOwner,
                    NotificationCategory.TransferOwnershipRejectNewOwner,
                    NotificationCategory.TransferOwnershipCancelByCurrentOwner,
                    NotificationCategory.ManagerDriverOwnerCancelRequest -> {
                        _userRoles.postValue(null)
                        vehicleUnavailable.postValue(true)
                        reloadVehicleList()
                    }

                    else -> {
                    }
                }
            }
        }.addTo(disposables)
    }

    /**
     * Does nothing without a selected vin. Profiles come back as the data of the getUsersByVinCode
     * response.
     */
    private fun loadUserRoles() {
        // The response data is cast to a profile list. A null list posts nothing, not even the
        // loading flag.
        vinCode?.let { vin ->
            executeSingle(
                loginRepository.getUsersByVinCode(vin).doOnSuccess { response ->
                    (response.data as List<UserProfileDTO>?)?.let { profiles ->
                        _userProfiles.postValue(profiles)
                        loadingState.postValue(false)
                        // The vehicle is looked up in vehicleConfigRelay rather than
                        // _selectedVehicle, so the check uses the latest config for this vin.
                        vehicleManager.vehicleConfigRelay.value?.valueOrNull?.firstOrNull { it.vinCode == vinCode }
                            ?.let { selectedVehicle ->
                                val secondary = profiles.firstOrNull { it.vehicleRole == UserRole.SecondaryDriver.value }
                                val owner = profiles.firstOrNull { it.vehicleRole == UserRole.Owner.value }

                                when {
                                    // Only the first matching branch runs. Here the local config
                                    // still has SecondaryDriverPending while some profile already
                                    // holds SecondaryDriver, so the vehicle list is reloaded to
                                    // bring local roles up to date.
                                    selectedVehicle.hasRole(UserRole.SecondaryDriverPending) && secondary != null ->
                                        reloadVehicleList()

                                    // The vehicle has an owner role locally and the server lists
                                    // an Owner profile. This also reloads the list.
                                    selectedVehicle.hasAnyRole(UserRole.ownerRoles()) && owner != null ->
                                        reloadVehicleList()
                                }
                            }
                    }
                },
                ProgressType.NoProgress
            ) {
                // Every failure clears the loading flag. Only error code 400501 also reloads the
                // vehicle list and flags the vehicle as unavailable; other codes are only logged.
                loadingState.postValue(false)
                Timber.d("${it.code}")
                if (it.code == "400501") {
                    reloadVehicleList()
                    vehicleUnavailable.postValue(true)
                }
            }
        }
    }

    /**
     * Disposing first keeps one odometer stream alive at a time. The debounce passes a value only
     * after one second without a newer one. distinctUntilChanged then posts 1200.0 followed by
     * 1200.0 once. An error is logged and ends the stream until the next vehicle emission calls
     * this again.
     */
    private fun observeOdometer() {
        odometerDisposable?.dispose()
        odometerDisposable = vehicleComponentManager
            .getRelay<Double>(VehicleDeviceKeyAlias.VEHICLE_STATUS_ODOMETER)
            .debounce(1000, TimeUnit.MILLISECONDS)
            .unwrapValid()
            .distinctUntilChanged()
            .subscribeOnIo()
            .subscribe(
                { _odometer.postValue(it) },
                {
                    Timber.d(it)
                }
            )
        // Also added to disposables, so the stream is cleared together with the view model.
        odometerDisposable?.addTo(disposables)
    }

    /**
     * The result is only logged; callers do not wait for the list fetch to finish.
     */
    private fun reloadVehicleList() {
        vehicleRepository.fetchVehicleList()
            .subscribeOnIo()
            .subscribe({
                Timber.d("get car list success")
            }, {
                it.printStackTrace()
                Timber.d("get car list fail: $it")
            })
    }

    /**
     * Delegates straight to buildConfigManager. No state of this class is involved.
     */
    fun isConfigEnabled(): Boolean = buildConfigManager.isConfigEnabled()

    /**
     * Builds a RoleInfo for the tapped item and posts it. Codes 309, 310, 311 and 316 copy
     * picture, name, email and id from the matching profile. Codes 312 to 315 also copy the
     * profile's code as verifyCode. Any other code gets only the type, vin and vehicle name. For
     * example, 313 with a matched pending profile carries that profile's code.
     */
    fun prepareRoleInfo(roleType: Int, itemData: ItemRoleVehicle) {
        val info = RoleInfo(roleType = roleType, vinCode = vinCode ?: "")
        // The profile is matched on both role and user id. It is null when profiles are not loaded
        // or nothing matches, and then the copied user fields stay null.
        val userProfile = findUserProfile(itemData)
        when (roleType) {
            309, 310, 311, 316 -> {
                info.userImage = userProfile?.picture
                info.userName = userProfile?.name
                info.userEmail = userProfile?.email
                info.userID = userProfile?.id
            }
            312, 313, 314, 315 -> {
                info.userImage = userProfile?.picture
                info.userName = userProfile?.name
                info.userEmail = userProfile?.email
                info.userID = userProfile?.id
                info.verifyCode = userProfile?.code
            }
        }
        // Read from selectedVehicle.value, which does not yet reflect a postValue that the main
        // thread has not applied.
        info.vehicleName = selectedVehicle.value?.marketingName
        roleInfo.postValue(info)
    }

    /**
     * Re-reads the current vin from the latest vehicle config and refreshes roles and profiles. If
     * vinCode is null or the vin is missing from the config, nothing is posted or fetched.
     */
    fun refreshSelectedVehicle() {
        vinCode?.let { vin ->
            vehicleManager.vehicleConfigRelay.value?.valueOrNull?.let { vehicles ->
                val updatedVehicle = vehicles.find { it.vinCode == vin }
                updatedVehicle?.let { vehicle ->
                    _selectedVehicle.postValue(vehicle)
                    _userRoles.postValue(vehicle.userRole)
                    refreshRoles()
                }
            }
        }
    }

    /**
     * Removes the user named by itemData.userIdOfRole from the current vin and reports the outcome
     * as typeRemove through typeChanged or removeError.
     */
    fun removeRole(
        typeRemove: TypeChangeData,
        itemData: ItemRoleVehicle?
    ) {
        // A missing item is reported at once as an error with a null cause, without calling the
        // repository.
        if (itemData == null) {
            removeError.postValue(ResponseError(typeRemove, null))
            return
        }
        // Only a secondary driver removing themselves counts as a self-removal. It changes which
        // refresh runs after success.
        val updateUI = typeRemove == TypeChangeData.SecondDriverRemoveYourSelf
        // With no vinCode or no userIdOfRole the method returns silently, and neither typeChanged
        // nor removeError is posted.
        vinCode?.let { vinCode ->
            itemData.userIdOfRole?.let { userId ->
                subscribeCompletable(
                    vehicleRepository.removeDriver(vinCode, userId).doOnComplete {
                        // A self-removal reloads the vehicle list, since the vehicle's own roles
                        // change. It skips the profile refetch below.
                        if (updateUI) {
                            reloadVehicleList()
                        }
                        typeChanged.postValue(typeRemove)
                        // Any other removal keeps the vehicle and only refetches the profiles of
                        // the remaining users.
                        if (typeRemove != TypeChangeData.SecondDriverRemoveYourSelf) {
                            refreshRoles()
                        }
                    }
                ) {
                    // The failure is logged and posted with its cause, so the screen can tell
                    // which removal type failed.
                    Timber.d(it.error)
                    removeError.postValue(ResponseError(typeRemove, it))
                }
            }
        }
    }

    /**
     * The user's own role on this vehicle is gone (the screen was reopened with the remove-account
     * flag), so the next vehicle-list emission must not re-select the vehicle.
     */
    fun removeAccount() {
        // updateSelectedVehicle consumes this flag on the next emission that arrives after the
        // initial load with a config list present.
        skipNextVehicle = true
    }

    /**
     * Can only set true. fetchRoleInfo may later overwrite the value with the bill result.
     */
    fun markLinkAccount() {
        linkAccount = true
    }

    /**
     * Returns the vin currently shown, or null before any selection.
     */
    fun getVinCode() = vinCode


    /**
     * The branches of the when are tried in order and only the first match runs. A role list with
     * SecondaryDriverPending or any owner role selects the given vin directly. Otherwise a vin
     * that differs from the list's current vehicle is selected and the vehicle list fetched. Otherwise
     * the vehicle stashed during the initial load is used.
     */
    fun prepareVehicle(vinCode: String?, listRole: List<UserRole>?) {
        // The roles are written only when none are set, so an earlier list wins until something
        // clears it. setValue must run on the main thread, so this method has to be called there.
        if (_userRoles.value == null) {
            _userRoles.setValue(listRole)
        }

        // SecondaryDriverPending plus every role from UserRole.ownerRoles(). Any of these in
        // listRole takes the first branch.
        val rolesList = arrayListOf(UserRole.SecondaryDriverPending).apply {
            addAll(UserRole.ownerRoles())
        }

        when {
            // For example, listRole [SecondaryDriverPending] with a vin found in the config
            // selects that vehicle directly and sets restoreSelection. If the vin is null or not
            // in the config, nothing is selected, and the later branches are not tried.
            listRole?.any { it in rolesList } == true -> {
                vinCode?.let {
                    this.vinCode = it
                    vehicleManager.vehicleConfigRelay.value
                        ?.valueOrNull?.firstOrNull { v -> v.vinCode == vinCode }
                        ?.let { vehicle ->
                            _selectedVehicle.postValue(vehicle)
                            _userRoles.setValue(vehicle.userRole)
                            restoreSelection = true
                            refreshRoles()
                        }
                }
            }

            // The requested vin differs from the vehicle currently in the list relay. It is
            // selected on the server and the list is fetched again. Because isInitialLoad is
            // cleared at the end of this call, later vehicle emissions go through the normal path
            // of updateSelectedVehicle.
            vinCode != null && vinCode != (vehicleManager.vehicleListRelay.currentValue())?.vinCode -> {
                // The success path here does not clear the flag; it is cleared here only on error.
                loadingState.postValue(true)
                vehicleRepository.selectVehicle(vinCode)
                    .andThen(vehicleRepository.fetchVehicleList())
                    .observeOnMain()
                    .subscribe({
                        // The title is looked up only after the selection and list fetch complete, so it
                        // reflects the reloaded config.
                        vehicleManager.vehicleConfigRelay.value
                            ?.valueOrNull?.firstOrNull { it.vinCode == vinCode }?.let {
                                vehicleTitle.postValue(it.customizedVehicleName ?: it.marketingName)
                            }
                        Timber.i("Select vehicle successfully")
                    }, {
                        Timber.d(it)
                        loadingState.postValue(false)
                    })
                    .addTo(disposables)
            }

            // No vin or role decided the selection, so the vehicle stashed during the initial load
            // is shown.
            pendingVehicle != null -> {
                this.vinCode = pendingVehicle!!.vinCode
                _selectedVehicle.postValue(pendingVehicle!!)
                _userRoles.setValue(pendingVehicle!!.userRole)
                refreshRoles()
            }
        }

        if (vinCode == null && listRole == null && pendingVehicle != null) {
            this.vinCode = pendingVehicle!!.vinCode
            _selectedVehicle.postValue(pendingVehicle!!)
            _userRoles.setValue(pendingVehicle!!.userRole)
            refreshRoles()
        }

        // Both resets happen on every call, whichever branch ran. From here on, vehicle emissions
        // update the selection directly.
        pendingVehicle = null
        isInitialLoad = false
    }

    /**
     * approveDriver and selectVehicle run strictly in sequence; if either fails, nothing in
     * doOnComplete runs and the error is reported as SecondDriverAcceptRequest.
     */
    fun approveDriver(verifyCode: String) {
       // Without a vin nothing is sent and nothing is posted.
       vinCode?.let { vin ->
           val request = ApprovedDriverRequest(vinCode = vin, status = "APPROVED", verifyCode = verifyCode)
           // The approval is sent with status APPROVED and the code the user entered.
           val operation =
               vehicleRepository.approveDriver(request)
                   .andThen(vehicleRepository.selectVehicle(vin)).doOnComplete {
                       // Runs only after both calls complete. It refreshes profiles and the
                       // vehicle list, then reports SecondDriverAcceptRequest.
                       refreshRoles()
                       reloadVehicleList()
                       typeChanged.postValue(TypeChangeData.SecondDriverAcceptRequest)
                   }
           // Any failure in the chain is posted as a SecondDriverAcceptRequest error carrying the
           // cause.
           subscribeCompletable(operation) {
               removeError.postValue(ResponseError(TypeChangeData.SecondDriverAcceptRequest, it))
           }
       }
    }

    /**
     * Offers an add-driver item only when there are no secondary or pending drivers. It also needs
     * loaded profiles and a primary driver profile whose email equals the signed-in user's
     * displayName.
     */
    private fun buildAddDriverItem(secondaryDriverItems: List<ItemRoleVehicle>): ItemRoleVehicle? {
        if (secondaryDriverItems.isNotEmpty()) return null

        val passenger = userManager.userRelay.value?.valueOrNull
        val profiles = _userProfiles.value ?: return null
        val primaryProfile = profiles.find {
            it?.vehicleRole == UserRole.PrimaryDriver.value
        }

        return if (primaryProfile?.email == passenger?.displayName) {
            ItemRoleVehicle(itemTag = "tag_item_add_second_driver", vinCode = vinCode)
        } else null
    }

    /**
     * Builds the single owner row from the first profile whose vehicleRole is one of the seven
     * owner or transfer codes. Title, call to action and action code depend on transferRole and on
     * whether the viewer is that owner. For example, with OwnerPendingConfirmTransfer and the
     * viewer as owner, the title is the pending-transfer text, the action is 267, and the review
     * CTA appears only when TRANSFER_OWNER_CONTROL is enabled.
     */
    private fun buildOwnerItem(context: Context): ItemRoleVehicle? {
        val passenger = userManager.userRelay.value?.valueOrNull
        var passengerName = context.getString(R.string.common_unknown)

        _userProfiles.value?.let { profiles ->
            val roleCodes = listOf(
                UserRole.Owner.value,
                UserRole.OwnerConfirmedTransferring.value,
                UserRole.OwnerPendingConfirmTransfer.value,
                UserRole.OwnerTransferRequest.value,
                UserRole.NewOwnerTransferring.value,
                UserRole.NewOwnerPendingConfirmTransfer.value,
                UserRole.NewOwnerConfirmedTransferring.value
            )

            var passengerRole: String? = null
            var isSelfRole: String? = null
            var isSelfTransferText: Int? = null
            var transferRequestCta: Int? = null
            var transferRequestAction: Int? = null
            var avatar: String? = null
            var selfUserId: String? = null
            var userRole: List<UserRole>? = null
            var isOwner = false

            // No owner-like profile means no owner row at all.
            val owner = profiles.find { it?.vehicleRole in roleCodes } ?: return null
            owner.run {
                passengerRole = context.getString(R.string.common_role_owner)
                // The viewer is matched by comparing the profile email with the signed-in user's
                // displayName.
                isOwner = email == passenger?.displayName
                isSelfRole = when {
                    isOwner -> "$passengerRole ${context.getString(R.string.CA20800_role_of_you)}"
                    else -> passengerRole
                }
                avatar = if (isOwner) this.picture else null
                // The title falls back from name to email to the unknown text, unless a transfer
                // state below replaces it for the owner.
                passengerName = this.name ?: this.email ?: context.getString(R.string.common_unknown)
                // An unknown role value gives an empty role list rather than a null entry.
                userRole = listOfNotNull(UserRole.fromValue(vehicleRole))

                // The branch is chosen by transferRole, not vehicleRole.
                when (transferRole) {
                    UserRole.OwnerConfirmedTransferring.value -> {
                        if (isOwner) passengerName = context.getString(R.string.CA70111_processing)
                        isSelfTransferText =
                            if (isOwner) R.string.CA20800_transfer_request_sent_VF else null
                    }
                    UserRole.OwnerPendingConfirmTransfer.value -> {
                        if (isOwner) passengerName = context.getString(R.string.CA20800_transferring_pending)
                        isSelfTransferText =
                            if (isOwner) R.string.CA20800_transfer_request_received else null
                        transferRequestCta =
                            if (isOwner && buildConfigManager.isFeatureEnabled(MarketFeatures.TRANSFER_OWNER_CONTROL)) {
                                R.string.CA20800_review_request
                            } else null
                        transferRequestAction =
                            if (isOwner) 267 else null
                    }
                    UserRole.OwnerTransferRequest.value -> {
                        if (isOwner) passengerName =
                            context.getString(R.string.CA20800_transfer_request_sent)
                        isSelfTransferText =
                            if (isOwner) R.string.CA20800_transfer_request_sent_details else null
                    }
                    else -> {
                        // Any other transferRole, including null, offers the transfer CTA to the
                        // owner when the feature is enabled, with action 265.
                        transferRequestCta =
                            if (isOwner && buildConfigManager.isFeatureEnabled(MarketFeatures.TRANSFER_OWNER_CONTROL)) {
                                R.string.CA20101_transfer
                            } else null
                        transferRequestAction = if (isOwner) 265 else null
                    }
                }
                selfUserId = this.id
            }

            // Only title, avatar, position, CTA, role, user id and action code go into the item.
            return ItemRoleVehicle(
                itemTag = "tag_item_owner",
                titleValue = passengerName,
                urlImage = avatar,
                itemPosition = 101,
                actionWhiteResID = transferRequestCta,
                userRole = userRole,
                userIdOfRole = selfUserId,
                noteAction = transferRequestAction)
        }
        return null
    }

    /**
     * Builds the primary-driver row from the first PrimaryDriver profile. The avatar is shown only
     * when the viewer is that driver. It returns null when profiles are not loaded or no primary
     * driver exists.
     */
    private fun buildPrimaryDriverItem(context: Context): ItemRoleVehicle? {
        val passenger = userManager.userRelay.value?.valueOrNull

        _userProfiles.value?.let { profiles ->
            var passengerRole: String? = null
            var isSelfRole: String? = null
            var avatar: String? = null
            var passengerName: String? = null
            var selfUserId: String? = null
            var userRole: List<UserRole>? = null

            val primaryDriver = profiles.find { it?.vehicleRole == UserRole.PrimaryDriver.value } ?: return null
            primaryDriver.run {
                passengerRole = context.getString(R.string.common_role_primary_driver)
                val isPrimary = email == passenger?.displayName
                isSelfRole = when {
                    isPrimary -> "$passengerRole ${context.getString(R.string.CA20800_role_of_you)}"
                    else -> passengerRole
                }
                avatar = if (isPrimary) this.picture else null
                passengerName = this.name ?: this.email ?: context.getString(R.string.common_unknown)
                userRole = listOf(UserRole.PrimaryDriver)
                selfUserId = this.id
            }

            // The row gets no position, CTA or action code, so it offers no button.
            return ItemRoleVehicle(
                itemTag = "tag_primary_driver",
                titleValue = passengerName,
                urlImage = avatar,
                userRole = userRole,
                userIdOfRole = selfUserId)
        }
        return null
    }

    /**
     * Builds one row per SecondaryDriver or SecondaryDriverPending profile, in profile order. The
     * index counts both kinds together, so profiles [SecondaryDriver A, SecondaryDriverPending B]
     * are numbered 1 and 2. Buttons depend on whether the viewer is that driver or the primary
     * driver.
     */
    private fun buildSecondaryDriverItems(context: Context): List<ItemRoleVehicle> {
        val passenger = userManager.userRelay.value?.valueOrNull
        val secondaryDrivers = mutableListOf<ItemRoleVehicle>()

        _userProfiles.value?.let { profiles ->
            val secondaryProfiles = profiles.filter {
                it.vehicleRole == UserRole.SecondaryDriver.value ||
                        it.vehicleRole == UserRole.SecondaryDriverPending.value
            }

            val primaryProfile = profiles.firstOrNull({ it.vehicleRole == UserRole.PrimaryDriver.value })
            // True when the viewer's displayName equals the primary driver's email. It gives the
            // primary driver remove and cancel buttons on other drivers' rows.
            val primaryDriver = primaryProfile?.email == passenger?.displayName
            secondaryProfiles.forEachIndexed { index, profile ->
                val isMyself = profile.email == passenger?.displayName

                val avatar = if (isMyself) profile.picture else null
                when (profile.vehicleRole) {
                    UserRole.SecondaryDriver.value -> {
                        val userRoleRes = context.getString(R.string.common_role_seconday_driver) + " ${index + 1}"
                        val isSelfRole = if (isMyself) "$userRoleRes ${context.getString(R.string.CA20800_role_of_you)}" else userRoleRes
                        val userName = profile.name ?: profile.email ?: context.getString(R.string.common_unknown)
                        // An active secondary driver gets a remove button. The action is 262 when
                        // the viewer is that driver, 266 for the primary driver viewing it, and no
                        // button for anyone else.
                        val secondButtonResId = if (isMyself || primaryDriver) R.string.common_btn_remove else null
                        val buttonActionId = if (isMyself) 262 else if (primaryDriver) 266 else null
                        secondaryDrivers.add(
                            ItemRoleVehicle(
                                itemTag = "tag_second_driver",
                                titleValue = userName,
                                urlImage = avatar,
                                itemPosition = 102,
                                actionWhiteResID = secondButtonResId,
                                userRole = listOf(UserRole.SecondaryDriver),
                                userIdOfRole = profile.id,
                                noteAction = buttonActionId)
                        )
                    }
                    UserRole.SecondaryDriverPending.value -> {
                        val userRoleRes = context.getString(R.string.common_role_pending_driver) + " ${index + 1}"
                        val isSelfRole = if (isMyself) "$userRoleRes ${context.getString(R.string.CA20800_role_of_you)}" else userRoleRes
                        // A pending driver's name is shown in userName only to themselves. Others
                        // see name and verify code in descSpannableString, with the code enlarged
                        // and styled.
                        val userName = if (isMyself) profile.name else null
                        val dashBoardTips = if (isMyself) {
                            null
                        } else {
                            val code = profile.code ?: ""
                            val pendingName = profile.name ?: profile.email ?: context.getString(R.string.common_unknown)
                            SpannableString("$pendingName\n${context.getString(R.string.CA10001_code_value, code)}")
                                .applyTextSize(context, code, R.dimen.text_size_16)
                                .applyTextStyle(code)
                        }
                        // A pending driver sees accept with action 263 on their own row. The
                        // primary driver sees cancel with action 261. Anyone else sees no button.
                        val firstButtonResId = if (isMyself) R.string.CA20800_accept else if (primaryDriver) R.string.common_btn_cancel else null
                        val buttonActionId = if (isMyself) 263 else if (primaryDriver) 261 else null
                        secondaryDrivers.add(
                            ItemRoleVehicle(
                                itemTag = "tag_second_driver",
                                titleValue = userName,
                                urlImage = avatar,
                                itemPosition = 102,
                                actionBlueResID = firstButtonResId,
                                descSpannableString = dashBoardTips,
                                userRole = listOf(UserRole.SecondaryDriverPending),
                                userIdOfRole = profile.id,
                                noteAction = buttonActionId)
                        )
                    }
                }
            }
        }
        return secondaryDrivers
    }

    /**
     * Returns the loaded profile whose role equals the item's first role and whose id equals
     * userIdOfRole. It returns null when the item has no role list or profiles are not loaded.
     */
    private fun findUserProfile(itemData: ItemRoleVehicle): UserProfileDTO? {
        val role = itemData.userRole?.get(0) ?: return null

        val roleValue = (role as? UserRole)?.value

        // Find and return matching profile
        return _userProfiles.value?.firstOrNull { profile ->
            profile?.vehicleRole == roleValue && profile.id == itemData.userIdOfRole
        }
    }

    /**
     * True when any loaded profile holding one of targetRole has the signed-in user's userId. With
     * no user or no profiles it is false. For example, [Owner] is true only if an Owner profile's
     * id equals that userId.
     */
    fun hasTargetRole(targetRole: List<UserRole>): Boolean {
        val user = userManager.userRelay.value?.valueOrNull
        return user?.run {
            _userProfiles.value
                ?.flatMap { profile ->
                    targetRole.mapNotNull { role ->
                        if (profile?.vehicleRole == role.value) profile else null
                    }
                }
                ?.any { it.id == userId } ?: false
        } ?: false
    }

    /**
     * During the initial load the vehicle is only stashed. Afterwards, restoreSelection keeps the
     * current vin when its config shows SecondaryDriver, and skipNextVehicle keeps it
     * unconditionally. Otherwise the emitted vehicle becomes the selection. With no config list
     * present, nothing changes and both flags stay as they were.
     */
    private fun updateSelectedVehicle(vehicle: Vehicle) {
        if (isInitialLoad) {
            pendingVehicle = vehicle
        } else {
            pendingVehicle = null
            vehicleManager.vehicleConfigRelay.value?.valueOrNull?.let { vehicles ->
                val shouldRestoreSelection =
                    if (restoreSelection) {
                        vehicles.find { it.vinCode == vinCode }?.let {
                            _userRoles.postValue(it.userRole)
                            // Only SecondaryDriver keeps the restored selection. Any other role
                            // lets the emitted vehicle replace it.
                            it.hasRole(UserRole.SecondaryDriver)
                        } ?: false
                    } else false

                // Switching updates vinCode first, so the refreshRoles call below fetches profiles
                // for the new vin.
                if (!shouldRestoreSelection && !skipNextVehicle) {
                    vinCode = vehicle.vinCode
                    _userRoles.postValue(vehicle.userRole)
                    _selectedVehicle.postValue(vehicle)
                    refreshRoles()
                } else {
                    restoreSelection = false
                }
                // Reset here whichever path ran, so skipNextVehicle affects a single emission.
                skipNextVehicle = false
            }
        }
    }

    /**
     * Shows loading and then starts the profile fetch for the current vinCode.
     */
    fun refreshRoles() {
        loadingState.postValue(true)
        loadUserRoles()
    }

    /**
     * Reads _userProfiles at call time, so call it after the profiles have been posted. Rows are
     * added in a fixed order: owner, primary driver, secondary drivers, then the optional
     * add-driver row. The context is used only to resolve strings and dimensions.
     */
    fun buildRoleItems(context: Context) {
        val roleItemsList = mutableListOf<ItemRoleVehicle>()

        // Build owner item
        buildOwnerItem(context)?.let { roleItemsList.add(it) }

        // Build primary driver item
        buildPrimaryDriverItem(context)?.let { roleItemsList.add(it) }

        // Build secondary driver items
        val secondaryDriverItems = buildSecondaryDriverItems(context)
        // These items are also passed to buildAddDriverItem, which offers its row only when this
        // list is empty.
        roleItemsList.addAll(secondaryDriverItems)

        // Build add driver item
        buildAddDriverItem(secondaryDriverItems)?.let { roleItemsList.add(it) }

        // Update live data
        roleItems.postValue(roleItemsList)
    }

    /**
     * A bill summary with data sets linkAccount and posts true, and one without data posts false.
     * A failure posts the error object itself into roleState.
     */
    fun fetchRoleInfo() {
        val getLatestBill = glBillRepository.getBillSummary().doOnSuccess {
            linkAccount = it.data != null
            roleState.postValue(it.data != null)
        }

        subscribeSingle(getLatestBill, onError = { roleState.postValue(it) })
    }

    /**
     * Null when no vehicle is selected or any part of its type chain is null.
     */
    fun selectedMarketingNameRaw(): String? = selectedVehicle.value?.vehicleType?.marketingName?.value

    /**
     * Read from the last applied selectedVehicle value.
     */
    fun selectedLicensePlate(): String? = selectedVehicle.value?.licensePlate
}
