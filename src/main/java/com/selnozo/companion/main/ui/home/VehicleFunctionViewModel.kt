/*
 * Builds the home screen's list of vehicle function items and keeps it in step with vehicle state,
 * remote-control feature flags and user actions. Each time the vehicle relay emits a different
 * valid vehicle, the list is rebuilt from the home prototype, and the per-vehicle subscriptions
 * held in vehicleStateDisposables are replaced with new ones. Those subscriptions and the public
 * update and set methods change VehicleFunction objects in place, then publish the item's index on
 * positionRelay or itemChangedLiveData, so the view redraws by position rather than receiving a
 * new list. Taps and toggles arrive by position and become one-shot LiveData events or remote
 * control commands, but a vehicle in the OwnerTransferring role gets the ownerTransferring event
 * instead. Updates that arrive before the list exists, or name a tag the list lacks, are dropped.
 */
package com.selnozo.companion.main.ui.home

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.celsiusToFahrenheit
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeOnNext
import com.selnozo.companion.core.extensions.subscribeOnSuccess
import com.selnozo.companion.core.extensions.subscribeSingleOnIo
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.filterValid
import com.selnozo.companion.core.extensions.validity.validValue
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.main.R
import com.selnozo.companion.main.ui.home.model.VehicleFunction
import com.selnozo.companion.main.uiPrototype.home.HomePrototype
import com.selnozo.companion.main.uiPrototype.home.components.VehicleFunctionPrototype
import com.selnozo.companion.notificationkit.manager.ITheftAlertManager
import com.selnozo.companion.notificationkit.model.GroupType
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.unitconverter.models.Temperature
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.CampModeStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.IntrusionState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.PetModeStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ThiefAlarmState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ValetModeStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONArray
import timber.log.Timber

/**
 * Hilt supplies the managers and the prototype factory through the constructor, and the init block
 * starts observing the vehicle as soon as the ViewModel is created.
 */
