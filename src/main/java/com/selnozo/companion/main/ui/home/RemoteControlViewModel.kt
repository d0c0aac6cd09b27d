/*
 * Drives the home screen's strip of vehicle remote controls: it turns a prototype list into
 * RemoteControl items, keeps their on, visible, loading and enabled flags current from the remote
 * control manager's streams, and sends a command when a control is tapped. Each change to the
 * vehicle list clears the per-vehicle subscriptions, rebuilds the controls and, when a vehicle is
 * present, subscribes again to item states, responses, the overall state and feature availability.
 * Controls are mutable objects held in _controls; updateControls changes them in place and
 * announces the index on _itemChangedRelay, so the list must exist before any update can land.
 * Mode flags and feature flags are exposed as LiveData, and valet reminders are handed to the
 * scheduler manager.
 */
package com.selnozo.companion.main.ui.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.main.R
import com.selnozo.companion.main.ui.home.model.RemoteControl
import com.selnozo.companion.main.ui.home.model.RemoteControl.OnMode
import com.selnozo.companion.main.uiPrototype.home.HomePrototype
import com.selnozo.companion.main.uiPrototype.home.components.RemoteControlPrototype
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class RemoteControlViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehiclePrototypeFactory: IVehiclePrototypeFactory<HomePrototype>,
    private val remoteControlManager: IRemoteControlManager,
    private val remoteItemSchedulerManager: IRemoteItemSchedulerManager
) : BaseViewModel() {

    /**
     * Holds every subscription that belongs to the current vehicle, including the timers from
     * showTagForDuration; onVehicleListChanged empties it before subscribing again.
     */
    private val vehicleDisposables = CompositeDisposable()

    /**
     * Set only by buildControls; it stays null until the vehicle list relay first emits, and every
     * reader returns early while it is null.
     */
    private val _controls = MutableLiveData<List<RemoteControl>>()

    /**
     * Follows the manager's observeState stream; a vehicle change does not reset it.
     */
    private val _featureEnabled = MutableLiveData(false)

    /**
     * Driven only by the mode states in observeRemoteItemsStatus; a vehicle change does not reset
     * these three, so each keeps its last value until a new state arrives.
     */
    private val _valetModeActive = MutableLiveData(false)
    private val _campModeActive = MutableLiveData(false)
    private val _petModeActive = MutableLiveData(false)

    /**
     * Follows the first value of the Common feature stream and is set back to false on each
     * vehicle change.
     */
    private val _commonFeatureEnabled = MutableLiveData(false)
    /**
     * True when at least one of the eight per-control features is available; set back to false on
     * each vehicle change.
     */
    private val _featuresEnabled = MutableLiveData(false)
    /**
     * Carries the index in _controls of a control whose fields were just changed; with no replay,
     * a subscriber sees only indices emitted after it subscribes.
     */
    private val _itemChangedRelay = PublishRelay.create<Int>()
    /**
     * Receives each response from the enableItems stream unchanged, with no switch to the main
     * thread.
     */
    private val _responseRelay = PublishRelay.create<RemoteItemResponses>()

    /**
     * Controls exist only after the vehicle list relay emits and onVehicleListChanged runs
     * buildControls.
     */
    init {
        observeVehicleManager()
    }

    private fun postResponse(response: RemoteItemResponses) {
        _responseRelay.accept(response)
    }

    fun getFeatureEnabled(): LiveData<Boolean> = _featureEnabled

    fun getValetModeActive(): LiveData<Boolean> = _valetModeActive
    fun getCampModeActive(): LiveData<Boolean> = _campModeActive
    fun getPetModeActive(): LiveData<Boolean> = _petModeActive

    fun getCommonFeatureEnabled(): LiveData<Boolean> = _commonFeatureEnabled
    fun getFeaturesEnabled(): LiveData<Boolean> = _featuresEnabled

    fun getControls(): LiveData<List<RemoteControl>> = _controls
    fun getResponseRelay(): PublishRelay<RemoteItemResponses> = _responseRelay
    fun getItemChangedRelay(): PublishRelay<Int> = _itemChangedRelay

    /**
     * The strip of controls is shown while any of its features is enabled.
     */
    val remoteControlVisible: LiveData<Boolean>
        get() = _featuresEnabled

    /**
     * The last enabled state the screen reported; read by nothing else yet.
     */
    private var remoteControlEnabledStatus = false

    fun saveRemoteControlEnabledStatus(isEnabled: Boolean) {
        remoteControlEnabledStatus = isEnabled
    }

    /**
     * Marks the control with this tag as processing (loading) or not.
     */
    fun updateControl(tag: String, processing: Boolean) = updateControls(tag, isLoading = processing)

    /**
     * Maps item states onto the controls: opened or unlocked states set isOn true, closed or
     * locked ones set it false, and the windows states drive TAG_VENT. Mode states go to their
     * LiveData through postValue, which may be called off the main thread, while updateControls
     * runs on whatever thread this stream emits on. Any state not listed is ignored.
     */
    private fun observeRemoteItemsStatus() {
        remoteControlManager.disableItems(
            RemoteItem.DOORS,
            RemoteItem.HOOD,
            RemoteItem.TRUNK,
            RemoteItem.SUNROOF,
            RemoteItem.LID,
            RemoteItem.WINDOWS,
            RemoteItem.FLASH,
            RemoteItem.HORN,
            RemoteItem.VALET_MODE_STATUS,
            RemoteItem.CAMP_MODE_STATUS,
            RemoteItem.PET_MODE_STATUS
        ).subscribeSafelyOnNext { state ->
            Timber
                .d("LOG_REMOTE_STEPS: observeRemoteItemsStatus: ${state.controlItem.name}: $state")
            when (state) {
                // For example DoorsUnLocked turns the door control on, so the next tap in
                // executeControl sends DoorsLock.
                RemoteItemStates.DoorsLocked -> updateControls(TAG_DOOR, isOn = false)

                RemoteItemStates.DoorsUnLocked -> updateControls(TAG_DOOR, isOn = true)

                RemoteItemStates.HoodClosed -> updateControls(TAG_HOOD, isOn = false)

                RemoteItemStates.HoodOpened -> updateControls(TAG_HOOD, isOn = true)

                RemoteItemStates.TrunkClosed -> updateControls(TAG_TRUNK, isOn = false)

                RemoteItemStates.TrunkOpened -> updateControls(TAG_TRUNK, isOn = true)

                RemoteItemStates.SunRoofClosed -> updateControls(
                    TAG_SUNROOF,
                    isOn = false
                )

                RemoteItemStates.SunRoofOpened -> updateControls(
                    TAG_SUNROOF,
                    isOn = true
                )

                RemoteItemStates.LidClosed -> updateControls(TAG_LID, isOn = false)

                RemoteItemStates.LidOpened -> updateControls(TAG_LID, isOn = true)

                RemoteItemStates.WindowsClosed -> updateControls(TAG_VENT, isOn = false)

                RemoteItemStates.WindowsOpened -> updateControls(TAG_VENT, isOn = true)

                RemoteItemStates.ValetModeActive -> _valetModeActive.postValue(true)
                RemoteItemStates.ValetModeInactive -> _valetModeActive.postValue(false)

                RemoteItemStates.CampModeActive -> _campModeActive.postValue(true)
                RemoteItemStates.CampModeInactive -> _campModeActive.postValue(false)

                RemoteItemStates.PetModeActive -> _petModeActive.postValue(true)
                RemoteItemStates.PetModeInactive -> _petModeActive.postValue(false)

                is RemoteItemStates.Others -> Unit

                else -> Unit
            }
        }.addTo(vehicleDisposables)
    }

    /**
     * Subscribes once for the view model's life; every per-vehicle subscription hangs off this
     * one.
     */
    private fun observeVehicleManager() {
        // Nesting the per-vehicle container inside disposables means disposing disposables also
        // disposes every per-vehicle subscription, while clearing the nested one drops only those.
        vehicleDisposables.addTo(disposables)

        // distinctUntilChanged skips an emission equal to the previous one, so an unchanged
        // vehicle list does not tear down and rebuild everything; delivery on the main thread is
        // what buildControls needs for its direct value assignment.
        vehicleManager.vehicleListRelay
            .distinctUntilChanged()
            .observeOnMain()
            .subscribeSafelyOnNext { onVehicleListChanged(it) }
            .addTo(disposables)
    }

    private fun onVehicleListChanged(value: Validity<Vehicle>) {
        // clear() disposes the previous vehicle's subscriptions but keeps the container usable;
        // dispose() would make every later addTo dispose at once.
        vehicleDisposables.clear()
        // Both flags start false for the new vehicle and turn true only when its feature streams
        // report availability.
        _commonFeatureEnabled.postValue(false)
        _featuresEnabled.postValue(false)

        // Built before the subscriptions so their updateControls calls find the new list; the old
        // control objects and their flags are dropped.
        buildControls()

        // With no vehicle the fresh controls get no state or feature updates at all.
        if (value.valueOrNull != null) {
            observeRemoteItemsStatus()
            observeRemoteItemResponses()
            observeVehicleEnabled()
            observeRemoteControlFeatures()
        }
    }

    /**
     * Creates one RemoteControl per RemoteControlPrototype in prototype order, so a control's
     * position in the list is the index used by executeControl and _itemChangedRelay.
     */
    private fun buildControls() {
        val prototypes =
            (vehiclePrototypeFactory.createPrototype() as HomePrototype)
                .remoteControls.filterIsInstance<RemoteControlPrototype>()
                .map { remoteControl ->
                    RemoteControl(
                        tag = remoteControl.tag,
                        offIcon = remoteControl.offIcon,
                        onIcon = remoteControl.onIcon,
                        title = remoteControl.title,
                        onMode =
                            when (remoteControl) {
                                // Flash and Honk get OnMode.FLASH; every other prototype gets
                                // OnMode.NORMAL.
                                RemoteControlPrototype.Flash,
                                RemoteControlPrototype.Honk
                                -> OnMode.FLASH

                                else -> OnMode.NORMAL
                            }
                    )
                }
        // A direct value assignment rather than postValue, so the updateControls calls that follow
        // read the new list at once; it has to run on the main thread.
        _controls.value = prototypes
    }

    /**
     * Null arguments leave that field unchanged. Controls are mutated in place and only the index
     * is announced, so observers must redraw from the list. The relay delivers on the calling
     * thread.
     */
    fun updateControls(
        tag: String,
        isOn: Boolean? = null,
        isLoading: Boolean? = null,
        isEnabled: Boolean? = null,
        isVisible: Boolean? = null
    ) {
        // Nothing happens before buildControls has run.
        val list = _controls.value ?: return
        // Only the first control with this tag is changed; a tag that matches none is ignored with
        // no emission.
        val index = list.indexOfFirst { it.tag == tag }
        if (index != -1) {
            val control = list[index]
            isOn?.let { status ->
                control.isOn = status
                // Flash and honk are not clickable while on; for example isOn = true makes
                // isClickable false until isOn = false restores it.
                if (tag == TAG_FLASH || tag == TAG_HONK) {
                    control.isClickable = !status
                }
            }
            isLoading?.let { control.isLoading = it }
            isEnabled?.let { control.isEnabled = it }
            isVisible?.let { control.isVisible = it }
            // One emission per call, even when every argument is null and nothing changed.
            _itemChangedRelay.accept(index)
        }
    }

    /**
     * Subscribes to the feature streams: Common sets the common flag, the eight-feature stream
     * sets _featuresEnabled, and one stream per feature sets that control's visibility. Each list
     * is read with first(), which needs a non-empty list.
     */
    private fun observeRemoteControlFeatures() {
        remoteControlManager
            .observeFeatures(RemoteControlConfig.FeatureName.Common)
            .subscribeOnIo()
            .observeOnMain()
            .subscribeSafelyOnNext { isAvailable -> updateCommonFeature(isAvailable.first()) }
            .addTo(vehicleDisposables)

        // For example values [false, false, true, false, false, false, false, false] give true,
        // since one available feature is enough.
        remoteControlManager
            .observeFeatures(
                RemoteControlConfig.FeatureName.Windows,
                RemoteControlConfig.FeatureName.RearTrunk,
                RemoteControlConfig.FeatureName.FrontTrunk,
                RemoteControlConfig.FeatureName.ChargeLid,
                RemoteControlConfig.FeatureName.SunRoof,
                RemoteControlConfig.FeatureName.Flash,
                RemoteControlConfig.FeatureName.Honk,
                RemoteControlConfig.FeatureName.Doors
            )
            .subscribeOnIo()
            .observeOnMain()
            .subscribeSafelyOnNext { isEnabled -> updateFeatures(isEnabled.any { it }) }
            .addTo(vehicleDisposables)

        // Door availability shows or hides TAG_DOOR; the blocks below do the same for hood from
        // FrontTrunk, trunk from RearTrunk, sunroof, lid from ChargeLid, vent from Windows, flash
        // and honk.
        remoteControlManager
            .observeFeatures(RemoteControlConfig.FeatureName.Doors)
            .subscribeOnIo()
            .observeOnMain()
            .subscribeSafelyOnNext { isAvailable -> updateDoors(isAvailable.first()) }
            .addTo(vehicleDisposables)

        remoteControlManager
            .observeFeatures(RemoteControlConfig.FeatureName.FrontTrunk)
            .subscribeOnIo()
            .observeOnMain()
            .subscribeSafelyOnNext { isAvailable -> updateHood(isAvailable.first()) }
            .addTo(vehicleDisposables)

        remoteControlManager
            .observeFeatures(RemoteControlConfig.FeatureName.RearTrunk)
            .subscribeOnIo()
            .observeOnMain()
            .subscribeSafelyOnNext { isAvailable -> updateTrunk(isAvailable.first()) }
            .addTo(vehicleDisposables)

        remoteControlManager
            .observeFeatures(RemoteControlConfig.FeatureName.SunRoof)
            .subscribeOnIo()
            .observeOnMain()
            .subscribeSafelyOnNext { isAvailable -> updateSunRoof(isAvailable.first()) }
            .addTo(vehicleDisposables)

        remoteControlManager
            .observeFeatures(RemoteControlConfig.FeatureName.ChargeLid)
            .subscribeOnIo()
            .observeOnMain()
            .subscribeSafelyOnNext { isAvailable -> updateLid(isAvailable.first()) }
            .addTo(vehicleDisposables)

        remoteControlManager
            .observeFeatures(RemoteControlConfig.FeatureName.Windows)
            .subscribeOnIo()
            .observeOnMain()
            .subscribeSafelyOnNext { isAvailable -> updateVent(isAvailable.first()) }
            .addTo(vehicleDisposables)

        remoteControlManager
            .observeFeatures(RemoteControlConfig.FeatureName.Flash)
            .subscribeOnIo()
            .observeOnMain()
            .subscribeSafelyOnNext { isAvailable -> updateFlash(isAvailable.first()) }
            .addTo(vehicleDisposables)

        remoteControlManager
            .observeFeatures(RemoteControlConfig.FeatureName.Honk)
            .subscribeOnIo()
            .observeOnMain()
            .subscribeSafelyOnNext { isAvailable -> updateHonk(isAvailable.first()) }
            .addTo(vehicleDisposables)
    }

    private fun updateCommonFeature(isAvailable: Boolean) {
        _commonFeatureEnabled.postValue(isAvailable)
    }

    private fun updateHonk(isAvailable: Boolean) {
        updateControls(TAG_HONK, isVisible = isAvailable)
    }

    private fun updateFeatures(isAvailable: Boolean) {
        _featuresEnabled.postValue(isAvailable)
    }

    private fun updateDoors(isAvailable: Boolean) {
        updateControls(TAG_DOOR, isVisible = isAvailable)
    }

    private fun updateHood(isAvailable: Boolean) {
        updateControls(TAG_HOOD, isVisible = isAvailable)
    }

    private fun updateTrunk(isAvailable: Boolean) {
        updateControls(TAG_TRUNK, isVisible = isAvailable)
    }

    private fun updateSunRoof(isAvailable: Boolean) {
        updateControls(TAG_SUNROOF, isVisible = isAvailable)
    }

    private fun updateLid(isAvailable: Boolean) {
        updateControls(TAG_LID, isVisible = isAvailable)
    }

    private fun updateVent(isAvailable: Boolean) {
        updateControls(TAG_VENT, isVisible = isAvailable)
    }

    private fun updateFlash(isAvailable: Boolean) {
        updateControls(TAG_FLASH, isVisible = isAvailable)
    }

    /**
     * Delivered on the main thread and cleared with the other per-vehicle subscriptions on a
     * vehicle change.
     */
    private fun observeVehicleEnabled() {
        remoteControlManager.observeState()
            .observeOnMain()
            .subscribeSafelyOnNext {
                _featureEnabled.postValue(it)
            }
            .addTo(vehicleDisposables)
    }

    /**
     * Each response is forwarded unchanged to _responseRelay for the screen to handle.
     */
    private fun observeRemoteItemResponses() {
        remoteControlManager
            .enableItems(
                RemoteItem.DOORS,
                RemoteItem.HOOD,
                RemoteItem.TRUNK,
                RemoteItem.SUNROOF,
                RemoteItem.LID,
                RemoteItem.WINDOWS,
                RemoteItem.FLASH,
                RemoteItem.HORN,
                RemoteItem.VALET_MODE_STATUS,
                RemoteItem.CAMP_MODE_STATUS,
                RemoteItem.PET_MODE_STATUS
            )
            .subscribeSafelyOnNext { postResponse(it) }
            .addTo(vehicleDisposables)
    }

    /**
     * Chooses the command from the tapped control's current isOn: an on control gets the close or
     * lock case and an off one the open or unlock case, so a trunk with isOn = true sends
     * TrunkClose. Flash and honk always send one fixed command. A null list, a position outside
     * the list or an unknown tag sends nothing. isOn is not changed here; for toggles it moves
     * when observeRemoteItemsStatus reports the new state.
     */
    fun executeControl(position: Int) {
        val list = _controls.value ?: return
        if (position in list.indices) {
            val control = list[position]
            when (control.tag) {
                TAG_LID -> remoteControlManager
                    .control(
                        if (control.isOn) RemoteItemUseCases.LidClose
                        else RemoteItemUseCases.LidOpen
                    )
                TAG_DOOR -> remoteControlManager
                    .control(
                        if (control.isOn) RemoteItemUseCases.DoorsLock
                        else RemoteItemUseCases.DoorsUnlock
                    )
                TAG_HONK -> remoteControlManager
                    .control(RemoteItemUseCases.HornOn)
                TAG_HOOD -> remoteControlManager
                    .control(
                        if (control.isOn) RemoteItemUseCases.HoodClose
                        else RemoteItemUseCases.HoodOpen
                    )
                TAG_VENT -> remoteControlManager
                    .control(
                        if (control.isOn) RemoteItemUseCases.WindowsClose
                        else RemoteItemUseCases.WindowsOpen
                    )
                TAG_SUNROOF -> remoteControlManager
                    .control(
                        if (control.isOn) RemoteItemUseCases.SunRoofClose
                        else RemoteItemUseCases.SunRoofOpen
                    )
                TAG_FLASH -> remoteControlManager
                    .control(RemoteItemUseCases.Flashing)
                TAG_TRUNK -> remoteControlManager
                    .control(
                        if (control.isOn) RemoteItemUseCases.TrunkClose
                        else RemoteItemUseCases.TrunkOpen
                    )
            }
        }
    }

    fun sendValetReminder(context: Context) {
        // nextInt(1000, 5000) returns 1000 to 4999, so the id is a string from 1001 to 5000; two
        // reminders can draw the same id.
        val randomNumber = (Random.nextInt(1000, 5000) + 1).toString()
        val notificationCategory = NotificationCategory.ValetModeRemindActivate.value
        val title = context.getString(R.string.CA00000_valet_mode_reminder)
        val body = context.getString(R.string.CA00000_you_can_try)
        // With no current vehicle the vinCode entry is an empty string; metadata_navigation is
        // HOME in every case.
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        val map =
            mapOf("vinCode" to (vehicle?.vinCode ?: ""), "metadata_navigation" to "HOME")
        remoteItemSchedulerManager.scheduleNotification(
            FcmNotification(
                notificationID = randomNumber,
                categoryID = notificationCategory,
                metadata = map,
                title = title,
                body = body
            )
        )
    }

    /**
     * Changes every control and emits each index in turn, so 8 controls give 8 emissions from 0 to
     * 7; an unbuilt list is left alone.
     */
    fun setAllControlsEnabled(isEnabled: Boolean) {
        val list = _controls.value ?: return
        list.forEachIndexed { index, control ->
            control.isEnabled = isEnabled
            _itemChangedRelay.accept(index)
        }
    }

    /**
     * Returns the shared instance from _controls, so a caller that changes its fields changes the
     * list with no emission on _itemChangedRelay.
     */
    fun findControl(tag: String): RemoteControl? {
        val list = _controls.value ?: return null
        val index = list.indexOfFirst { it.tag == tag }
        return if (index != -1) list[index] else null
    }

    /**
     * Each call starts its own timer, and a later call doesn't cancel an earlier one. For example, with calls
     * at 0 ms and 2000 ms and the default 3000 ms, the tag turns off at 3000 ms, before the second
     * call's 5000 ms expiry. It is then set off again at 5000 ms.
     */
    fun showTagForDuration(tag: String, duration: Long = 3000L) {
        // Turns the control on at once; for flash and honk this also makes it unclickable until
        // the timer turns it off.
        updateControls(tag, isOn = true)

        // The timer lives in vehicleDisposables, so a vehicle change cancels a pending timer
        // before it turns the tag off.
        Observable.timer(duration, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .subscribeSafelyOnNext { updateControls(tag, isOn = false) }
            .addTo(vehicleDisposables)
    }

    /**
     * Matched against the tags carried by the prototypes; a constant with no matching prototype
     * tag makes every update and command for it do nothing.
     */
    companion object {
        const val TAG_DOOR = "TAG_DOOR"
        const val TAG_TRUNK = "TAG_TRUNK"
        const val TAG_HOOD = "TAG_HOOD"
        const val TAG_LID = "TAG_LID"
        const val TAG_VENT = "TAG_VENT"
        const val TAG_FLASH = "TAG_FLASH"
        const val TAG_HONK = "TAG_HONK"
        const val TAG_SUNROOF = "TAG_SUNROOF"
    }
}
