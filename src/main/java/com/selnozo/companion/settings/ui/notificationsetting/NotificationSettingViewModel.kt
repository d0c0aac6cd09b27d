/*
 * Holds the notification settings screen state: it fetches setting sections from the notification
 * repository for general and per-vehicle groups and publishes them through sectionsData.
 * loadNotificationSettings picks which groups to fetch from the vehicle and the vehicle count,
 * then subscribes through the base class. On success it posts the sections and emits false on
 * loadingFlow. findSettingByServiceId and updateSetting work on those loaded settings, and a
 * completed update is reported through updateResultLiveData.
 */
package com.selnozo.companion.settings.ui.notificationsetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.settings.uiPrototype.notificationSetting.NotificationSettingPrototype
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.notificationkit.data.api.model.NotificationSettingRequest
import com.selnozo.companion.notificationkit.domain.model.GroupNotify
import com.selnozo.companion.notificationkit.domain.model.NotificationSetting
import com.selnozo.companion.notificationkit.domain.model.NotificationSettingSection
import com.selnozo.companion.notificationkit.domain.repository.NotificationRepository
import com.selnozo.companion.settings.model.ItemBody
import com.selnozo.companion.settings.ui.vehiclessetting.UpdateNotificationResult
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.settings.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class NotificationSettingViewModel @Inject constructor(
    private val vehiclePrototypeFactory: IVehiclePrototypeFactory<NotificationSettingPrototype>,
    private val notificationRepo: NotificationRepository,
    private val userManager: IUserManager,
    private val vehicleManager: IVehicleManager,
    private val removeConfigManager: IRemoteConfigManager
) : BaseViewModel(){

    private val selectedPositionLiveData = MutableLiveData<Int>(-1)
    val selectedPositionData: LiveData<Int> = selectedPositionLiveData

    val resultLiveData = MutableLiveData<Any>()

    private val sectionsLiveData = MutableLiveData<List<NotificationSettingSection>>()
    val sectionsData: LiveData<List<NotificationSettingSection>> = sectionsLiveData

    val updateResultLiveData = MutableLiveData<UpdateNotificationResult>()

    /**
     * There is no replay, so values emitted while nobody collects are dropped. The single buffer
     * slot lets tryEmit from the Rx callbacks hand one value to a slow collector without
     * suspending; a further tryEmit while that slot is full is rejected.
     */
    private val loadingMutableFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val loadingFlow: SharedFlow<Boolean>
        get() = loadingMutableFlow

    /**
     * Recorded by loadNotificationSettings each time it runs, including null.
     */
    private var selectedVehicle: Vehicle? = null

    /**
     * Matches on id, the field each row is tagged with. Returns the first match across all
     * sections, or null before sections load.
     */
    fun findSettingByServiceId(id: String): NotificationSetting? {
        sectionsData.value?.forEach { section ->
            section.settings.forEach { setting ->
                if (setting.id == id) {
                    return setting
                }
            }
        }
        return null
    }

    /**
     * Only the first-item background depends on isOnlyOne: with isOnlyOne true it uses the full
     * background, otherwise the top background. The middle, bottom and full backgrounds are the
     * same on every call.
     */
    fun createItemBody(
        itemTag: String,
        titleText: String,
        isOnlyOne: Boolean = false,
        enableSwitch: Boolean = true,
        itemPosition: Int = 102,
        switchIsChecked: Boolean = true,
        needConfirmToSwitch: Boolean = true
    ): ItemBody {
        val backgroundItemResource =
            if (isOnlyOne) R.attr.defaultCustomItemFullBackground else R.attr.defaultCustomItemTopBackground
        val backgroundMiddle = R.attr.defaultCustomItemMiddleBackground
        val backgroundBottom = R.attr.defaultCustomItemBottomBackground
        val backgroundFull = R.attr.defaultCustomItemFullBackground
        return ItemBody(ItemCustom(
            itemTag = itemTag,
            titleValue = titleText,
            enableSwitch = enableSwitch,
            backgroundItem = backgroundMiddle,
            backgroundItemFirst = backgroundItemResource,
            backgroundItemEnd = backgroundBottom,
            backgroundItemFull = backgroundFull,
            itemPosition = itemPosition,
            iconEnd = null,
            switchIsChecked = switchIsChecked,
            needConfirmToSwitch = needConfirmToSwitch,
            isOnlyOne = isOnlyOne
        ))
    }

    /**
     * The order of the when branches matters. The OwnerTransferring check must come before the
     * plain count of 1, or such a vehicle would also get vehicle sections. For example, vehicle
     * non-null and numberVehicle 1 without that role gives vehicle plus general sections.
     * numberVehicle 3 gives vehicle sections only, and so does 0 with a non-null vehicle.
     */
    fun loadNotificationSettings(vehicle: Vehicle?, numberVehicle: Int) {
        this.selectedVehicle = vehicle
        val vehicleVin = vehicle?.vinCode
        val singleSettingWithFilter = when {
            vehicle == null -> {
                notificationRepo.getNotificationSettingWith(GroupNotify.GENERAL)
                    .doOnSuccess {
                        loadingMutableFlow.tryEmit(false)
                        // postValue may be called off the main thread; if several posts land
                        // before the main thread runs, observers see only the last one.
                        sectionsLiveData.postValue(it)
                    }
            }
            numberVehicle == 1 && vehicle.hasRole(UserRole.OwnerTransferring) -> {
                notificationRepo.getNotificationSettingWith(GroupNotify.GENERAL).doOnSuccess {
                    loadingMutableFlow.tryEmit(false)
                    sectionsLiveData.postValue(it)
                }
            }
            numberVehicle == 1 -> {
                val singleVehicle = notificationRepo.getNotificationSettingWith(GroupNotify.VEHICLE, vehicleVin)
                val singleGeneral = notificationRepo.getNotificationSettingWith(GroupNotify.GENERAL)

                // zip emits only after both requests succeed; if either fails, the zipped Single
                // fails and no sections are posted for this load.
                Single.zip(
                    singleVehicle,
                    singleGeneral,
                    BiFunction { itemVehicle: List<NotificationSettingSection>, itemGeneral: List<NotificationSettingSection> ->
                        Pair(itemVehicle, itemGeneral)
                    }
                ).doOnSuccess { pairLists ->
                    val sections = mutableListOf<NotificationSettingSection>().apply {
                        // Vehicle sections are added first and general sections after, so a
                        // findSettingByServiceId lookup hits a vehicle setting before a general
                        // one with the same id.
                        addAll(pairLists.first)
                        addAll(pairLists.second)
                    }
                    loadingMutableFlow.tryEmit(false)
                    sectionsLiveData.postValue(sections)
                }
            }
            else -> {
                notificationRepo.getNotificationSettingWith(GroupNotify.VEHICLE, vehicleVin)
                    .doOnSuccess {
                        loadingMutableFlow.tryEmit(false)
                        sectionsLiveData.postValue(it)
                    }
            }
        }
        // The doOnSuccess blocks above run only when this subscription delivers a value. The
        // lambda here reads it.error, logs it and emits true on loadingFlow.
        subscribeSingle(singleSettingWithFilter, ProgressType.ProgressDialog) {
            loadingMutableFlow.tryEmit(true)
            Timber.e(it.error)
        }
    }

    /**
     * Read from the vehicle manager's relay on every access, not cached here.
     */
    val currentVehicle: Vehicle?
        get() = vehicleManager.vehicleListRelay.currentValue()

    /**
     * Returns true only when the section is BATTERY, both VINs are present, the feature flag is on
     * and the given vehicle is the current one. For example, a BATTERY section for the current
     * vehicle still returns false while the flag is off.
     */
    fun isBatterySectionVisible(sectionName: String, vehicle: Vehicle?): Boolean {
        if (sectionName != "BATTERY") return false
        val selectedVin = vehicle?.vinCode ?: return false
        val currentVin = currentVehicle?.vinCode ?: return false
        return removeConfigManager.getFeatureFlags().isEnableNotificationSettingChargingBattery && (selectedVin == currentVin)
    }

    fun updateSetting(stateTargetCheck: Boolean, notificationSetting: NotificationSetting) {
        // The setting's title serves as the service id; a setting with a null title returns here
        // and sends no request.
        val serviceId = notificationSetting.title ?: return
        val request = NotificationSettingRequest()
        // Maps key to group, value to groupParameter, description to section and id to
        // settingName. The target state is sent as text, so true becomes "true".
        request.apply {
            group = notificationSetting.key
            groupParameter = notificationSetting.value
            section  = notificationSetting.description
            this.serviceId = serviceId
            settingName = notificationSetting.id
            settingValue = stateTargetCheck.toString()
        }
        // On completion, the requested state and the original setting are posted so the screen can
        // apply the change. On error the failure is only logged and no result is posted.
        val completable = notificationRepo.updateNotificationSetting(request)
            .doOnComplete {
                updateResultLiveData.postValue(UpdateNotificationResult(stateTargetCheck, notificationSetting))
            }
            .doOnError { Timber.d(it) }
        // Subscribing and keeping the subscription are left to the base class.
        trackCompletable(completable)
    }
}
