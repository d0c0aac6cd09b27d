/*
 * Backs the account detail screen by turning user, vehicle, billing, VF point and charging-credit
 * streams into LiveData and StateFlow values the view observes. The init block starts the vehicle
 * and user subscriptions and, behind feature flags, the VF point and charging-credit collectors,
 * all tied to the view model's disposables or viewModelScope. The view drives the rest: logout,
 * avatar upload, billing check, vehicle reload and building the vehicle rows from a list it passes
 * back in.
 */
package com.selnozo.companion.settings.ui.accountsetting

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository
import com.selnozo.companion.authenticationkit.data.repository.UserRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.collectSafely
import com.selnozo.companion.core.extensions.formatMarketingName
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import com.selnozo.companion.globalkit.model.ChargingCreditModel
import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.usecase.GetVFPointUseCase
import com.selnozo.companion.promotionkit.domain.usecase.ListenVFPointUseCase
import com.selnozo.companion.settings.uiPrototype.accountdetail.SelnoZoIdItemType
import com.selnozo.companion.settings.uiPrototype.accountdetail.SelnoZoIdPrototype
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.settings.R
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException
import timber.log.Timber
import java.io.File
import javax.inject.Inject

@HiltViewModel
class AccountInfoDetailViewModel @Inject constructor(
    private val useRepository: UserRepository,
    private val vehicleManager: IVehicleManager,
    private val userManager: IUserManager,
    private val loginRepository: LoginRepository,
    private val vehicleRepository: VehicleRepository,
    private val billingListRepository: IVehicleBillingListRepository,
    private val vehiclePrototypeFactory: IVehiclePrototypeFactory<SelnoZoIdPrototype>,
    private val buildConfigManager: BuildConfigManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val chargingCreditRepo: ChargingCreditRepo,
    listenVFPointUseCase: ListenVFPointUseCase,
    getVFPointUseCase: GetVFPointUseCase,
) : BaseViewModel() {

    /**
     * Starts as null and stays null unless voucher redeem is enabled and the listen use case
     * emits.
     */
    private val vfPointState = MutableStateFlow<VFPoint?>(null)
    val vfPointFlow: StateFlow<VFPoint?>
        get() = vfPointState
    val logoutEvent = SingleLiveData<Unit>()
    /**
     * Seeded with the relay's current value so observers get a user before the first relay
     * emission reaches observeCurrentUser.
     */
    private val currentUser = MutableLiveData<User?>(userManager.userRelay.currentValue())
    val userLiveData: LiveData<User?>
        get() = currentUser
    val uploadImageResult = SingleLiveData<Boolean>()
    private val avatarUrl = MutableLiveData<String>()
    val userNameLiveData: LiveData<String>
        get() = avatarUrl
    private val accountItems = MutableLiveData<List<SelnoZoIdItemType>>()
    val accountDetailItems: LiveData<List<SelnoZoIdItemType>>
        get() = accountItems
    private val vehicleItemList = MutableLiveData<List<ItemRoleVehicle>>()
    val vehicleItems: LiveData<List<ItemRoleVehicle>>
        get() = vehicleItemList

    private val isLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = isLoading
    /**
     * Stays false until loadBillingStatus runs with the billing feature enabled.
     */
    val billingAvailable = MutableLiveData(false)
    val vehicleList = MutableLiveData<List<Vehicle>>()
    /**
     * Evaluated once when the view model is built, so flag or country-code changes made later do not
     * start or stop the VF point collection.
     */
    private val accountVoucherRedeemEnabled = buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_VOUCHER_REDEEM) &&
            !userManager.hasCountryCode() &&
            remoteConfigManager.getFeatureFlags().isPromotionEnable
    val chargingCreditEnabled = buildConfigManager.isFeatureEnabled(MarketFeatures.CHARGING_CREDIT)
    val chargingCreditStatus = SingleLiveData<Boolean>()
    /**
     * Written only by observeCharging Credit and read by checkChargingCredit; it stays false when
     * the charging-credit feature is off.
     */
    var hasChargingCredit = false

    /**
     * True when the VF point balance is positive and the cash-out is not expired.
     */
    var vfPointEligible: Boolean = false

    /**
     * True when the VF point account is linked to VinClub.
     */
    var vfPointVerified: Boolean = false

    /**
     * Set true just before the upload request and back to false on either success or error.
     */
    var uploadingImage: Boolean = false

    /**
     * The vehicle and user subscriptions start unconditionally; the VF point and charging-credit
     * collectors start only when their flags were true at construction.
     */
    init {
        observeVehicles()
        observeCurrentUser()
        if (accountVoucherRedeemEnabled) {
            // Both flows are collected together, but only items from the listen flow pass through
            // onEach, so only they update the flags and vfPointState.
            merge(
                getVFPointUseCase.execute(),
                listenVFPointUseCase.execute().onEach { vfPoint ->
                    Timber.d("---> currentVFPoint: $vfPoint")
                    // The explicit comparison with false means a null expiry counts as not
                    // eligible; for example point 50 with expiry false gives true, while point 50
                    // with null expiry gives false.
                    vfPointEligible = vfPoint.point > 0 && vfPoint.isExpiredVFCashOut == false
                    vfPointVerified = (vfPoint.linkedVinClub == true)
                    vfPointState.emit(vfPoint)
                }
            ).launchIn(viewModelScope)
        }

        // observeChargingCredit is started first so hasChargingCredit can be set from the credit
        // state before the comparison in checkChargingCredit reads it.
        if (chargingCreditEnabled) {
            observeChargingCredit()
            checkChargingCredit()
        }
    }

    private fun checkChargingCredit() {
        justSubscribe(
            chargingCreditRepo.observeCredits().flowOn(Dispatchers.IO),
            ProgressType.NoProgress
        ).onEach(
            { chargingCredit ->
                val status = (chargingCredit as? ChargingCreditModel)?.remainingCredit != null
                // Emits true when the observed credit's presence differs from hasChargingCredit;
                // for example a remaining credit of 10 while hasChargingCredit is false gives
                // true, and matching values give false.
                chargingCreditStatus.value = status != hasChargingCredit
            }
        ).launchIn(viewModelScope)
    }

    private fun buildAccountDetailItems(): List<SelnoZoIdItemType> {
        // Each call asks the factory for a new prototype, so the rows follow the state the factory
        // reads at that moment.
        val prototype = vehiclePrototypeFactory.createPrototype() as SelnoZoIdPrototype
        return prototype.buildItems()
    }

    /**
     * A credit counts only when it exists, is not expired and has a remaining amount; any failing
     * check makes hasChargingCredit false.
     */
    private fun observeChargingCredit() {
        chargingCreditRepo.getCreditState().onEach(
            { credit ->
                hasChargingCredit = credit != null && !credit.isExpire && credit.remainingCredit != null
            }
        ).launchIn(viewModelScope)
    }

    /**
     * Only valid relay values reach the subscriber, and they are delivered on the main thread,
     * which the direct value assignments need.
     */
    private fun observeCurrentUser() {
        userManager.userRelay
            .unwrapValid()
            .observeOnMain()
            .subscribe(
                { user ->
                    currentUser.value = user
                    avatarUrl.value = user.avatarUrl
                },
                Timber::e
            ).addTo(disposables)
    }

    private fun observeVehicles() {
        // Every vehicle-list emission, valid or not, triggers a rebuild of the account rows.
        vehicleManager.vehicleListRelay.subscribeSafelyOnNext(::onVehicleValidity).addTo(disposables)
        vehicleManager.vehicleConfigRelay
            .unwrapValid()
            .subscribeSafelyOnNext { carList -> vehicleList.value = carList }
            .addTo(disposables)
    }

    /**
     * The validity argument is not read; the emission only serves as a signal to rebuild.
     */
    private fun onVehicleValidity(validity: Validity<*>) {
        accountItems.value = buildAccountDetailItems()
    }

    fun reloadListVehicle() {
        // Only fetches the vehicle list; the result is just logged.
        vehicleRepository.fetchVehicleList()
            .subscribeOnIo()
            .subscribe({
                Timber.d("get car list success")
            }, {
                it.printStackTrace()
                Timber.d("get car list fail: ${Unit}")
            })
            .addTo(disposables)
    }

    /**
     * A loading dialog is shown on subscribe, and resetState runs in doFinally whether the call
     * completes or fails.
     */
    fun logout() {
        loginRepository.logout()
            .observeOnMain()
            .doOnSubscribe {
                showLoading(ProgressType.ProgressDialog)
            }
            .doOnComplete {
                logoutEvent.value = Unit
            }
            .doOnError {
                // An HTTP error from the server still emits logoutEvent, so the user is logged out
                // locally; any other error goes to handleError without the event.
                if (it is HttpException) {
                    logoutEvent.value = Unit
                } else {
                    handleError(it)
                }
            }
            .doFinally {
                resetState()
            }
            .subscribeSafelyOnComplete()
            .addTo(disposables)
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    fun uploadUserImage(path: String) {
        // Captured before the local avatar is replaced so it can be restored if the upload fails.
        val preServeUrl = currentUser.value?.avatarUrl
        // Update user picture before upload image
        userManager.updateAvatar(path)
        // Upload image
        uploadingImage = true
        // The avatar is first set to the local path, then replaced by the server URL on success or
        // by the saved URL on error.
        subscribeSingle(
            single = useRepository.uploadProfileImage(
                File(
                    path
                )
            ).doOnSuccess { response ->
                uploadingImage = false
                // With no picture in the response, the avatar keeps the local path and
                // uploadImageResult gets no value.
                response.data?.picture?.let { serverUrl ->
                    userManager.updateAvatar(serverUrl)
                    // postValue is used here, while the error branch sets value directly.
                    uploadImageResult.postValue(true)
                }
            },
            onError = { error ->
                uploadingImage = false
                Timber.d("Upload image error ${error.code}")
                uploadImageResult.value = false
                // Put back pre server url when failed to upload new one
                if (preServeUrl != null) {
                    // If no previous URL existed, the local path set before upload remains.
                    userManager.updateAvatar(preServeUrl)
                }
            }
        )
    }

    fun loadBillingStatus() {
        if (buildConfigManager.isFeatureEnabled(MarketFeatures.BILLING)) {
            subscribeSingle(
                single = billingListRepository.checkUnpaidBill().observeOnMain().doOnSuccess {
                    // A non-Boolean result makes the cast yield null, which is what
                    // billingAvailable then holds.
                    billingAvailable.value = it as? Boolean
                },
                progressType = ProgressType.NoProgress
            )
        }
    }

    /**
     * The caller supplies the list, usually from vehicleList, and the mapped rows replace
     * vehicleItems.
     */
    fun buildVehicleItems(context: Context, listVehicle: List<Vehicle>) {
        val vehicleItems = listVehicle.map {
            // A row title shows the license plate when one is set and otherwise falls back to the
            // VIN.
            val vehicleName = if (it.licensePlate.isNullOrEmpty().not()) {
                context.getString(R.string.CA10602_license_plate_number, it.licensePlate)
            } else {
                context.getString(R.string.common_vin_number_value, it.vinCode)
            }
            val vehicleDesc = if (it.customizedVehicleName.isNullOrEmpty().not()) {
                it.customizedVehicleName
            } else {
                context.formatMarketingName(it.vehicleType?.marketingName?.value)
            }
            ItemRoleVehicle(
                titleValue = vehicleName,
                descValue = vehicleDesc,
                vinCode = it.vinCode,
                urlImage = it.imageUrl).apply {
                userRole = it.userRole
                // The pending-driver text replaces the description chosen above.
                if (it.hasRole(UserRole.SecondaryDriverPending)) {
                    descValue =
                        context.getString(R.string.CA20800_pending_driver_request)
                }

                // This check runs after the pending check, so a vehicle with both roles shows the
                // transfer text.
                if (it.hasAnyRole(UserRole.ownerRoles())) {
                    descValue = context.getString(R.string.CA20150_transfer_processing)
                }
            }

        }.toMutableList()

        // Item position codes: 104 single, 101 top, 103 bottom
        if (!vehicleItems.isNullOrEmpty()) {
            // With three vehicles, the first gets 101 and the third 103, while the middle row
            // keeps the position ItemRoleVehicle starts with.
            if (vehicleItems.size == 1) {
                vehicleItems[0].itemPosition = 104
            } else {
                vehicleItems[0].itemPosition = 101
                vehicleItems[vehicleItems.size - 1].itemPosition = 103
            }
        }

        vehicleItemList.value = vehicleItems
    }

    /**
     * Read from buildConfigManager on each access instead of being cached.
     */
    val isAccountEditable
        get() = buildConfigManager.run {
            isRestrictedMarket.not()
        }
    val market: MarketEnum
        get() = buildConfigManager.marketEnum

    /**
     * Falls back to an empty string when the general config has no policy URL.
     */
    val remoteConfigValue: String
        get() = remoteConfigManager.getGeneralConfig().vfPointPoicyUrl.orEmpty()
    val isFirstLastNameEnabled: Boolean
        get() = buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_DEFINE_FIRST_LAST_NAME)
    val isSalutationEnabled: Boolean
        get() = buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_SALUTATION)
}
