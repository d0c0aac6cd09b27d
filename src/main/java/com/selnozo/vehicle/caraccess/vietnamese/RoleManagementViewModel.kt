/*
 * Holds the role-management state for one selected vehicle, keyed by vinCode: which users hold the
 * owner, primary driver and secondary driver roles, and the actions on those roles. A vehicle
 * becomes selected in one of two ways: through onVehicleRoleChanged, or through vehicleListRelay
 * emissions after that method has run at least once. Before then, emissions are only parked in
 * pendingVehicle. With a VIN set, refreshState fetches the user profiles and sometimes the
 * secondary driver details, and buildRoleItems then turns the posted profiles into list rows.
 * Matching notifications, approve actions and remove actions reset roles, reload the vehicle list
 * and refresh, all by mutating the shared fields vinCode, userDriver and the boolean flags.
 */
package com.selnozo.vehicle.caraccess.vietnamese

import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository
import com.selnozo.companion.authenticationkit.domain.response.UserProfileDTO
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setSizeSpan
import com.selnozo.companion.core.extensions.setStyleSpan
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.UserDriver
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.domain.request.ApprovedDriverRequest
import com.selnozo.companion.vehiclekit.model.RoleInfo
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.global.roleinfo.ResponseError
import com.selnozo.vehicle.caraccess.global.roleinfo.TypeChangeData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Exposes role data through LiveData and one-off events through SingleLiveData. The subscriptions
 * made in init, and most requests, are collected in disposables.
 */
