/*
 * Turns the kits' reactive sources into LiveData that the home fragment observes through the
 * getters. loadVehicleInfo subscribes to the vehicle list, user, odometer, order and
 * location-sharing relays and writes each emission into a field. The vehicle stream goes through
 * onVehicle, which chooses between the vehicle layout and the no-car layout and, for no car,
 * starts loadNoCarData to fetch car models, banners and test drives. Flow collections run in
 * viewModelScope and stop when the ViewModel is cleared, while Rx subscriptions go into the shared
 * disposables. One-shot calls such as onBatteryClick, refresh, retry and onAuthSuccess write into
 * the same fields.
 */
package com.selnozo.companion.main.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager
import com.selnozo.companion.biometricskit.data.manager.BiometricResult
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.core.managers.IFotaSchedulerManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import com.selnozo.companion.main.ui.home.model.HomeLayoutState
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import com.selnozo.companion.serviceskit.manager.IUserGuideManager
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.model.BannerInfo
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import vn.selnozo.chargingkitapi.usecase.GetGSMChargingSessionUseCase
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import javax.inject.Inject

/**
 * The legacy home screen's state: the layout for the selected vehicle (or none), the vehicle's name
 * and odometer, the no-car lists (orders, car models, banner, test drives) and the one-time login
 * prompt. The kits' managers feed it; the fragment reads only the members below.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val userManager: IUserManager,
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehicleRepository: VehicleRepository,
    private val biometricsManager: IBiometricsManager,
    notificationManager: INotificationManager,
    userGuideManager: IUserGuideManager,
    fotaManager: IFotaManager,
    fotaSchedulerManager: IFotaSchedulerManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val biometricsManager2: IBiometricsManager,
    telltalesRepository: TelltalesRepository,
    settingRepository: SettingRepository,
    configurationManager: IConfigurationManager,
    private val buildConfigManager: BuildConfigManager,
    private val vehicleOrderManager: IVehicleOrderManager,
    private val testDriveBookingManager: ITestDriveBookingManager,
    private val gsmChargingSessionUseCase: GetGSMChargingSessionUseCase,
    private val appSharedPreference: AppSharedPreference,
    loginRepository: LoginRepository,
    vehicleBillingListRepository: IVehicleBillingListRepository,
    chargingCreditRepo: ChargingCreditRepo,
) : BaseViewModel() {

    /**
     * Set only by onVehicle: Success for a valid vehicle and NoCar for an invalid one, while
     * Initialized leaves the last value in place.
     */
    private val homeLayoutState = MutableLiveData<HomeLayoutState>()
    private val toolbarTitle = MutableLiveData<String?>()
    /**
     * True only while the user relay holds a Valid user, so Initialized and Invalid both read as
     * logged out.
     */
    private val toolbarLoggedIn = MutableLiveData<Boolean>()
    private val vehicleNameValidity = MutableLiveData<Validity<String>>()
    private val bottomValidity = MutableLiveData<Validity<Double>>()
    private val bannerTemperature = MutableLiveData<Double>()
    /**
     * The first value is the offer to stay logged in and the second is the offer of biometric
     * setup. checkLoginPrompt posts it only when at least one is true, and onAuthSuccess resets it
     * to null.
     */
    private val loginPrompt = MutableLiveData<Pair<Boolean, Boolean>?>()
    private val noCarList = MutableLiveData<List<CarOrderModel>>()
    private val upcomingList = MutableLiveData<List<DiscoverVehicle>>()
    private val bannerInfo = MutableLiveData<BannerInfo>()
    private val upcomingListLive = MutableLiveData<List<ItemTestDriveNoCar>>()
    /**
     * Set to false whenever a test-drive load in loadNoCarData ends, fails or is disposed.
     */
    private val loggedOut = MutableLiveData<Boolean>()
    /**
     * Carries the current vehicle's VIN when location sharing reads 0, or null if no vehicle is
     * held at that moment.
     */
    private val delegateEvent = MutableLiveData<String?>()
    private val sessionType = MutableLiveData<SessionType>()

    /**
     * These are read-only views of the fields above, and only this class writes to them.
     */
    fun getHomeLayoutState(): LiveData<HomeLayoutState> = homeLayoutState
    fun getToolbarTitle(): LiveData<String?> = toolbarTitle
    fun getToolbarLoggedIn(): LiveData<Boolean> = toolbarLoggedIn
    fun getVehicleNameValidity(): LiveData<Validity<String>> = vehicleNameValidity
    fun getBottomValidity(): LiveData<Validity<Double>> = bottomValidity
    fun getBannerTemperature(): LiveData<Double> = bannerTemperature
    fun getLoginPrompt(): LiveData<Pair<Boolean, Boolean>?> = loginPrompt
    fun getNoCarList(): LiveData<List<CarOrderModel>> = noCarList
    fun getUpcomingList(): LiveData<List<DiscoverVehicle>> = upcomingList
    fun getBannerInfo(): LiveData<BannerInfo> = bannerInfo
    fun getUpcomingListLive(): LiveData<List<ItemTestDriveNoCar>> = upcomingListLive
    fun getLoggedOut(): LiveData<Boolean> = loggedOut
    fun getDelegateEvent(): LiveData<String?> = delegateEvent
    fun getSessionType(): LiveData<SessionType> = sessionType

    val isGlobal: Boolean
        get() = buildConfigManager.isNotSelnoZoVN()

    /** GSM charging is offered to a user with a country code. */
    val isGsmEnabled: Boolean
        get() = !userManager.userRelay.currentValue()?.countryCode.isNullOrEmpty()

    val isTestDriveEnable: Boolean
        get() = remoteConfigManager.featureFlags.isTestDriveSupported

    val showBannerTemperature: Boolean
        get() = buildConfigManager.isFeatureEnabled(MarketFeatures.HOME_WIDGET_BANNER)

    /**
     * Written only by onVehicle, in step with homeLayoutState: false with Success and true with
     * NoCar.
     */
    var isNoCarVisible: Boolean = false
        private set

    /**
     * Uses the same check as isGlobal.
     */
    fun isAccountTermsOfUse(): Boolean = buildConfigManager.isNotSelnoZoVN()

    /** Lays out the screen at once for the vehicle the manager already holds. */
    fun getVehicleInfoSnapshot() {
        // A null relay value skips the call, so the layout stays as it is until the subscription
        // in loadVehicleInfo delivers a value.
        vehicleManager.vehicleListRelay.value?.let(::onVehicle)
    }

    /** Follows the selected vehicle, the user, the orders and the location-sharing switch. */
    fun loadVehicleInfo() {
        // distinctUntilChanged stops an equal value that is emitted again from redrawing the
        // screen and, for Invalid, from starting loadNoCarData again.
        vehicleManager.vehicleListRelay
            .distinctUntilChanged()
            .observeOnMain()
            .subscribeSafelyOnNext(::onVehicle)
            .addTo(disposables)

        userManager.userRelay
            .observeOnMain()
            .subscribeSafelyOnNext { user ->
                toolbarTitle.value = user.valueOrNull?.displayName
                // The title is the display name, or null when the user has no value. Logged-in is
                // true only for Valid.
                toolbarLoggedIn.value = user is Validity.Valid
            }
            .addTo(disposables)

        // The whole Validity goes to bottomValidity, so the fragment also sees Initialized and
        // Invalid.
        vehicleComponentManager.getRelay<Double>(VehicleDeviceKeyAlias.VEHICLE_STATUS_ODOMETER)
            .observeOnMain()
            .subscribeSafelyOnNext { odometer ->
                bottomValidity.value = odometer
                // Only a present reading reaches bannerTemperature, so Initialized or Invalid keep
                // its last value.
                odometer.valueOrNull?.let { bannerTemperature.value = it }
            }
            .addTo(disposables)

        // This subscription also delivers the orders that refreshOrders fetches when refresh is
        // called.
        vehicleOrderManager.ordersRelay
            .observeOnMain()
            .subscribeSafelyOnNext { noCarList.value = it }
            .addTo(disposables)

        // The filter lets only 0 through, so distinctUntilChanged passes just the first 0 of this
        // subscription. For readings 0, 1, 0 the event fires once. The VIN is read from the
        // vehicle relay when the event fires.
        vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.DATA_PRIVACY_LOCATION_SHARING)
            .unwrapValid()
            .filter { it == 0 }
            .distinctUntilChanged()
            .observeOnMain()
            .subscribeSafelyOnNext {
                delegateEvent.value = vehicleManager.vehicleListRelay.currentValue()?.vinCode
            }
            .addTo(disposables)

        // Checks once per call, using the user held at this moment, and does not react to later
        // user changes.
        checkLoginPrompt()
    }

    fun refresh() {
        // The new orders come back through the ordersRelay subscription, and the no-car data is
        // reloaded even while a vehicle is shown.
        vehicleOrderManager.refreshOrders()
        loadNoCarData()
    }

    fun retry() {
        // The refreshed list arrives through the vehicleListRelay subscription and then goes
        // through onVehicle.
        vehicleManager.refreshVehicles()
    }

    /** Looks up an active GSM charging session; the fragment opens charging with its id, if any. */
    fun onBatteryClick() {
        gsmChargingSessionUseCase(UseCase.None())
            .subscribeOnIo()
            .observeOnMain()
            .subscribe({ info ->
                val id = info.id
                // Activated needs both a true flag and an id. A null flag or a null id gives
                // InActivate, and so does any error below.
                sessionType.value = if (info.hasActiveSession == true && id != null)
                    SessionType.Activated(id) else SessionType.InActivate
            }, {
                Timber.d(it)
                sessionType.value = SessionType.InActivate
            })
            .addTo(disposables)
    }

    /** Biometric login was set up: starts the key check for the signed-in user. */
    fun onAuthSuccess() {
        // Cleared first, so an observer that attaches later does not receive the old prompt again.
        loginPrompt.value = null
        biometricsManager2.checkKeyExpiry(userManager.userRelay.currentValue()?.displayName ?: "") {}
    }

    /**
     * Maps one vehicle emission to the name and the layout. A Valid vehicle with no customized
     * name and a null name gives an empty Valid name, not Invalid.
     */
    private fun onVehicle(validity: Validity<Vehicle>) {
        val vehicle = validity.valueOrNull
        vehicleNameValidity.value = when (validity) {
            is Validity.Valid -> Validity.Valid(vehicle?.customizedVehicleName ?: vehicle?.name.orEmpty())
            Validity.Initialized -> Validity.Initialized
            Validity.Invalid -> Validity.Invalid
        }
        when (validity) {
            is Validity.Valid -> {
                isNoCarVisible = false
                homeLayoutState.value = HomeLayoutState.Success(validity.value)
            }

            Validity.Invalid -> {
                isNoCarVisible = true
                homeLayoutState.value = HomeLayoutState.NoCar
                // Each Invalid value that passes the distinct filter starts a new load, in
                // addition to any load that refresh starts.
                loadNoCarData()
            }

            // Initialized changes neither the layout nor isNoCarVisible, so the previous screen
            // stays while the relay is loading.
            Validity.Initialized -> Unit
        }
    }

    private fun loadNoCarData() {
        // The language is read once, so both requests use the same code even if the locale changes
        // during the load.
        val language = VFLocale.sharedInstance.languageCode
        vehicleRepository.getCarModelList(language, false)
            .onEach { upcomingList.value = it }
            .catch { Timber.d(it) }
            .launchIn(viewModelScope)
        // Only the first banner is used, so an empty list or an error leaves bannerInfo unchanged.
        vehicleRepository.getBannerList(language, false)
            .onEach { list -> list.firstOrNull()?.let { bannerInfo.value = it } }
            .catch { Timber.d(it) }
            .launchIn(viewModelScope)
        // Passes 0 and 10 to the manager. An error is only logged and leaves upcomingListLive
        // unchanged.
        testDriveBookingManager.loadTestDrives(0, 10)
            .subscribeOnIo()
            .observeOnMain()
            .doFinally { loggedOut.value = false }
            .subscribe({ upcomingListLive.value = it }, { Timber.d(it) })
            .addTo(disposables)
    }

    /**
     * After sign-in with a stored biometric key: offers "stay logged in" when it is not set, and
     * biometric setup when the device can authenticate.
     */
    private fun checkLoginPrompt() {
        val user = userManager.userRelay.currentValue()
        // postValue below works from whatever thread calls this callback.
        biometricsManager.canAuthenticate { result ->
            if (!biometricsManager.hasBiometricKey(user?.displayName ?: "")) return@canAuthenticate
            // A user without a stored biometric key returns early and gets no prompt. A missing
            // preference reads as false, so the stay offer is made.
            val offerStay = !appSharedPreference.getBoolean("keep_me_logged_in", false)
            val offerBiometric = result != BiometricResult.Unavailable
            // Nothing is posted when both are false, for example when staying logged in is already
            // set and the result is Unavailable.
            if (offerStay || offerBiometric) loginPrompt.postValue(offerStay to offerBiometric)
        }
    }
}
