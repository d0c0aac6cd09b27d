/*
 * Builds the list of entries for the settings screen and tracks whether a firmware update is
 * running on the current vehicle. Each valid emission of the current vehicle rebuilds the list and
 * restarts the firmware-state and telematics-box version subscriptions for that vehicle. Those
 * subscriptions, and the remote-controls feature stream, write fields that the item filter reads,
 * then call updateSettingItems, which posts the result to settingItems. Calendar-sync toggles pass
 * through a debounced relay before they reach the data sync manager.
 */
package com.selnozo.companion.main.ui.setting

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.bindToLiveDataLogged
import com.selnozo.companion.core.extensions.getTermsTitleRes
import com.selnozo.companion.core.extensions.isVersionLarger
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.doOnInitialized
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeFeatures
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.isSyncCalendarEnabled
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVoiceAssistantAvailable
import com.selnozo.companion.main.uiPrototype.setting.SettingItemType
import com.selnozo.companion.main.uiPrototype.setting.SettingPrototype
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.serviceskit.manager.IDataSyncManager
import com.selnozo.companion.serviceskit.manager.IUserGuideManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.Fota89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FirmwareUpdateState89
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FirmwareUpdateState
import com.selnozo.companion.vehiclekit.domain.response.Fota89Dto
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.text.Charsets
import timber.log.Timber

/**
 * Hilt supplies every constructor dependency, and the init block subscribes at once, so a list can
 * be posted before any screen observes it.
 */
