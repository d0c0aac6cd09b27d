/*
 * Backs a screen of per-vehicle notification settings. At construction it subscribes to the
 * vehicle manager's config relay and publishes the vehicles, leaving out those with an excluded
 * role or a pending secondary-driver role. getVehicleCount applies the same two filters to the
 * relay's current value. refreshSections loads the general notification group into sections, and
 * findSetting reads from that list. updateSetting sends one change to the repository and, once it
 * completes, changes the cached setting and posts updateResult.
 */
package com.selnozo.companion.settings.ui.vehiclessetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.notificationkit.data.api.model.NotificationSettingRequest
import com.selnozo.companion.notificationkit.domain.model.GroupNotify
import com.selnozo.companion.notificationkit.domain.model.NotificationSetting
import com.selnozo.companion.notificationkit.domain.model.NotificationSettingSection
import com.selnozo.companion.notificationkit.domain.repository.NotificationRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class VehiclesSettingNotificationViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val userManager: IUserManager,
    private val notificationRepo: NotificationRepository,
) : BaseViewModel() {

    private val vehicles = MutableLiveData<List<Vehicle>>()
    val vehiclesView: LiveData<List<Vehicle>> = vehicles

    /**
     * Public and mutable. loadSections writes it with postValue and reemitLiveData sets it again;
     * findSetting and applyStateToSetting read it.
     */
    val sections = MutableLiveData<List<NotificationSettingSection>>()

    /**
     * Set only after an update succeeds, carrying the requested state and the setting it was sent
     * for.
     */
    val updateResult = MutableLiveData<UpdateNotificationResult>()

    init {
        // Only valid values pass unwrapValid. The filtered list is assigned with setValue, which
        // LiveData allows only on the main thread.
        vehicleManager.vehicleConfigRelay
            .unwrapValid()
            .subscribe { vehicles ->
                val filteredVehicles = vehicles
                    .filter { it.hasAnyRole(UserRole.excludedRoles()).not() }
                    .filter { it.hasRole(UserRole.SecondaryDriverPending).not() }

                this@VehiclesSettingNotificationViewModel.vehicles.value = filteredVehicles
            }.addTo(disposables)
    }

    fun refreshSections() {
        loadSections()
    }

    private fun loadSections() {
        // postValue is used because the success callback runs on whatever thread the Single emits
        // on.
        val single = notificationRepo
            .getNotificationSettingWith(GroupNotify.GENERAL)
            .doOnSuccess {
                sections.postValue(it)
            }

        // subscribeSingle from BaseViewModel runs the request behind a progress dialog, and the
        // lambda logs the failure's error.
        subscribeSingle(
            single,
            ProgressType.ProgressDialog
        ) {
            Timber.e(it.error)
        }
    }

    /**
     * Matches on id, the field each row is tagged with. Returns the first match across sections,
     * or null before any load.
     */
    fun findSetting(id: String): NotificationSetting? {
        sections.value?.forEach { section ->
            section.settings.forEach { setting ->
                if (setting.id == id) return setting
            }
        }
        return null
    }

    /**
     * Changes the cached setting in place, so sections keeps the same list and observers get no
     * new value. It matches by title rather than id and changes only the first match. A null
     * title, sections not yet loaded, or an empty list leaves everything as it was.
     */
    private fun applyStateToSetting(state: Boolean, notificationSetting: NotificationSetting) {
        val settingKey = notificationSetting.title ?: return
        val s = sections.value ?: return
        if (s.isEmpty()) return
        for (section in s) {
            if (section.settings.isNotEmpty()) {
                val s = section.settings.firstOrNull { it.title == settingKey } ?: continue
                s.enabled = state
                break
            }
        }
    }

    fun getVehicleCount(): Int {
        var vehiclesSize = 0
        // Reads the relay directly instead of the vehicles LiveData, so the count does not wait
        // for the init subscription to deliver. A null current value gives 0.
        if (vehicleManager.vehicleConfigRelay.hasValue()) {
            val vehicleConfigValid = vehicleManager.vehicleConfigRelay.currentValue()
            vehiclesSize = (vehicleConfigValid
                ?.filter { !it.hasAnyRole(UserRole.excludedRoles()) }
                ?.filter { !it.hasRole(UserRole.SecondaryDriverPending)  })?.size ?: 0
        }

        return vehiclesSize
    }

    /**
     * Assigns each non-null value to itself so current observers receive it again; setValue
     * restricts this to the main thread.
     */
    fun reemitLiveData() {
        vehicles.value?.let { vehicles.value = it }
        sections.value?.let { sections.value = it }
    }

    /**
     * Does nothing when the setting has no title. Fields map across as key to group, value to
     * groupParameter, description to section, title to serviceId and id to settingName, and the
     * state is sent as the string true or false.
     */
    fun updateSetting(
        stateTargetCheck: Boolean,
        notificationSetting: NotificationSetting,
    ) {
        if (notificationSetting.title != null) {
            val settingNotificationRequest = NotificationSettingRequest().apply {
                this.group = notificationSetting.key
                this.groupParameter = notificationSetting.value
                this.section = notificationSetting.description
                this.serviceId = notificationSetting.title
                this.settingName = notificationSetting.id
                this.settingValue = stateTargetCheck.toString()
            }

            val useCase = notificationRepo.updateNotificationSetting(settingNotificationRequest)
                .observeOnMain()
                .doOnComplete {
                    applyStateToSetting(stateTargetCheck, notificationSetting)
                    updateResult.value = UpdateNotificationResult(stateTargetCheck,notificationSetting)
                }.doOnError {
                    Timber.d(it)
                }

            subscribeCompletable(useCase)
        }
    }
}