@HiltViewModel
class RoleManagementViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val userManager: IUserManager,
    private val vehicleManager: IVehicleManager,
    private val loginRepository: LoginRepository,
    notificationManager: INotificationManager
) : BaseViewModel() {

    //region Variable
    private var fromVinSelection = false
    /**
     * Set by removeSecondaryDriver when the driver removes themself. While it is true, the next
     * handled vehicleListRelay emission does not change the selection and onRemoveSuccess skips
     * the profile refresh.
     */
    private var removingSelf = false
    /**
     * Stays true until onVehicleRoleChanged finishes. Until then, relay emissions are stored in
     * pendingVehicle instead of being applied.
     */
    private var awaitingVehicle = true
    private var vinCode: String? = null
        set(value) {
            // A different VIN drops the cached driver, so the driver details of one vehicle are
            // never used for another. Assigning the same VIN keeps userDriver.
            if (field != value) userDriver = null
            field = value
        }
    /**
     * Filled from the first entry of getUserDrivers, or by buildSecondaryDriverItem when still
     * null. It supplies the email for removeSecondaryDriver and the user fields in updateRoleInfo.
     */
    private var userDriver: UserDriver? = null
    /**
     * Latest vehicle emitted before onVehicleRoleChanged ran. That method consumes it and clears
     * it.
     */
    private var pendingVehicle: Vehicle? = null
    /**
     * Kept outside disposables so reloadVehicleList can cancel the previous fetch on its own.
     */
    private var reloadDisposable: Disposable? = null
    //endregion

    //region LiveData
    private val _userRolesData = MutableLiveData<List<UserRole>?>()
    val userRoles: LiveData<List<UserRole>?> get() = _userRolesData

    private val _userProfilesData = MutableLiveData<List<UserProfileDTO>>()
    val userProfiles: LiveData<List<UserProfileDTO>> get() = _userProfilesData

    /**
     * Written only by buildRoleItems, as a whole new list on each call.
     */
    val roleItems = MutableLiveData<List<ItemRoleVehicle>>()

    private val _selectedVehicleData = MutableLiveData<Vehicle?>()
    val selectedVehicle: LiveData<Vehicle?> get() = _selectedVehicleData

    /**
     * Each profile fetch posts true before it starts and false on each of its ending paths: no
     * data, profiles posted, driver load done or failed, or an error.
     */
    val loading = SingleLiveData<Boolean>()
    val vehicleNotFound = SingleLiveData<Boolean>()
    val driverCanceled = SingleLiveData<Boolean>()
    val vehicleSelectResult = SingleLiveData<Pair<Boolean, String?>>()
    val typeChangeEvent = SingleLiveData<TypeChangeData>()
    val responseError = SingleLiveData<ResponseError>()
    val roleInfoEvent = SingleLiveData<RoleInfo>()
    //endregion

    init {
        // distinctUntilChanged drops a vehicle equal to the previous one, so re-emitting the same
        // valid vehicle does not trigger another refresh.
        vehicleManager.vehicleListRelay
            .unwrapValid()
            .distinctUntilChanged()
            .subscribe {
                // Before onVehicleRoleChanged has run, only the latest vehicle is remembered.
                if (awaitingVehicle) {
                    pendingVehicle = it
                } else {
                    pendingVehicle = null
                    // Nothing happens unless vehicleConfigRelay holds a valid list. In that case
                    // the flags below stay unchanged for the next emission.
                    vehicleManager.vehicleConfigRelay.value?.valueOrNull?.let { vehicles ->
                        var cancel = false
                        // After a selection made in onVehicleRoleChanged, the switch is cancelled
                        // if the previously chosen VIN now holds SecondaryDriver. That vehicle's
                        // roles are posted instead. For example, with VIN A selected and now
                        // showing SecondaryDriver, an emission of vehicle B leaves A selected.
                        if (fromVinSelection) {
                            val vehicle = vehicles.find { item -> item.vinCode == vinCode }
                            if (vehicle != null) {
                                cancel = vehicle.hasRole(UserRole.SecondaryDriver)
                                _userRolesData.postValue(vehicle.userRole)
                            }
                        }
                        // Otherwise the emitted vehicle becomes the selection. Setting vinCode
                        // also clears userDriver when the VIN differs, before the mandatory
                        // refresh.
                        if (!cancel && !removingSelf) {
                            vinCode = it.vinCode
                            _userRolesData.postValue(it.userRole)
                            _selectedVehicleData.postValue(it)
                            refreshState(true)
                        } else {
                            // fromVinSelection is reset only on the path where the switch is
                            // skipped.
                            fromVinSelection = false
                        }
                        // The remove-self flag is consumed by one handled emission, whichever
                        // branch ran.
                        removingSelf = false
                    }
                }
            }.addTo(disposables)

        notificationManager.receivedNotifications.subscribe {
            // Only notifications whose VIN equals the current vinCode are handled.
            if (it.vinCode == vinCode) {
                when (it.category) {
                    // In this group the roles are cleared, the vehicle list is reloaded and the
                    // profiles are refetched at once.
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
                        _userRolesData.postValue(null)
                        reloadVehicleList()
                        refreshState(true)
                    }

                    // This group also clears the roles and reloads the list, but posts
                    // driverCanceled instead of refreshing the profiles.
                    NotificationCategory.ManagerDriverOwnerCancelRequest,
                    NotificationCategory.ManagerDriverCancelByTransfer,
                    NotificationCategory.ManagerDriverTimeOutDriver,
                    NotificationCategory.TransferOwnershipTimeoutNewOwner,
                    NotificationCategory.TransferOwnershipRejectNewOwner,
                    NotificationCategory.TransferOwnershipCancelByCurrentOwner -> {
                        _userRolesData.postValue(null)
                        driverCanceled.postValue(true)
                        reloadVehicleList()
                    }

                    else -> {}
                }
            }
        }.addTo(disposables)
    }

    //region Effect and Events
    private fun refreshUserRoles() {
        // Does nothing when no VIN is selected.
        vinCode?.let {
            val request = loginRepository.getUsersByVinCode(
                referenceVin = it
            ).doOnSuccess { response ->
                if (response.data == null) loading.postValue(false)
                // When any profile holds a secondary driver role, the profiles are posted only
                // after the driver details finish loading, so loading stays true until then.
                response.data?.let { data ->
                    if (hasSecondaryDriverRole(data)) {
                        loadSecondaryDriver(data)
                    } else {
                        _userProfilesData.postValue(data)
                        loading.postValue(false)
                    }

                    // Compares the cached vehicle with the server's profiles. The value named
                    // primaryDriver is the profile whose role equals SecondaryDriver. The list is
                    // reloaded when the cache shows SecondaryDriverPending but the server already
                    // lists that profile, or when the cache has a tracked role and the server
                    // lists an owner.
                    val vehicleCached = vehicleManager.vehicleConfigRelay.value?.valueOrNull
                        ?.find { vehicle -> vehicle.vinCode == vinCode }
                    vehicleCached?.let { vehicle ->
                        val primaryDriver = data.find { profile ->
                            profile.vehicleRole == UserRole.SecondaryDriver.value
                        }
                        val owner = data.find { profile ->
                            profile.vehicleRole == UserRole.Owner.value
                        }
                        if (
                            (vehicle.hasRole(UserRole.SecondaryDriverPending) && primaryDriver != null) ||
                            (vehicle.hasAnyRole(UserRole.trackedRoles()) && owner != null)
                        ) {
                            reloadVehicleList()
                        }
                    }
                }
            }

            // Errors are routed to onRolesError, which always posts loading false.
            subscribeSingle(
                single = request,
                progressType = ProgressType.NoProgress,
                onError = ::onRolesError
            )
        }
    }

    private fun onRolesError(error: ViewModelState.Error) {
        loading.postValue(false)
        Timber.d("${error.code}")
        // Only error code 400501 reloads the list and posts vehicleNotFound. Any other error just
        // ends loading.
        if (error.code == "400501") {
            reloadVehicleList()
            vehicleNotFound.postValue(true)
        }
    }

    private fun reloadVehicleList() {
        // Disposing the previous reload means a burst of calls leaves only the last list fetch
        // running.
        reloadDisposable?.dispose()
        // The fetched list is not read here. This class sees vehicle changes only through
        // vehicleListRelay and vehicleConfigRelay.
        reloadDisposable = vehicleRepository.fetchVehicleList().subscribeOnIo()
            .subscribe(::logCarListSuccess, { error ->
                Timber.d("get car list fail: ${error.printStackTrace()}")
            })
    }

    private fun logCarListSuccess() {
        Timber.d("get car list success")
    }

    /**
     * Posts the change event on every success. A profile refresh follows only when the driver did
     * not remove themself.
     */
    private fun onRemoveSuccess(typeRemove: TypeChangeData) {
        reloadVehicleList()
        typeChangeEvent.postValue(typeRemove)
        if (!removingSelf) {
            refreshState(false)
        }
    }

    private fun onRemoveError(typeRemove: TypeChangeData, error: ViewModelState.Error) {
        Timber.d("${error.code}")
        responseError.postValue(ResponseError(typeRemove, error = error))
    }

    /**
     * Uses the customized name if set, otherwise the marketing name. If the VIN is not in the
     * config list, no result event is posted, although the success log is still written.
     */
    private fun applySelectedVehicle(vin: String) {
        vehicleManager.vehicleConfigRelay.value?.valueOrNull
            ?.find { item -> item.vinCode == vin }
            ?.let { vehicle ->
                val name = vehicle.customizedVehicleName ?: vehicle.marketingName
                vehicleSelectResult.postValue(true to name)
            }
        Timber.i("Select vehicle successfully")
    }

    /**
     * Uses exact role equality, whereas the row builders match roles with contains.
     */
    private fun hasSecondaryDriverRole(listUser: List<UserProfileDTO>): Boolean {
        return listUser.any { profile ->
            profile.vehicleRole == UserRole.SecondaryDriverPending.value
                    || profile.vehicleRole == UserRole.SecondaryDriver.value
        }
    }
    //endregion

    //region Public methods - Role
    fun refreshState(isMandatory: Boolean = false) {
        // A mandatory refresh always refetches. A non-mandatory one skips the fetch while
        // OwnerTransferring is present, and instead posts an empty profile list without touching
        // loading.
        if (isMandatory) {
            loading.postValue(true)
            refreshUserRoles()
        } else {
            val userRoles = _userRolesData.value
            if (userRoles?.contains(UserRole.OwnerTransferring) == true) {
                _userProfilesData.postValue(mutableListOf())
            } else {
                loading.postValue(true)
                refreshUserRoles()
            }
        }
    }
    //endregion

    //region Secondary Driver
    private fun loadSecondaryDriver(listUser: List<UserProfileDTO>) {
        // Only the first driver entry is used. A null or empty response keeps any userDriver
        // already set, and the profiles are posted either way.
        vinCode?.let {
            val single = vehicleRepository.getUserDrivers(it).doOnSuccess { response ->
                loading.postValue(false)

                val drivers = response.data
                if (!drivers.isNullOrEmpty()) {
                    userDriver = UserDriver.fromDto(drivers[0])
                }

                _userProfilesData.postValue(listUser)
            }
            subscribeSingle(
                single = single,
                progressType = ProgressType.NoProgress,
                onError = { error -> onSecondaryDriverError(listUser, error) }
            )
        } ?: loading.postValue(false)
    }

    private fun onSecondaryDriverError(listUser: List<UserProfileDTO>, error: ViewModelState.Error) {
        loading.postValue(false)
        // On failure the profiles are still shown; only the driver details are missing.
        _userProfilesData.postValue(listUser)
    }

    /**
     * Re-reads the current VIN from the cached config list and forces a refresh. Does nothing if
     * the VIN is unset or not in that list.
     */
    fun refreshSelectedVehicle() {
        vinCode?.let { vin ->
            vehicleManager.vehicleConfigRelay.value?.valueOrNull
                ?.find { vehicle ->
                    vehicle.vinCode == vin
                }?.let { item ->
                    _selectedVehicleData.postValue(item)
                    _userRolesData.postValue(item.userRole)
                    refreshState(true)
                }
        }
    }

    fun removeSecondaryDriver(typeRemove: TypeChangeData) {
        // The flag is assigned before the null checks below.
        removingSelf = typeRemove == TypeChangeData.SecondDriverRemoveYourSelf
        val vin = vinCode ?: return
        // The email comes from userDriver, so a profile load must have filled it first. Otherwise
        // the call returns without a request.
        val email = userDriver?.emailAddress ?: return

        trackCompletable(vehicleRepository.removeDriver(vin, email)
            .doOnComplete { onRemoveSuccess(typeRemove) },
                onFailure = { error ->
                    onRemoveError(
                        typeRemove,
                        error
                    )
                }
            )
    }
    //endregion

    //region Event Bus Callback
    fun onVehicleRoleChanged(vinCode: String?, listRole: List<UserRole>?) {
        // The vinCode parameter shadows the property, so this.vinCode refers to the field. Roles
        // are seeded only when none are known yet.
        if (_userRolesData.value == null) {
            _userRolesData.value = listRole
        }

        // Incoming roles are checked against SecondaryDriverPending plus the tracked roles.
        val roles = arrayListOf(UserRole.SecondaryDriverPending)
        roles.addAll(UserRole.trackedRoles())

        var matched = false
        // First case: the incoming roles include a checked role. matched becomes true even if the
        // VIN is null or not in the config list, which skips the later cases. For example, roles
        // [SecondaryDriverPending] with VIN X select X and set fromVinSelection.
        if (listRole?.any { role -> role in roles } == true) {
            matched = true
            vinCode?.let { vin ->
                this.vinCode = vin
                vehicleManager.vehicleConfigRelay.value?.valueOrNull
                    ?.find { vehicle ->
                        vehicle.vinCode == vin
                    }?.let { item ->
                        _selectedVehicleData.postValue(item)
                        _userRolesData.value = item.userRole
                        fromVinSelection = true
                        refreshState(false)
                    }
            }
        }

        // Second case: no checked role, and a VIN was given.
        if (!matched && vinCode != null) {
            // The selection and list fetch run only for a VIN different from the vehicle currently
            // in vehicleListRelay. The same VIN falls through to the pending vehicle below.
            if (vinCode != vehicleManager.vehicleListRelay.currentValue()?.vinCode) {
                loading.postValue(true)
                vehicleRepository
                    .selectVehicle(vinCode)
                    .andThen(vehicleRepository.fetchVehicleList())
                    .observeOnMain()
                    .subscribe(
                        {
                            // Runs on the main thread after both the selection and the list fetch
                            // complete.
                            applySelectedVehicle(vinCode)
                        },
                        { error ->
                            Timber.d(error)
                            // On failure, a false result and the error message are posted.
                            vehicleSelectResult.postValue(false to error.message)
                        }
                    )
                    .addTo(disposables)
                // matched is set as soon as the request is subscribed, not when it completes.
                matched = true
            }
        }

        // Third case: nothing matched, so the vehicle parked from the relay is applied, if there
        // is one.
        if (!matched) {
            pendingVehicle?.let { vehicle ->
                this.vinCode = vehicle.vinCode
                _selectedVehicleData.postValue(vehicle)
                _userRolesData.value = vehicle.userRole
                refreshState(false)
            }
        }

        // With no VIN and no roles, the parked vehicle is applied again here. It is cleared only
        // below.
        if (vinCode == null && listRole == null) {
            pendingVehicle?.let { vehicle ->
                this.vinCode = vehicle.vinCode
                _selectedVehicleData.postValue(vehicle)
                _userRolesData.value = vehicle.userRole
                refreshState(false)
            }
        }

        // From here on, relay emissions are applied directly instead of being parked.
        pendingVehicle = null
        awaitingVehicle = false
    }
    //endregion

    //region Public methods - Approved
    fun approveDriver(verifyCode: String) {
        // Does nothing without a selected VIN.
        vinCode?.let { vin ->
            val request = ApprovedDriverRequest(
                vinCode = vin,
                status = "APPROVED",
                verifyCode = verifyCode
            )
            // The approval and the selection run in order, and onApproved runs only if both complete.
            val completable = vehicleRepository.approveDriver(request)
                .andThen(vehicleRepository.selectVehicle(vin))
                .doOnComplete(::onApproved)
            trackCompletable(completable,
                onFailure = { error -> onApproveError(error) }
            )
        }
    }

    /**
     * The roles are replaced by a single SecondaryDriver entry without waiting for the reloaded
     * list.
     */
    private fun onApproved() {
        refreshState(true)
        reloadVehicleList()
        typeChangeEvent.postValue(TypeChangeData.SecondDriverAcceptRequest)
        _userRolesData.postValue(arrayListOf(UserRole.SecondaryDriver))
    }

    private fun onApproveError(error: ViewModelState.Error) {
        responseError.postValue(ResponseError(TypeChangeData.SecondDriverAcceptRequest, error = error))
    }
    //endregion

    //region Build Role Items
    fun buildRoleItems(context: Context) {
        // In the transferring state only the transferring row is shown. Otherwise up to three rows
        // are added, in the order owner, primary driver, secondary driver. With no profiles posted
        // yet, an empty list is posted.
        val hasTransferringRole = _userRolesData.value?.contains(UserRole.OwnerTransferring) == true

        val items = mutableListOf<ItemRoleVehicle>()
        if (hasTransferringRole) {
            items.add(buildTransferringItem(context))
        } else {
            _userProfilesData.value?.let { list ->
                buildOwnerItem(context, list)?.let { items.add(it) }
                buildPrimaryDriverItem(context, list)?.let { items.add(it) }
                buildSecondaryDriverItem(context, list)?.let { items.add(it) }
            }
        }

        roleItems.postValue(items)
    }

    private fun buildOwnerItem(context: Context, listUser: List<UserProfileDTO>): ItemRoleVehicle? {
        // The owner is matched with contains, not equality, and the first matching profile wins.
        val owner = listUser.find { profile ->
            profile.vehicleRole?.contains(UserRole.Owner.value) == true
        } ?: return null

        // The row counts as the user's own only when the profile email equals
        // currentUserDisplayName.
        val isCurrentUser = owner.email == currentUserDisplayName()

        var title = context.getString(R.string.common_role_owner)
        if (isCurrentUser) {
            title = "$title ${context.getString(R.string.CA20800_role_of_you)}"
        }

        val accessLevel = owner.name ?: context.getString(R.string.common_unknown)

        // Only the user's own owner row gets the transfer button and its action code.
        return ItemRoleVehicle(
            itemTag = "tag_item_owner",
            titleValue = title,
            descValue = accessLevel,
            urlImage = owner.picture,
            actionBlueResID = if (isCurrentUser) R.string.CA20101_transfer else null,
            noteAction = if (isCurrentUser) 265 else null)
    }

    private fun buildTransferringItem(context: Context): ItemRoleVehicle {
        // The current user's avatar is used because profiles are not fetched while transferring;
        // refreshState posts an empty list in that case.
        val avatarUrl = userManager.userRelay.value?.valueOrNull?.avatarUrl
        val title = "${context.getString(R.string.common_role_owner)} ${context.getString(R.string.CA20800_role_of_you)}"

        return ItemRoleVehicle(
            itemTag = "tag_item_owner",
            vinCode = vinCode,
            titleValue = title,
            descResId = R.string.CA20800_transferring_pending,
            urlImage = avatarUrl,
            actionBlueResID = R.string.common_detail,
            noteAction = 264
        )
    }

    private fun buildPrimaryDriverItem(context: Context, listUser: List<UserProfileDTO>): ItemRoleVehicle? {
        // The first profile whose role contains PrimaryDriver is used. This row never has an
        // action.
        val primaryDriver = listUser.find { profile ->
            profile.vehicleRole?.contains(UserRole.PrimaryDriver.value) == true
        } ?: return null

        val isCurrentUser = primaryDriver.email == currentUserDisplayName()

        var title = context.getString(R.string.common_role_primary_driver)
        if (isCurrentUser) {
            title = "$title ${context.getString(R.string.CA20800_role_of_you)}"
        }

        val accessLevel = primaryDriver.name ?: context.getString(R.string.common_unknown)

        return ItemRoleVehicle(
            itemTag = "tag_primary_driver",
            titleValue = title,
            descValue = accessLevel,
            urlImage = primaryDriver.picture)
    }

    private fun buildSecondaryDriverItem(context: Context, listUser: List<UserProfileDTO>): ItemRoleVehicle? {
        // When no primary driver profile exists, this compares null with the display name, so it
        // is true only if the display name is also null.
        val isManager = listUser.find { it.vehicleRole?.contains(UserRole.PrimaryDriver.value) == true }?.email == currentUserDisplayName()

        // A confirmed driver needs exact role equality and takes priority over a pending one,
        // which is matched with contains.
        val savedDriver = listUser.find { profile ->
            profile.vehicleRole == UserRole.SecondaryDriver.value
        }

        val pendingDriver = listUser.find { profile ->
            profile.vehicleRole?.contains(UserRole.SecondaryDriverPending.value) == true
        }

        return when {
            // savedDriver: secondary driver
            savedDriver != null -> {
                val isCurrentUser = savedDriver.email == currentUserDisplayName()

                // Details already loaded from getUserDrivers are kept. The profile only fills in a
                // missing driver.
                if (userDriver == null) {
                    userDriver = UserDriver(
                        emailAddress = savedDriver.email,
                        userName = savedDriver.name,
                        imageUrl = savedDriver.picture
                    )
                }

                var title = context.getString(R.string.common_role_seconday_driver)
                if (isCurrentUser) {
                    title = "$title ${context.getString(R.string.CA20800_role_of_you)}"
                }

                // Both the driver and the manager get a remove button, but with different action
                // codes.
                val optionButtonRes = when {
                    isCurrentUser -> R.string.common_btn_remove
                    isManager -> R.string.common_btn_remove
                    else -> null
                }

                val eventAction = when {
                    isCurrentUser -> 262
                    isManager -> 266
                    else -> null
                }

                ItemRoleVehicle(
                    itemTag = "tag_second_driver",
                    titleValue = title,
                    descValue = savedDriver.name,
                    urlImage = savedDriver.picture,
                    actionBlueResID = optionButtonRes,
                    noteAction = eventAction
                )
            }

            // pendingDriver: secondary driver pending
            pendingDriver != null -> {
                val isCurrentUser = pendingDriver.email == currentUserDisplayName()

                if (userDriver == null) {
                    userDriver = UserDriver(
                        emailAddress = pendingDriver.email,
                        userName = pendingDriver.name,
                        imageUrl = pendingDriver.picture
                    )
                }

                var title = context.getString(R.string.common_role_seconday_driver)
                if (isCurrentUser) {
                    val myCode = context.getString(R.string.common_role_pending_driver)
                    title = "$myCode ${context.getString(R.string.CA20800_role_of_you)}"
                }

                // Only the pending driver sees plain text. Everyone else gets the spannable text
                // below.
                val accessLevel = if (isCurrentUser) pendingDriver.name else null

                // Other users see the driver's name followed by the verification code
                val accessLevelSpannable = if (isCurrentUser) {
                    null
                } else {
                    // The code is empty when userDriver has no verifyCode. The code string is
                    // handed to both span helpers together with the text that contains it, so a
                    // name like An gives the text An, a newline, then the formatted code line.
                    val code = userDriver?.verifyCode ?: ""
                    val builder = SpannableString(
                        "${pendingDriver.name ?: context.getString(R.string.common_unknown)}\n" +
                                context.getString(R.string.CA20800_verification_code_value, code)
                    )
                        .setSizeSpan(context, code, R.dimen.text_size_16)
                        .setStyleSpan(code)
                    builder
                }

                // The pending driver can accept, and the manager can cancel the request.
                val actionButtonRes = when {
                    isCurrentUser -> R.string.CA20800_accept
                    isManager -> R.string.common_btn_cancel
                    else -> null
                }

                val eventAction = when {
                    isCurrentUser -> 263
                    isManager -> 261
                    else -> null
                }

                ItemRoleVehicle(
                    itemTag = "tag_second_driver",
                    titleValue = title,
                    descValue = accessLevel,
                    descSpannableString = accessLevelSpannable,
                    urlImage = pendingDriver.picture,
                    actionBlueResID = actionButtonRes,
                    noteAction = eventAction
                )
            }

            // Empty - Manager
            isManager -> ItemRoleVehicle(
                itemTag = "tag_second_driver",
                titleValue = context.getString(R.string.common_role_seconday_driver),
                descResId = R.string.CA20800_not_assigned,
                urlImage = null,
                actionBlueResID = R.string.common_btn_add,
                noteAction = 260
            )

            else -> null
        }
    }

    /**
     * Null when the user relay holds no valid user.
     */
    fun currentUserDisplayName(): String? =
        userManager.userRelay.value?.valueOrNull?.displayName
    //endregion

    fun updateRoleInfo(roleType: Int) {
        val info = RoleInfo(
            roleType = roleType,
            vinCode = vinCode ?: ""
        )

        // Reads the last posted profiles, falling back to an empty list.
        val item = userProfiles.value ?: mutableListOf()
        // Only 311 looks up the PrimaryDriver profile. Every other value uses Owner, which matters
        // only for 309 and 310.
        val userRole = if (roleType == 311) {
            UserRole.PrimaryDriver.value
        } else {
            UserRole.Owner.value
        }

        when (roleType) {
            309, 310, 311 -> {
                // Matched with exact equality, unlike the contains checks in the row builders. If
                // no profile matches, the user fields stay unset.
                val itemRole = item.find { role -> role.vehicleRole == userRole }

                itemRole?.let {
                    info.userImage = itemRole.picture
                    info.userName = itemRole.name
                    info.userEmail = itemRole.email
                }
            }

            312, 313, 314, 315 -> {
                // All of these values come from the cached driver and are null when no driver has
                // loaded.
                info.userImage = userDriver?.imageUrl
                info.userName = userDriver?.userName
                info.userEmail = userDriver?.emailAddress
                info.verifyCode = userDriver?.verifyCode
                info.expiresTime = userDriver?.requestExpiredTime
                info.activeTime = userDriver?.lastModifyTime
            }
        }

        // The marketing name is used even when a customized name exists. The event is posted for
        // any roleType, including values outside both groups.
        info.vehicleName = selectedVehicle.value?.marketingName
        roleInfoEvent.postValue(info)
    }
}