@HiltViewModel
class SettingViewModel @Inject constructor(
    private val sharedPrefs: AppSharedPreference,
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val userGuideManager: IUserGuideManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehiclePrototypeFactory: IVehiclePrototypeFactory<SettingPrototype>,
    private val dataSyncManager: IDataSyncManager,
    private val remoteControlManager: IRemoteControlManager,
    private val gson: Gson,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
    
    /**
     * Holds the latest calendar-sync toggle value so observeSyncEnabledChanges can debounce it.
     */
    private val syncEnabledRelay = BehaviorRelay.create<Boolean>()
    /**
     * Kept out of disposables because it is replaced for each vehicle emission and disposed by
     * hand here and in onCleared.
     */
    private var tboxVersionSubscription: Disposable? = null
    private var fotaStateSubscription: Disposable? = null
    /**
     * Written only through postValue, because the subscribers that update it may run off the main
     * thread.
     */
    private val settingItems: MutableLiveData<List<SettingItemType>> = MutableLiveData()
    private val fotaUpdateInProgress: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * These three flags are written by the subscribers and read by visibleSettingItems on every
     * list rebuild; each starts false, which hides its entry.
     */
    private var commonFeatureEnabled = false
    private var calendarSyncSupported = false
    private var voiceAssistantSupported = false
    
    /**
     * Each of these streams ends in updateSettingItems, so whichever emits last decides the posted
     * list from the flag values at that moment.
     */
    init {
        observeVehicle()
        observeCommonFeature()
        observeSyncEnabledChanges()
    }
    
    /**
     * Recomputed on every read from a new prototype call, so flag changes show on the next rebuild
     * without any cached state to clear.
     */
    private val visibleSettingItems: List<SettingItemType> get() {
        return (vehiclePrototypeFactory.createPrototype() as SettingPrototype).getItems()
            .filter { !((it.tag == SettingItemType.remoteControlsActivationTag && !commonFeatureEnabled)
                    || (it.tag == SettingItemType.virtualAssistantTag && !voiceAssistantSupported)
                    || (it.tag == SettingItemType.calendarSyncTag && !calendarSyncSupported)) }
            .filter {
                // The vehicle is read again for each item; with no current vehicle, isPrimary is
                // false and the car fencing entry is dropped.
                val vehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
                val isPrimary = vehicle?.isPrimaryDriver() ?: false
                // Car fencing is only shown to the primary driver
                if (it.tag == SettingItemType.carFencingTag) { isPrimary } else { true }
            }
    }
    
    /**
     * Remote config decides per vehicle type; a null type is passed through when there is no
     * current vehicle.
     */
    private fun isCalendarSyncEnabled(): Boolean {
        val vehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
        return remoteConfigManager.isSyncCalendarEnabled(vehicle?.vehicleType)
    }
    
    private fun isVoiceAssistantEnabled(): Boolean {
        val vehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
        return remoteConfigManager.isVoiceAssistantAvailable(vehicle?.vehicleType)
    }
    
    /**
     * With the 1500 ms debounce, toggling on, off, on within a second and a half sends only true,
     * once, to the data sync manager.
     */
    private fun observeSyncEnabledChanges() {
        syncEnabledRelay
            .subscribeOnIo()
            .debounce(1500, TimeUnit.MILLISECONDS)
            .subscribeSafelyOnNext {
                dataSyncManager.setCalendarSyncEnabled(it)
            }
    }
    
    /**
     * Only the first element of each emitted value is used as the flag, and every emission
     * triggers a full list rebuild.
     */
    private fun observeCommonFeature() {
        remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.Common)
            .subscribeOnIo()
            .subscribeSafelyOnNext {
                commonFeatureEnabled = it.first()
                updateSettingItems()
            }
            .addTo(disposables)
    }

    /**
     * Chooses the firmware status source by model name, after disposing any earlier subscription
     * so two sources never write fotaUpdateInProgress at once.
     */
    private fun observeFotaState(marketingName: String?) {
        fotaStateSubscription?.dispose()
        fotaStateSubscription = null
        when (marketingName) {
            VehicleType.MarketingName.VFe34.value,
            VehicleType.MarketingName.VF3.value,
            VehicleType.MarketingName.VF5.value -> {
                // For these models, any state other than IDLE counts as an update in progress.
                fotaStateSubscription = vehicleComponentManager
                    .getRelay<FirmwareUpdateState>(VehicleDeviceKeyAlias.FIRMWARE_UPDATE_STATE)
                    .subscribeOnIo()
                    .doOnInvalid {
                        // An invalid relay value clears the flag rather than leaving the last
                        // known state.
                        fotaUpdateInProgress.postValue(false)
                    }
                    .unwrapValid()
                    .map { state -> state != FirmwareUpdateState.IDLE }
                    .bindToLiveDataLogged(fotaUpdateInProgress)
            }
            VehicleType.MarketingName.VF6.value,
            VehicleType.MarketingName.VF7.value,
            VehicleType.MarketingName.VF8.value,
            VehicleType.MarketingName.VF9.value -> {
                // For these models the status arrives as a string that has to be decoded and
                // parsed before a state can be read.
                fotaStateSubscription = vehicleComponentManager
                    .getRelay<String>(VehicleDeviceKeyAlias.FOTA_COMMAND_STATUS)
                    .subscribeOnIo()
                    .doOnInvalid {
                        fotaUpdateInProgress.postValue(false)
                    }
                    .unwrapValid()
                    .distinctUntilChanged()
                    .subscribeSafelyOnNext {
                        // The status arrives as Base64-encoded JSON
                        try {
                            val decrypted = SecurityUtils.decodeBase64(it)
                            val decryptedJson = String(decrypted, Charsets.UTF_8)
                            Timber.d("FOTA_COMMAND_STATUS: $decryptedJson")
                            val fota89Dto = gson.fromJson(decryptedJson, Fota89Dto::class.java)!!
                            Timber.d("FOTA_COMMAND_STATUS -> Dto: ${fota89Dto.toJson2()}")
                            // fromDto can yield null; a null result or a null state posts false,
                            // as does any exception in decoding or parsing, caught below.
                            val fota = Fota89.fromDto(fota89Dto)
                            fota?.state?.let { state ->
                                fotaUpdateInProgress.postValue(
                                    !FirmwareUpdateState89.isIdle(state)
                                )
                            } ?: run {
                                fotaUpdateInProgress.postValue(false)
                            }
                        } catch (e: Exception) {
                            // A bad payload clears the flag instead of keeping a value from an
                            // earlier payload.
                            Timber.e(e)
                            fotaUpdateInProgress.postValue(false)
                        }
                    }
            }
            else -> {
                // Models not listed have no firmware status source, so the flag is simply false.
                fotaUpdateInProgress.postValue(false)
            }
        }
    }

    /**
     * An invalid vehicle only rebuilds the list; the firmware and version subscriptions are left
     * as they are until a valid vehicle arrives.
     */
    private fun observeVehicle() {
        vehicleManager.vehicleListRelay
            .subscribeOnIo()
            .doOnInvalid {
                updateSettingItems()
            }
            .unwrapValid()
            .subscribeSafelyOnNext {vehicle ->
                updateSettingItems()
                // Both per-vehicle subscriptions are restarted with every valid emission, even if
                // the same vehicle is sent again.
                observeFotaState(vehicle.marketingName)
                observeTboxVersion()
            }.addTo(disposables)
    }
    
    private fun observeTboxVersion() {
        tboxVersionSubscription?.dispose()

        // The callback below clears both support flags for the new subscription, so support
        // decided for an earlier version or vehicle does not linger.
        tboxVersionSubscription = vehicleComponentManager
            .getRelay<String>(VehicleDeviceKeyAlias.VERSION_INFO_TBOX_SOFTWARE_VERSION)
            .subscribeOnIo()
            .doOnInitialized {
                calendarSyncSupported = false
                voiceAssistantSupported = false
            }
            .distinctUntilChanged()
            .doOnInvalid {
                updateSettingItems()
            }
            .unwrapValid()
            .subscribeSafelyOnNext {tboxSoftwareVersion ->
                val (syncCalendarEnable, tboxVersionSupportSyncCalendar) =
                    Pair(
                        isCalendarSyncEnabled(),
                        tboxSoftwareVersion.isVersionLarger(
                            remoteConfigManager.featureFlags.minTboxVersionSyncCalendar
                        ) ?: false,
                    )
                Timber.d("syncCalendarEnable $syncCalendarEnable")
                Timber.d("tboxVersionSupportSyncCalendar $tboxVersionSupportSyncCalendar")
                
                val (voiceAssistantEnable, tboxVersionSupportVA) =
                    Pair(
                        isVoiceAssistantEnabled(),
                        tboxSoftwareVersion.isVersionLarger(
                            remoteConfigManager.featureFlags.minTboxVersionVoiceAssistant
                        ) ?: false,
                    )
                Timber.d("voiceAssistantEnable $voiceAssistantEnable")
                Timber.d("tboxVersionSupportVA $tboxVersionSupportVA")

                // Both remote config and the version must agree: config true but a version not
                // above the minimum gives false, which hides the entry.
                calendarSyncSupported = syncCalendarEnable && tboxVersionSupportSyncCalendar
                voiceAssistantSupported = voiceAssistantEnable && tboxVersionSupportVA
                updateSettingItems()
            }
    }
    
    /**
     * Items from visibleSettingItems are changed in place: tag and title are assigned on the
     * objects themselves.
     */
    private fun updateSettingItems() {
        val filteredItems = visibleSettingItems
            .map {item ->
                val vehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
                // While ownership is being transferred, each listed entry is turned into the
                // transfer-pending entry; entries not listed keep their tag.
                if (vehicle?.hasRole(UserRole.OwnerTransferring) == true) {
                    when(item.tag) {
                        SettingItemType.softwareUpdateTag,
                        SettingItemType.carProfileTag,
                        SettingItemType.carFencingTag,
                        SettingItemType.historyTag,
                        SettingItemType.userGuideTag,
                        SettingItemType.virtualAssistantTag,
                        SettingItemType.calendarSyncTag,
                        SettingItemType.vehicleInfoTag,
                        SettingItemType.remoteControlsActivationTag -> item.tag = SettingItemType.transferPendingTag
                        else -> Unit
                    }
                }
                // The terms entry takes its title from the build configuration rather than from
                // the prototype.
                if (item.tag == SettingItemType.termAndConditionTag) item.title = buildConfigManager.getTermsTitleRes()
                item
            }
        // The developer entry is added only when the stored preference is set and the build type
        // enables that feature.
        if (sharedPrefs.getBoolean("DEVELOPER_OPTIONS_ENABLED", false) && buildConfigManager.isFeatureEnabled(
                BuildTypeFeatures.DEVELOP_OPTIONS)) {
            val itemsWithDev = filteredItems.toMutableList().apply { add(SettingItemType.DeveloperOptions) }
            settingItems.postValue(itemsWithDev)
        } else {
            settingItems.postValue(filteredItems)
        }
    }
    
    /**
     * Exposed as MutableLiveData, so callers can also write to it.
     */
    fun getSettingItems(): MutableLiveData<List<SettingItemType>> = settingItems
    
    fun getFotaUpdateInProgress(): MutableLiveData<Boolean> = fotaUpdateInProgress

    /**
     * The two replaceable subscriptions are not in disposables, so they are disposed here;
     * clearing the base class first handles the others.
     */
    override fun onCleared() {
        super.onCleared()
        tboxVersionSubscription?.dispose()
        fotaStateSubscription?.dispose()
    }

    /**
     * Rebuilds only when the preference is on and a posted list lacks the developer entry; with no
     * list yet it does nothing, and the init streams will post one later.
     */
    fun refreshDeveloperOptions() {
        if (sharedPrefs.getBoolean("DEVELOPER_OPTIONS_ENABLED", false)) {
            val currentItems = settingItems.value
            // settingItems.value may not yet show a value queued by postValue, so this can start a
            // second rebuild; that rebuild posts the same content.
            if (currentItems != null && !currentItems.contains(SettingItemType.DeveloperOptions)) {
                updateSettingItems()
            }
        }
    }

    fun setSyncEnabled(isSyncEnabled: Boolean) {
        // Values are sent on only after the debounce in observeSyncEnabledChanges.
        syncEnabledRelay.accept(isSyncEnabled)
    }

    fun openUserGuide() {
        // Opening the guide only clears its cache here.
        userGuideManager.clearCache()
    }
}