@HiltViewModel
class VehicleFunctionViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehiclePrototypeFactory: IVehiclePrototypeFactory<HomePrototype>,
    private val userManager: IUserManager,
    private val theftAlertManager: ITheftAlertManager,
    private val remoteControlManager: IRemoteControlManager,
) : BaseViewModel() {

    /**
     * Holds the current item list. The update methods change this list and its items in place, so
     * the LiveData emits again only when rebuildFunctions assigns a new list. It stays null until
     * the first valid vehicle arrives, and every update method returns early while it is null.
     */
    private val functionsLiveData: MutableLiveData<ArrayList<VehicleFunction>> = MutableLiveData<ArrayList<VehicleFunction>>()

    /**
     * Carries the index of an item that changed in place. A PublishRelay does not replay, so
     * positions emitted before the screen subscribes to positionRelay_ are lost.
     */
    private val positionRelay: PublishRelay<Int> = PublishRelay.create()
    /**
     * Second channel for changed positions, used only by updateItemState. Unlike positionRelay,
     * the LiveData keeps the last index for an observer that subscribes later.
     */
    private val itemChangedLiveData = MutableLiveData<Int>()
    private val theftNotificationLiveData = MutableLiveData<Notification>()
    /**
     * One-shot click signals carrying Unit. Each is set from onItemClicked on the calling thread
     * and exposed below as read-only LiveData.
     */
    private val chargingClickLiveData = MutableLiveData<Unit>()
    private val homeChargerClickLiveData = MutableLiveData<Unit>()
    private val remoteControlActivationClickLiveData = MutableLiveData<Unit>()
    private val remoteControlClickLiveData = MutableLiveData<Unit>()
    private val climateClickLiveData = MutableLiveData<Unit>()
    private val tirePressureClickLiveData = MutableLiveData<Unit>()
    private val autoParkingClickLiveData = MutableLiveData<Unit>()
    private val ownerTransferringLiveData = MutableLiveData<Unit>()

    private val itemClickLiveData = MutableLiveData<VehicleFunction>()
    private val pendingFunctionLiveData = MutableLiveData<String>()
    /**
     * Holds only the subscriptions tied to the current vehicle. observeVehicleState clears it
     * before subscribing again, so streams for the previous vehicle stop. It is also added to
     * disposables, so it is disposed together with the ViewModel.
     */
    private val vehicleStateDisposables = CompositeDisposable()
    private val temperatureLiveData = MutableLiveData<Double>()
    /**
     * Last flag from the Common remote-control feature stream, read by rebuildFunctions to set the
     * visibility of the remote control and mode items. observeVehicle rebuilds the list before
     * observeVehicleState subscribes, so a rebuild uses the previous vehicle's flag, or false for
     * the first vehicle.
     */
    private var commonFeatureEnabled = false

    init {
        observeVehicle()
    }

    /**
     * Turns the factory's VehicleFunctionPrototype entries into new VehicleFunction items and
     * publishes them as a new list. Any state set earlier on the old items is not carried over,
     * including enabled, clickable, quick action state and descriptions, because new objects are
     * created.
     */
    private fun rebuildFunctions() {
        val prototypes = (vehiclePrototypeFactory.createPrototype() as HomePrototype).functions.filterIsInstance<VehicleFunctionPrototype>()
        val list = prototypes.map { prototype ->
            // Remote control items are hidden while the common remote feature is off;
            // mode items on supported vehicles are shown only while it is off.
            val isVisible = if (
                (prototype.tag == FUNCTION_REMOTE_CONTROL_ACTIVATION && !commonFeatureEnabled) ||
                (prototype.tag == FUNCTION_REMOTE_CONTROL && !commonFeatureEnabled)
            ) {
                false
            } else if (!listOf(FUNCTION_VALET_MODE, FUNCTION_CAMP_MODE, FUNCTION_PET_MODE).contains(prototype.tag)) {
                // Tags other than the three mode tags keep the prototype's own flag. For example,
                // the remote control item with commonFeatureEnabled true reaches this branch and
                // uses prototype.isVisible.
                prototype.isVisible
            } else {
                // Vehicles for which isVf6, isVf7, isVf8 or isVf9 is true get mode
                // item visibility opposite to commonFeatureEnabled. Other vehicles, or no valid
                // vehicle, keep the prototype flag.
                val vehicleType = vehicleManager.vehicleListRelay.validValue()?.vehicleType
                if (vehicleType?.isVf6() == true ||
                    vehicleType?.isVf7() == true ||
                    vehicleType?.isVf8() == true ||
                    vehicleType?.isVf9() == true
                ) {
                    !commonFeatureEnabled
                } else {
                    prototype.isVisible
                }
            }

            // Only display fields come from the prototype. isEnabled, isClickable, description and
            // quickActionState are not set here and start at whatever VehicleFunction gives them.
            VehicleFunction(
                tag = prototype.tag,
                icon = prototype.icon,
                title = prototype.title,
                moreInfo = prototype.moreInfo,
                moreInfoEnabled = prototype.moreInfoEnabled,
                quickActionEnabled = prototype.quickActionEnabled,
                isVisible = isVisible,
            )
        }.toArrayList()

        // This is the only place the list LiveData is assigned. Setting value requires the main
        // thread, which the observeOnMain in observeVehicle provides.
        functionsLiveData.value = list
    }

    /**
     * Called once from init. distinctUntilChanged skips a vehicle that is equal by equals to the
     * previous one, so the list is rebuilt and the per-vehicle streams restarted only when the
     * vehicle actually changes.
     */
    private fun observeVehicle() {
        vehicleStateDisposables.addTo(disposables)
        vehicleManager.vehicleListRelay
            .filterValid()
            .distinctUntilChanged()
            .observeOnMain()
            .subscribeOnNext { vehicle ->
                rebuildFunctions()
                // Rebuilding first matters because every handler that observeVehicleState starts
                // looks up items by tag in functionsLiveData, which must already hold the new
                // list.
                observeVehicleState(vehicle)
            }.addTo(disposables)
    }

    /**
     * Replaces all per-vehicle subscriptions. Each handler finds its item by tag, changes it in
     * place and publishes its position, except the Common flag handler, which only records the
     * flag.
     */
    private fun observeVehicleState(vehicle: Vehicle?) {
        // clear runs before the null check, so a null vehicle still stops the previous vehicle's
        // streams. Unlike dispose, clear leaves the container able to accept new subscriptions.
        vehicleStateDisposables.clear()

        if (vehicle == null) return

        // The flag is taken as first() of the emitted value and only stored. Item visibility does
        // not change until the next rebuildFunctions reads it.
        remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.Common)
            .observeOnMain()
            .subscribeOnNext { isCommonFeatureEnabled ->
                this@VehicleFunctionViewModel.commonFeatureEnabled = isCommonFeatureEnabled.first()
            }
            .addTo(vehicleStateDisposables)

        // Unlike the Common flag, this one takes effect at once: the auto parking item's
        // visibility is set and its position republished. If the list has no such item, both steps
        // do nothing.
        remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.RemoteParking)
            .subscribeOnIo()
            .observeOnMain()
            .subscribeOnNext { isRemoteParkingFeatureEnabled ->
                findFunction(FUNCTION_AUTO_PARKING)?.isVisible = isRemoteParkingFeatureEnabled.first()
                notifyItemsChanged(FUNCTION_AUTO_PARKING)
            }.addTo(vehicleStateDisposables)

        // Emits true when the intrusion status equals DETECTED or the anti-theft alarm equals
        // ACTIVE. A non-valid value on either side counts as false. combineLatest waits until both
        // relays have emitted once. The debounce passes only a result that holds for 500 ms, so an
        // intrusion that is detected and cleared within 200 ms never produces a call with true.
        Observable.combineLatest(
            vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.INTRUSION_STATUS),
            vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.VEHICLE_WARNINGS_ANTI_THIEF_DECTECTION_ALARM_STATUS),
        ) { intrusionValidity, theftValidity ->
            val hasIntrusion = intrusionValidity is Validity.Valid &&
                (intrusionValidity.value as Number).toInt() == IntrusionState.DETECTED.value
            val hasTheft = theftValidity is Validity.Valid &&
                (theftValidity.value as Number).toInt() == ThiefAlarmState.ACTIVE.value

            hasIntrusion || hasTheft
        }
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .subscribeOnNext { isDetected ->
                onTheftStateChanged(isDetected)
            }
            .addTo(vehicleStateDisposables)

        // debounce runs before filterValid. An invalid value arriving within 500 ms after a valid
        // one therefore replaces it, and is then filtered out, so neither reaches
        // onTemperatureChanged.
        vehicleComponentManager.getRelay<Double>(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_TEMPERATURE)
            .debounce(500, TimeUnit.MILLISECONDS)
            .filterValid()
            .observeOnMain()
            .subscribeOnNext { temperature ->
                onTemperatureChanged(temperature)
            }.addTo(vehicleStateDisposables)

        // Pairs the valet status code with the passcode read from the Base64-encoded configuration
        // JSON. An emission from either relay decodes again using the other relay's latest value.
        // The String constructor uses the platform default charset, which is UTF-8 on Android.
        Observable.combineLatest(
            vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.VALET_MODE_CONTROL_STATUS).filterValid(),
            vehicleComponentManager.getRelay<String>(VehicleDeviceKeyAlias.VALET_MODE_CONTROL_CONFIGURATION_JSON).filterValid(),
        ) { status, encodedJsonValue ->
            val decoded = String(Base64.decode(encodedJsonValue, Base64.DEFAULT))
            // parsePin returns an empty string when the JSON cannot be read, and updateValetMode
            // treats that as no passcode.
            ValetModeStatus.fromValue(status) to decoded.parsePin(vehicle)
        }
            .observeOnMain()
            .subscribeOnNext { (modeStatus, passcode) ->
                updateValetMode(modeStatus, passcode)
            }.addTo(vehicleStateDisposables)

        // Each mode's stream starts with its inactive value before combining. Each mode
        // is reduced to (active, feature enabled). distinctUntilChanged compares the Triple of
        // Pairs by value, so onModeStatesCombined runs only when one of the six booleans changes.
        Observable.combineLatest(
            vehicleComponentManager
                .getRelay<Int>(VehicleDeviceKeyAlias.VALET_MODE_CONTROL_STATUS)
                .filterValid()
                .startWithItem(ValetModeStatus.INACTIVE.value),
            vehicleComponentManager
                .getRelay<CampModeStatus>(VehicleDeviceKeyAlias.CAMP_MODE_CONTROL_STATUS)
                .filterValid()
                .startWithItem(CampModeStatus.Inactive),
            vehicleComponentManager
                .getRelay<PetModeStatus>(VehicleDeviceKeyAlias.PET_MODE_CONTROL_STATUS)
                .filterValid()
                .startWithItem(PetModeStatus.Inactive),
            remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.ValetMode).map { it.first() },
            remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.CampMode).map { it.first() },
            remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.PetMode).map { it.first() },
        ) { valetRaw, campStatus, petStatus, isValetFeatureEnabled, isCampFeatureEnabled, isPetFeatureEnabled ->

            val valetStatus = ValetModeStatus.fromValue(valetRaw)

            // Nothing is emitted until all three feature streams have produced a value, because
            // only the status streams have start items. For example, valet ACTIVE with its feature
            // on, camp Active with its feature off, and pet Inactive give
            // ((true,true),(true,false),(false,pet flag)).
            Triple(
                Pair(valetStatus == ValetModeStatus.ACTIVE, isValetFeatureEnabled),
                Pair(campStatus == CampModeStatus.Active, isCampFeatureEnabled),
                Pair(petStatus == PetModeStatus.Active, isPetFeatureEnabled),
            )
        }
            .observeOnMain()
            .distinctUntilChanged()
            .subscribeOnNext { (valetState, campState, petState) ->
                onModeStatesCombined(valetState, campState, petState)
            }
            .addTo(vehicleStateDisposables)
    }

    /**
     * Turns the combined boolean back into the alarm-state code that updateTheftAlert compares
     * against.
     */
    private fun onTheftStateChanged(isTheftDetected: Boolean) {
        if (isTheftDetected) {
            Timber.i("Theft alert state: Valid")
            updateTheftAlert(ThiefAlarmState.ACTIVE.value)
        } else {
            Timber.i("Theft alert state: Invalid")
            updateTheftAlert(ThiefAlarmState.INACTIVATE.value)
        }
    }

    /**
     * Receives the debounced, valid driver temperature and passes it on unchanged.
     */
    private fun onTemperatureChanged(temperature: Double) {
        updateTemperature(temperature)
    }

    /**
     * At most one mode is offered while another is active. The first active mode, checked in the
     * order valet, camp, pet, stays enabled and the other two are disabled. With no mode active,
     * all three are enabled. For example, camp and pet both active leave camp enabled and valet
     * and pet disabled, because camp is checked first.
     */
    private fun onModeStatesCombined(
        valetState: Pair<Boolean, Boolean>,
        campState: Pair<Boolean, Boolean>,
        petState: Pair<Boolean, Boolean>,
    ) {
        val isValetModeActive = valetState.first
        val isCampModeActive = campState.first
        val isPetModeActive = petState.first

        val isValetModeFeatureEnabled = valetState.second
        val isCampModeFeatureEnabled = campState.second
        val isPetModeFeatureEnabled = petState.second

        val valetModeItem = findFunction(FUNCTION_VALET_MODE)
        val campModeItem = findFunction(FUNCTION_CAMP_MODE)
        val petModeItem = findFunction(FUNCTION_PET_MODE)

        when {
            isValetModeActive -> {
                valetModeItem?.isEnabled = true
                campModeItem?.isEnabled = false
                petModeItem?.isEnabled = false
            }
            isCampModeActive -> {
                valetModeItem?.isEnabled = false
                campModeItem?.isEnabled = true
                petModeItem?.isEnabled = false
            }
            isPetModeActive -> {
                valetModeItem?.isEnabled = false
                campModeItem?.isEnabled = false
                petModeItem?.isEnabled = true
            }
            else -> {
                valetModeItem?.isEnabled = true
                campModeItem?.isEnabled = true
                petModeItem?.isEnabled = true
            }
        }

        // When a mode's remote feature is off, its item is clickable regardless of its enabled
        // state. When the feature is on, clickability follows isEnabled. For example, with valet
        // active and the camp feature on, the camp item is disabled and not clickable. With the
        // camp feature off, it is disabled but still clickable.
        if (!isValetModeFeatureEnabled) {
            valetModeItem?.isClickable = true
        } else {
            valetModeItem?.let { it.isClickable = it.isEnabled }
        }

        if (!isCampModeFeatureEnabled) {
            campModeItem?.isClickable = true
        } else {
            campModeItem?.let { it.isClickable = it.isEnabled }
        }

        if (!isPetModeFeatureEnabled) {
            petModeItem?.isClickable = true
        } else {
            petModeItem?.let { it.isClickable = it.isEnabled }
        }

        Timber.d("LOG_REMOTE_STEPS: isClickable: valetModeItem = ${valetModeItem?.isClickable}, campModeItem = ${campModeItem?.isClickable}, petModeItem = ${petModeItem?.isClickable}")
        // All three tags are passed even if an item is missing, because notifyItemsChanged skips
        // tags that are not in the list.
        notifyItemsChanged(FUNCTION_VALET_MODE, FUNCTION_CAMP_MODE, FUNCTION_PET_MODE)
    }

    /**
     * Reads the "PIN" string of the first object in the JSON array. An empty array, a missing key
     * or text that is not an array is caught and gives an empty string.
     */
    private fun String.parsePin(vehicle: Vehicle?): String {
        return try {
            JSONArray(this).getJSONObject(0).getString("PIN")
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * A missing list or an out-of-range position is ignored. For an owner-transferring vehicle,
     * only the ownerTransferring event fires, before the tag is checked. Otherwise the item's tag
     * selects one event, and tags with no branch, such as the three mode tags, do nothing.
     */
    fun onItemClicked(position: Int) {
        val currentList = functionsLiveData.value ?: return
        if (position !in currentList.indices) return

        val vehicle = vehicleManager.vehicleListRelay.validValue()

        if (vehicle?.hasRole(UserRole.OwnerTransferring) == true) {
            ownerTransferringLiveData.value = Unit
            return
        }

        when (currentList[position].tag) {
            FUNCTION_CHARGING -> chargingClickLiveData.value = Unit

            FUNCTION_HOME_CHARGER -> homeChargerClickLiveData.value = Unit

            FUNCTION_TIRE_PRESSURE -> tirePressureClickLiveData.value = Unit

            FUNCTION_REMOTE_CONTROL_ACTIVATION -> remoteControlActivationClickLiveData.value = Unit

            FUNCTION_AUTO_PARKING -> autoParkingClickLiveData.value = Unit

            FUNCTION_SUMMON -> Unit

            FUNCTION_REMOTE_CONTROL -> remoteControlClickLiveData.value = Unit

            // The theft alert item fetches the active alert rather than emitting a plain click
            // event.
            FUNCTION_THEFT_ALERT -> {
                onClickTheftAlertItem()
            }

            FUNCTION_CLIMATE -> climateClickLiveData.value = Unit
        }
    }

    /**
     * Unlike onItemClicked, this method has no role check and forwards the item itself, whatever
     * its tag.
     */
    fun onItemSelected(position: Int) {
        val currentList = functionsLiveData.value ?: return
        if (position !in currentList.indices) return

        val item = currentList[position]
        itemClickLiveData.value = item
    }

    /**
     * Both notifications are handed to the theft alert manager in pair order, and then only the
     * first is published. postValue works from any thread, so this does not depend on which thread
     * the Single delivers on.
     */
    private fun onTheftAlertCleared(notifications: Pair<Notification, Notification>) {
        val caNotification = notifications.first
        val updateNotification = notifications.second

        theftAlertManager.handleNotification(caNotification)
        theftAlertManager.handleNotification(updateNotification)

        theftNotificationLiveData.postValue(caNotification)
    }

    private fun doNothing() = Unit

    /**
     * Needs both a valid user id and a VIN, and either missing ends the call with no request. It
     * asks for active theft alerts in the car activity group and theft alert category, passing 0
     * and 1 as the last two arguments. The resulting pair goes to onTheftAlertCleared.
     */
    fun onClickTheftAlertItem() {
        Timber.d("Rook: \uD83D\uDC49\uD83D\uDC49 onClickTheftAlertItem - userId: ${userManager.userRelay.validValue()?.userId}")

        val userId = userManager.userRelay.validValue()?.userId ?: return
        val vinCode = vehicleManager.vehicleListRelay.value?.valueOrNull?.vinCode ?: return
        val categoryGroup = GroupType.CarActivity.value
        val theftAlertCategory = NotificationCategory.TheftAlert.value

        theftAlertManager
            .getActiveTheftAlert(userId, categoryGroup, vinCode, theftAlertCategory, 0, 1)
            .doOnSubscribe { }
            .doFinally {
                doNothing()
            }
            .subscribeSingleOnIo()
            .subscribeOnSuccess { notifications ->
                onTheftAlertCleared(notifications)
            }
            .addTo(disposables)
    }

    /**
     * Only the three mode tags act on a toggle. For an owner-transferring vehicle, no command is
     * sent: the event fires and the item's quick action state is set to the opposite of the
     * requested one. For example, turning camp mode on (isActive true) sets TypeOff.
     */
    fun onItemToggled(isActive: Boolean, position: Int) {
        val currentList = functionsLiveData.value ?: return
        if (position !in currentList.indices) return

        val vehicleFunction = currentList[position]

        val vehicle = vehicleManager.vehicleListRelay.validValue()

        if (vehicle?.hasRole(UserRole.OwnerTransferring) == true) {
            ownerTransferringLiveData.value = Unit
            updateItemState(
                vehicleFunction.tag,
                if (isActive) {
                    StateProcessingView.StateProcessType.TypeOff
                } else {
                    StateProcessingView.StateProcessType.TypeOn
                },
            )
            return
        }

        // Any other tag is ignored. This branch only sends a command and does not change the
        // item's quick action state. That state is changed later through updateValetMode or the
        // set…State methods.
        when (vehicleFunction.tag) {
            FUNCTION_VALET_MODE -> {
                handleValetModeToggle(isActive, vehicleFunction)
            }

            FUNCTION_CAMP_MODE -> {
                sendCampModeCommand(isActive, vehicleFunction)
            }

            FUNCTION_PET_MODE -> {
                sendPetModeCommand(isActive, vehicleFunction)
            }
        }
    }

    /**
     * isActive picks the activate or the deactivate use case. The camp and pet senders below make
     * the same choice for their own use cases.
     */
    private fun handleValetModeToggle(isActive: Boolean, vehicleFunction: VehicleFunction) {
        if (isActive) {
            sendValetModeActivate(vehicleFunction)
        } else {
            sendValetModeDeactivate(vehicleFunction)
        }
    }

    private fun sendValetModeActivate(vehicleFunction: VehicleFunction) {
        remoteControlManager.control(
            RemoteItemUseCases.ValetModeActive,
        )
    }

    private fun sendValetModeDeactivate(vehicleFunction: VehicleFunction) {
        remoteControlManager.control(
            RemoteItemUseCases.ValetModeDeactive,
        )
    }

    private fun sendCampModeCommand(isActive: Boolean, vehicleFunction: VehicleFunction) {
        if (isActive) {
            remoteControlManager.control(
                RemoteItemUseCases.CampModeActive
            )
        } else {
            remoteControlManager.control(
                RemoteItemUseCases.CampModeDeactive
            )
        }
    }

    private fun sendPetModeCommand(isActive: Boolean, vehicleFunction: VehicleFunction) {
        if (isActive) {
            remoteControlManager.control(
                RemoteItemUseCases.PetModeActive
            )
        } else {
            remoteControlManager.control(
                RemoteItemUseCases.PetModeDeactive
            )
        }
    }

    /**
     * Sets the quick action state of the first item with the tag and reports its index through
     * itemChangedLiveData, not positionRelay. An unknown tag or a missing list does nothing.
     * Assigning value requires the main thread.
     */
    private fun updateItemState(
        itemTag: String,
        newState: StateProcessingView.StateProcessType,
    ) {
        val currentList = functionsLiveData.value ?: return
        val position = currentList.indexOfFirst { it.tag == itemTag }
        if (position == -1) return
        currentList[position].quickActionState = newState
        itemChangedLiveData.value = position
    }

    /**
     * Returns the live item object from the list, not a copy. Callers that change it must publish
     * its position themselves. Returns null when the list is missing or has no such tag.
     */
    fun findFunction(tag: String): VehicleFunction? {
        val currentList = functionsLiveData.value ?: return null
        val position = currentList.indexOfFirst { it.tag == tag }
        return if (position != -1) {
            currentList[position]
        } else {
            null
        }
    }

    /**
     * Publishes each known tag's position on positionRelay in the order given, and skips tags that
     * are not found. The bare return inside the inline forEach is non-local, so a missing list
     * ends the whole call.
     */
    private fun notifyItemsChanged(vararg itemTags: String) {
        itemTags.forEach { itemTag ->
            val currentList = functionsLiveData.value ?: return
            val position = currentList.indexOfFirst {
                it.tag == itemTag
            }
            if (position != -1) {
                positionRelay.accept(position)
            }
        }
    }

    /**
     * The theft alert item is visible only while theft or intrusion is detected. A state code
     * other than ACTIVE or INACTIVATE changes nothing and publishes nothing.
     */
    private fun updateTheftAlert(theftAlertState: Int) {
        val currentList = functionsLiveData.value ?: return
        val vehicleFunction = currentList.find { it.tag == FUNCTION_THEFT_ALERT } ?: return
        val itemIndex = currentList.indexOf(vehicleFunction)

        if (theftAlertState == ThiefAlarmState.ACTIVE.value) {
            vehicleFunction.isVisible = true
            positionRelay.accept(itemIndex)
        } else if (theftAlertState == ThiefAlarmState.INACTIVATE.value) {
            vehicleFunction.isVisible = false
            positionRelay.accept(itemIndex)
        }
    }

    /**
     * A non-blank passcode is shown through the code string resource, with the passcode as its
     * argument, and a blank one clears the description. The quick action shows on only for ACTIVE.
     * Any other status, including null, shows off.
     */
    private fun updateValetMode(
        status: ValetModeStatus?,
        passcode: String,
    ) {
        val currentList = functionsLiveData.value ?: return
        val vehicleFunction = currentList.find { it.tag == FUNCTION_VALET_MODE } ?: return
        val itemIndex = currentList.indexOf(vehicleFunction)

        if (passcode.isNotBlank()) {
            vehicleFunction.description = R.string.CA10001_code_value
            vehicleFunction.descriptionArgument = passcode
        } else {
            vehicleFunction.description = null
            vehicleFunction.descriptionArgument = null
        }

        if (status == ValetModeStatus.ACTIVE) {
            vehicleFunction.quickActionState = StateProcessingView.StateProcessType.TypeOn
        } else {
            vehicleFunction.quickActionState = StateProcessingView.StateProcessType.TypeOff
        }

        positionRelay.accept(itemIndex)
    }

    /**
     * Does nothing when there is no climate item. Otherwise it posts the raw value to temperature,
     * with 22.0 for null, and writes the item description in the app's unit. "#.#" keeps at most
     * one decimal and drops a zero fraction: 21.46 becomes "21.5" and 22.0 becomes "22" in
     * Celsius.
     */
    fun updateTemperature(temperature: Double?) {
        val currentList = functionsLiveData.value ?: return
        val index = currentList.indexOfFirst { it.tag == FUNCTION_CLIMATE }
        if (index == -1) return

        temperatureLiveData.postValue(temperature ?: 22.0)
        val vehicleFunction = currentList[index]

        // The unit is read at every call, so a change of unit shows on the next temperature
        // update.
        val unit = CAppUnitConverter.temperatureSymbol

        if (unit == Temperature.Fahrenheit.symbolValue) {
            vehicleFunction.description = R.string.common_temp_fahrenheit_value
            vehicleFunction.descriptionArgument =
                DecimalFormat("#.#").format(temperature?.celsiusToFahrenheit())
        } else {
            vehicleFunction.description = R.string.common_temp_celsius_value
            vehicleFunction.descriptionArgument = DecimalFormat("#.#").format(temperature)
        }

        // Vehicles for which isVf5 or isVf3 is true show no temperature on the item.
        // temperature still receives the value.
        if (vehicleManager.vehicleListRelay.validValue()?.vehicleType?.isVf5() == true) {
            vehicleFunction.description = null
            vehicleFunction.descriptionArgument = null
        } else if (vehicleManager.vehicleListRelay.validValue()?.vehicleType?.isVf3() == true) {
            vehicleFunction.description = null
            vehicleFunction.descriptionArgument = null
        }

        // The position is published even when the description was cleared, so the view also
        // redraws the item for those vehicle types.
        positionRelay.accept(index)
    }

    /**
     * Sets only this item's visibility. A later rebuildFunctions replaces it with the value
     * derived from commonFeatureEnabled.
     */
    fun updateRemoteControlActivationVisibility(isShown: Boolean) {
        val currentList = functionsLiveData.value ?: return
        val index = currentList.indexOfFirst { it.tag == FUNCTION_REMOTE_CONTROL_ACTIVATION }
        if (index == -1) return
        currentList[index].isVisible = isShown
        positionRelay.accept(index)
    }

    /**
     * The remote control item can be tapped only while any remote control feature is enabled.
     */
    fun updateAllFeatureEnabledStatus(isEnabled: Boolean) {
        findFunction(FUNCTION_REMOTE_CONTROL)?.isEnabled = isEnabled
        notifyItemsChanged(FUNCTION_REMOTE_CONTROL)
    }

    /**
     * Shows or hides the remote control item by the flag. When the vehicle type answers true to
     * isVf6, isVf7, isVf8 or isVf9 and the flag is true, the three mode items are hidden. In every
     * other case, including no valid vehicle, they are made visible. For example, a type whose
     * isVf7 is true with the flag false shows the mode items and hides remote control.
     */
    fun updateRemoteControlEnabled(isRemoteControlEnabled: Boolean) {
        val remoteControllerFunction = findFunction(FUNCTION_REMOTE_CONTROL)
        val valetModeFunction = findFunction(FUNCTION_VALET_MODE)
        val campModeFunction = findFunction(FUNCTION_CAMP_MODE)
        val petModeFunction = findFunction(FUNCTION_PET_MODE)

        remoteControllerFunction?.isVisible = isRemoteControlEnabled

        // A null vehicle or type makes the let chain null, and the comparison with true turns that
        // into false.
        val isVin = vehicleManager.vehicleListRelay.validValue()?.vehicleType?.let {
            it.isVf6() ||
                it.isVf7() ||
                it.isVf8() ||
                it.isVf9()
        } == true

        if (isVin && isRemoteControlEnabled) {
            valetModeFunction?.isVisible = false
            campModeFunction?.isVisible = false
            petModeFunction?.isVisible = false
        } else {
            valetModeFunction?.isVisible = true
            campModeFunction?.isVisible = true
            petModeFunction?.isVisible = true
        }
        notifyItemsChanged(
            FUNCTION_REMOTE_CONTROL,
            FUNCTION_VALET_MODE,
            FUNCTION_CAMP_MODE,
            FUNCTION_PET_MODE,
        )
    }

    /**
     * These three setters let callers outside the class move a mode switch through its processing
     * states, and they report through itemChanged.
     */
    fun setCampModeState(newState: StateProcessingView.StateProcessType) {
        updateItemState(itemTag = FUNCTION_CAMP_MODE, newState = newState)
    }

    fun setPetModeState(newState: StateProcessingView.StateProcessType) {
        updateItemState(itemTag = FUNCTION_PET_MODE, newState = newState)
    }

    fun setValetModeState(newState: StateProcessingView.StateProcessType) {
        updateItemState(itemTag = FUNCTION_VALET_MODE, newState = newState)
    }

    /**
     * Read-only view of positionRelay, so the screen can redraw single items by index.
     */
    val positionRelay_: Observable<Int>
        get() = positionRelay

    val itemChanged: LiveData<Int>
        get() = itemChangedLiveData

    val temperature: LiveData<Double>
        get() = temperatureLiveData

    val charging: LiveData<Unit>
        get() = chargingClickLiveData

    val climate: LiveData<Unit>
        get() = climateClickLiveData

    val autoParking: LiveData<Unit>
        get() = autoParkingClickLiveData

    val homeCharger: LiveData<Unit>
        get() = homeChargerClickLiveData

    val remoteControlActivation: LiveData<Unit>
        get() = remoteControlActivationClickLiveData

    val remoteControl: LiveData<Unit>
        get() = remoteControlClickLiveData

    val theftNotification: LiveData<Notification>
        get() = theftNotificationLiveData

    val tirePressure: LiveData<Unit>
        get() = tirePressureClickLiveData

    val itemClick: LiveData<VehicleFunction>
        get() = itemClickLiveData

    val pendingFunction: LiveData<String>
        get() = pendingFunctionLiveData

    val ownerTransferring: LiveData<Unit>
        get() = ownerTransferringLiveData

    /**
     * Emits only when a rebuild assigns a new list, not when items change in place.
     */
    val functions: LiveData<ArrayList<VehicleFunction>>
        get() = functionsLiveData

    /**
     * Events the home screen observes that no item of this list sends yet.
     */
    val openVehicleSettingsEvent: LiveData<Unit> = MutableLiveData()

    val openVehicleServicesEvent: LiveData<Unit> = MutableLiveData()

    val reloadEvent: LiveData<Unit> = MutableLiveData()

    val errorMessage: LiveData<Int> = MutableLiveData()

    /**
     * Every lookup, visibility rule and click branch matches items by these strings, so they must
     * equal the tags the prototype factory produces.
     */
    private companion object {
        const val FUNCTION_CHARGING = "tag_charging"
        const val FUNCTION_HOME_CHARGER = "tag_home_charger"
        const val FUNCTION_REMOTE_CONTROL_ACTIVATION = "tag_remote_control_activation"
        const val FUNCTION_REMOTE_CONTROL = "tag_remote_control"
        const val FUNCTION_CLIMATE = "tag_climate"
        const val FUNCTION_THEFT_ALERT = "tag_theft_alert"
        const val FUNCTION_VALET_MODE = "tag_valet_mode"
        const val FUNCTION_CAMP_MODE = "tag_camp_mode"
        const val FUNCTION_PET_MODE = "tag_pet_mode"

        const val FUNCTION_TIRE_PRESSURE = "tag_tire_pressure"
        const val FUNCTION_AUTO_PARKING = "tag_auto_parking"
        const val FUNCTION_SUMMON = "tag_summon"
    }
}
