/*
 * Drives a vehicle remote-control screen made of two lists: a grid of quick items such as doors,
 * hood and trunk, and a board of valet, camp and pet mode items. Each time the vehicle manager's
 * relay emits a new vehicle, the per-vehicle subscriptions are cleared. Both lists are rebuilt
 * from the vehicle type and remote config, and the subscriptions for item states, responses, door
 * lock state, feature availability and component relays start again. Incoming updates change list
 * items in place and then emit the changed index on a relay, instead of posting a new list, so
 * views redraw by position. Clicks map an item's tag and current state to a control use case sent
 * through the remote control manager.
 */
package com.selnozo.companion.main.ui.remotecontrol

import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.StateProcessingView.StateProcessType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig.FeatureName
import com.selnozo.companion.corenetwork.manager.remoteConfig.isCampModeSupported
import com.selnozo.companion.corenetwork.manager.remoteConfig.isPetModeSupported
import com.selnozo.companion.corenetwork.manager.remoteConfig.isValetModeSupported
import com.selnozo.companion.main.ui.remotecontrol.adapter.QuickRemoteGridItem
import com.selnozo.companion.main.ui.remotecontrol.adapter.QuickRemoteGridPrototype
import com.selnozo.companion.main.ui.remotecontrol.adapter.RemoteBoardItem
import com.selnozo.companion.main.ui.remotecontrol.adapter.RemoteBoardPrototype
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.CampModeStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.PetModeStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ValetModeStatus
import com.selnozo.remotecontrols.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function6
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import org.json.JSONArray
import timber.log.Timber

@HiltViewModel
class RemoteControlViewModel @Inject constructor(
        private val vehicleComponentManager: IVehicleComponentManager,
        private val vehicleManager: IVehicleManager,
        private val remoteControlManager: IRemoteControlManager,
        private val remoteItemSchedulerManager: IRemoteItemSchedulerManager,
        private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {
        /**
         * Set by buildQuickRemoteGrid. Its items are changed in place by updateQuickItem and
         * setAllQuickItemsEnabled, so the list instance stays the same and gridIndexRelay
         * announces each change.
         */
        private val quickRemoteGridItems = MutableLiveData<List<QuickRemoteGridItem>>()
        /**
         * Carries the position of a grid item whose fields just changed. A PublishRelay does not
         * replay, so a subscriber only sees changes made after it subscribes.
         */
        private val gridIndexRelay = PublishRelay.create<Int>()
        /**
         * Each response from enableItems is forwarded here unchanged for the screen to react to.
         */
        private val remoteItemResponseRelay = PublishRelay.create<RemoteItemResponses>()
        /**
         * Starts at false and then mirrors whatever remoteControlManager.observeState emits.
         */
        private val doorsLocked = MutableLiveData<Boolean>(false)

        /**
         * These three flags are set only from RemoteItemStates in observeRemoteItemStates. They
         * are separate from the board items' enabled and clickable flags, which come from the
         * component relays in observeVehicleState.
         */
        private val valetModeActive = MutableLiveData<Boolean>(false)
        private val campModeActive = MutableLiveData<Boolean>(false)
        private val petModeActive = MutableLiveData<Boolean>(false)
        /**
         * Reset to false on every vehicle emission, then set by the combined feature check in
         * observeFeatureAvailability.
         */
        private var anyFeatureEnabled = MutableLiveData<Boolean>(false)

        /**
         * Set by buildRemoteBoard. Items are changed in place and announced by index through
         * boardItemChangeRelay or selectedBoardPosition.
         */
        private val remoteBoardItems = MutableLiveData<List<RemoteBoardItem>>()
        private val boardItemChangeRelay = PublishRelay.create<Int>()
        /**
         * Receives the index of the board item whose quickActionState was changed by
         * updateBoardItemState.
         */
        private val selectedBoardPosition = MutableLiveData<Int>()
        /**
         * Holds the board item the user last tapped; set by onBoardItemClick.
         */
        private val selectedBoardItem = MutableLiveData<RemoteBoardItem>()

        /**
         * Holds the subscriptions that belong to the current vehicle. It is cleared at each
         * vehicle emission, while the base class's disposables live for the whole view model.
         */
        private val vehicleDisposables = CompositeDisposable()

        /**
         * The vehicle subscription starts at construction, so the lists are built as soon as the
         * relay has a vehicle.
         */
        init {
                observeVehicle()
        }

        /**
         * Feature callbacks only change visibility; the other updateQuickItem arguments stay null,
         * so isOn, isLoading and isEnabled keep their current values.
         */
        private fun updateDoorTag(isEnabled: Boolean) {
                updateQuickItem(TAG_DOOR, isVisible = isEnabled)
        }

        private fun updateHoodTag(isEnabled: Boolean) {
                updateQuickItem(TAG_HOOD, isVisible = isEnabled)
        }

        private fun updateVentTag(isEnabled: Boolean) {
                updateQuickItem(TAG_VENT, isVisible = isEnabled)
        }

        private fun updateSunroofTag(isEnabled: Boolean) {
                updateQuickItem(TAG_SUNROOF, isVisible = isEnabled)
        }

        private fun updateLidTag(isEnabled: Boolean) {
                updateQuickItem(TAG_LID, isVisible = isEnabled)
        }

        private fun updateTrunkTag(isEnabled: Boolean) {
                updateQuickItem(TAG_TRUNK, isVisible = isEnabled)
        }

        private fun updateFlashTag(isEnabled: Boolean) {
                updateQuickItem(TAG_FLASH, isVisible = isEnabled)
        }

        private fun updateHonkTag(isEnabled: Boolean) {
                updateQuickItem(TAG_HONK, isVisible = isEnabled)
        }

        /**
         * postValue lets this work from any thread, although the stream is already moved to the
         * main thread.
         */
        private fun observeDoorsLocked() {
                remoteControlManager.observeState().observeOnMain().subscribeSafelyOnNext {
                        doorsLocked.postValue(it)
                }.addTo(vehicleDisposables)
        }

        /**
         * Subscribes to responses for the eleven listed items. There is no observeOnMain here, so
         * relay subscribers receive responses on whatever thread the manager emits on.
         */
        private fun observeRemoteItemResponses() {
                remoteControlManager.enableItems(
                                RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF,
                                RemoteItem.LID, RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN,
                                RemoteItem.VALET_MODE_STATUS, RemoteItem.CAMP_MODE_STATUS, RemoteItem.PET_MODE_STATUS
                ).subscribeSafelyOnNext {
                        remoteItemResponseRelay.accept(it)
                }.addTo(vehicleDisposables)
        }

        /**
         * Streams state changes for the same eleven items and writes them into the grid or the
         * mode flags. "Open" states set isOn to true, so for doors isOn means unlocked;
         * onQuickGridItemClick relies on this to choose between lock and unlock.
         */
        private fun observeRemoteItemStates() {
                remoteControlManager.disableItems(
                                RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF,
                                RemoteItem.LID, RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN,
                                RemoteItem.VALET_MODE_STATUS, RemoteItem.CAMP_MODE_STATUS, RemoteItem.PET_MODE_STATUS
                ).subscribeSafelyOnNext {
                        Timber.d("LOG_REMOTE_STEPS: observeRemoteItemsStatus: ${it.controlItem.name}: $it")

                        // Window states drive the TAG_VENT item. Mode states go to the LiveData
                        // flags, not to the board items. Any other state, such as flash or horn,
                        // is ignored here. No scheduler is set, so these updates run on the
                        // emitting thread.
                        when (it) {
                                RemoteItemStates.DoorsLocked -> updateQuickItem(TAG_DOOR, isOn = false)
                                RemoteItemStates.DoorsUnLocked -> updateQuickItem(TAG_DOOR, isOn = true)
                                RemoteItemStates.HoodClosed -> updateQuickItem(TAG_HOOD, isOn = false)
                                RemoteItemStates.HoodOpened -> updateQuickItem(TAG_HOOD, isOn = true)
                                RemoteItemStates.TrunkClosed -> updateQuickItem(TAG_TRUNK, isOn = false)
                                RemoteItemStates.TrunkOpened -> updateQuickItem(TAG_TRUNK, isOn = true)
                                RemoteItemStates.SunRoofClosed -> updateQuickItem(TAG_SUNROOF, isOn = false)
                                RemoteItemStates.SunRoofOpened -> updateQuickItem(TAG_SUNROOF, isOn = true)
                                RemoteItemStates.LidClosed -> updateQuickItem(TAG_LID, isOn = false)
                                RemoteItemStates.LidOpened -> updateQuickItem(TAG_LID, isOn = true)
                                RemoteItemStates.WindowsClosed -> updateQuickItem(TAG_VENT, isOn = false)
                                RemoteItemStates.WindowsOpened -> updateQuickItem(TAG_VENT, isOn = true)
                                RemoteItemStates.ValetModeActive -> {
                                        valetModeActive.postValue(true)
                                }
                                RemoteItemStates.ValetModeInactive -> {
                                        valetModeActive.postValue(false)
                                }
                                RemoteItemStates.CampModeActive -> {
                                        campModeActive.postValue(true)
                                }
                                RemoteItemStates.CampModeInactive -> {
                                        campModeActive.postValue(false)
                                }
                                RemoteItemStates.PetModeActive -> {
                                        petModeActive.postValue(true)
                                }
                                RemoteItemStates.PetModeInactive -> {
                                        petModeActive.postValue(false)
                                }
                                else -> {
                                }
                        }
                }.addTo(vehicleDisposables)
        }

        /**
         * The base disposables keep a single subscription to the vehicle relay for the whole view
         * model. Everything tied to a particular vehicle goes into vehicleDisposables instead.
         */
        private fun observeVehicle() {
                // Ties the per-vehicle vehicleDisposables to the base view model's container, so they are
                // released with the view model even though they are cleared on each vehicle
                // change.
                vehicleDisposables.addTo(disposables)

                // distinctUntilChanged drops repeats of an equal value. For each new value,
                // clearing vehicleDisposables first stops the previous vehicle's streams from
                // writing into the lists rebuilt below.
                vehicleManager.vehicleListRelay.distinctUntilChanged().observeOnMain().subscribeSafelyOnNext { validity ->
                        vehicleDisposables.clear()
                        // Reset so the screen shows no available features until the new vehicle's
                        // feature stream reports.
                        anyFeatureEnabled.postValue(false)

                        // With no vehicle, only the clear above takes effect: the previous lists
                        // stay as they were, with no streams updating them. With a vehicle, the
                        // lists are built first, on the main thread. This order matters because
                        // every later update looks items up by tag and does nothing while a list
                        // is null.
                        validity.valueOrNull?.let { vehicle ->
                                buildQuickRemoteGrid(vehicle)
                                buildRemoteBoard()
                                observeRemoteItemStates()
                                observeRemoteItemResponses()
                                observeDoorsLocked()
                                observeFeatureAvailability()
                                observeVehicleState(vehicle)
                        }
                }.addTo(disposables)
        }

        /**
         * Runs two pipelines over the component relays. One fills in the valet item's code and
         * on/off state. The other decides which mode items are enabled and clickable. The valet
         * status relay is shared by both.
         */
        private fun observeVehicleState(vehicle: Vehicle) {
                val valetStatusComponentRelay = vehicleComponentManager
                        .getRelay<Int>(VehicleDeviceKeyAlias.VALET_MODE_CONTROL_STATUS).unwrapValid()

                val valetValueComponentRelay = vehicleComponentManager
                        .getRelay<String>(VehicleDeviceKeyAlias.VALET_MODE_CONTROL_CONFIGURATION_JSON).unwrapValid()

                // combineLatest emits only after both the status and the configuration relay have
                // emitted, and again on every later change of either. The configuration is
                // Base64-decoded, read as UTF-8 and then searched for a PIN. For example, a
                // decoded text of [{"PIN":"1234"}] yields "1234".
                Observable.combineLatest(
                        valetStatusComponentRelay,
                        valetValueComponentRelay,
                        BiFunction<Int, String, Pair<ValetModeStatus?, String>> { valetStatus, codeJsonEncoded ->
                                val decodedBytes = Base64.decode(codeJsonEncoded, Base64.DEFAULT)
                                val codeJsonDecoded = String(decodedBytes, Charsets.UTF_8)
                                // fromValue can return null for an unknown status.
                                // updateValetModeItem treats null like any non-ACTIVE value and
                                // shows the item as off.
                                ValetModeStatus.fromValue(valetStatus) to parsePinFromJson(codeJsonDecoded, vehicle)
                        }
                ).observeOnMain().subscribeSafelyOnNext { (valetModeStatus, code) ->
                        applyValetModeCode(valetModeStatus to code)
                }.addTo(vehicleDisposables)

                // startWithItem gives the three status relays inactive defaults, so the board can
                // be computed before the vehicle reports them. The three feature streams have no
                // default, so nothing is emitted until each has emitted at least once.
                // distinctUntilChanged compares the Triple of Pairs by value and skips identical
                // results.
                Observable.combineLatest(
                        valetStatusComponentRelay.startWithItem(ValetModeStatus.INACTIVE.value),
                        vehicleComponentManager.getRelay<CampModeStatus>(VehicleDeviceKeyAlias.CAMP_MODE_CONTROL_STATUS).unwrapValid().startWithItem(CampModeStatus.Inactive),
                        vehicleComponentManager.getRelay<PetModeStatus>(VehicleDeviceKeyAlias.PET_MODE_CONTROL_STATUS).unwrapValid().startWithItem(PetModeStatus.Inactive),
                        remoteControlManager.observeFeatures(FeatureName.ValetMode).map { it.first() },
                        remoteControlManager.observeFeatures(FeatureName.CampMode).map { it.first() },
                        remoteControlManager.observeFeatures(FeatureName.PetMode).map { it.first() },
                        Function6<Int, CampModeStatus, PetModeStatus, Boolean, Boolean, Boolean, Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>>
                        { valetStatus, campStatus, petStatus, isValetFeatureEnabled, isCampFeatureEnabled, isPetFeatureEnabled ->
                                Triple(
                                        (ValetModeStatus.fromValue(valetStatus) == ValetModeStatus.ACTIVE) to isValetFeatureEnabled,
                                        (campStatus == CampModeStatus.Active) to isCampFeatureEnabled,
                                        (petStatus == PetModeStatus.Active) to isPetFeatureEnabled
                                )
                        }
                ).observeOnMain().distinctUntilChanged().subscribeSafelyOnNext { (valetStatus, campStatus, petStatus)
                        ->
                        applyModeStatesToBoard(Triple(valetStatus, campStatus, petStatus))
                }.addTo(vehicleDisposables)
        }

        /**
         * Splits the pair from the first pipeline in observeVehicleState and hands it to
         * updateValetModeItem.
         */
        private fun applyValetModeCode(it: Pair<ValetModeStatus?, String>) {
                val (valetModeStatus, code) = it
                updateValetModeItem(valetModeStatus, code)
        }

        /**
         * Each pair is (mode is active, feature is enabled). If more than one mode reports active,
         * valet wins over camp and camp wins over pet. For example, with camp active and all
         * features enabled, valet and pet become disabled and unclickable while camp stays enabled
         * and clickable.
         */
        private fun applyModeStatesToBoard(it: Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>
        ) {
                val (valetActive, campActive, petActive) = it
                val (activeValet, isEnabledValet) = valetActive
                val (activeCamp, isEnabledCamp) = campActive
                val (activePet, isEnabledPet) = petActive

                val valetModeItem = findBoardItem(TAG_VALET_MODE)
                val campModeItem = findBoardItem(TAG_CAMP_MODE)
                val petModeItem = findBoardItem(TAG_PET_MODE)

                // While one mode is active, the other two modes are disabled
                if (activeValet) {
                        valetModeItem?.let { it.isEnabled = true }
                        campModeItem?.let { it.isEnabled = false }
                        petModeItem?.let { it.isEnabled = false }
                } else if (activeCamp) {
                        valetModeItem?.let { it.isEnabled = false }
                        campModeItem?.let { it.isEnabled = true }
                        petModeItem?.let { it.isEnabled = false }
                } else if (activePet) {
                        valetModeItem?.let { it.isEnabled = false }
                        campModeItem?.let { it.isEnabled = false }
                        petModeItem?.let { it.isEnabled = true }
                } else {
                        valetModeItem?.let { it.isEnabled = true }
                        campModeItem?.let { it.isEnabled = true }
                        petModeItem?.let { it.isEnabled = true }
                }

                // An enabled feature makes clickability follow isEnabled. A disabled feature
                // leaves the item clickable whatever its isEnabled value.
                if (isEnabledValet) {
                        valetModeItem?.let { it.isClickable = it.isEnabled }
                } else {
                        valetModeItem?.isClickable = true
                }

                if (isEnabledCamp) {
                        campModeItem?.let { it.isClickable = it.isEnabled }
                } else {
                        campModeItem?.isClickable = true
                }

                if (isEnabledPet) {
                        petModeItem?.let { it.isClickable = it.isEnabled }
                } else {
                        petModeItem?.isClickable = true
                }

                Timber.d("LOG_REMOTE_STEPS: isClickable: valetModeItem = ${valetModeItem?.isClickable}, " +
                        "campModeItem = ${campModeItem?.isClickable}, petModeItem = ${petModeItem?.isClickable}")

                // The items were changed in place, so their indices must be emitted for the board
                // to redraw them.
                notifyBoardItemsChanged(TAG_VALET_MODE, TAG_CAMP_MODE, TAG_PET_MODE)
        }

        /**
         * Only sends the command. The board item is not touched here; its state changes later
         * through the component relays or updateCampState.
         */
        private fun setCampMode(state: Boolean, boardItem: RemoteBoardItem) {
                if (state) {
                        remoteControlManager.control(RemoteItemUseCases.CampModeActive)
                } else {
                        remoteControlManager.control(RemoteItemUseCases.CampModeDeactive)
                }
        }

        /**
         * Only sends the command. The pet item's state is updated later by the status relay or
         * updatePetState.
         */
        private fun setPetMode(state: Boolean, boardItem: RemoteBoardItem) {
                if (state) {
                        remoteControlManager.control(RemoteItemUseCases.PetModeActive)
                } else {
                        remoteControlManager.control(RemoteItemUseCases.PetModeDeactive)
                }
        }

        /**
         * Only sends the command. The valet item's state follows the valet status and
         * configuration relays, or updateValetState.
         */
        private fun setValetMode(state: Boolean, boardItem: RemoteBoardItem) {
                if (state) {
                        remoteControlManager.control(RemoteItemUseCases.ValetModeActive)
                } else {
                        remoteControlManager.control(RemoteItemUseCases.ValetModeDeactive)
                }
        }

        /**
         * Flash and Honk get the FLASH on-mode; every other item gets NORMAL. These are the same
         * two tags whose clickability updateQuickItem ties to isOn.
         */
        private fun buildQuickRemoteGrid(vehicle: Vehicle) {
                val quickRemoteGridItems = mutableListOf<QuickRemoteGridItem>()
                buildQuickRemoteGridPrototypes().forEach { prototype ->
                        QuickRemoteGridItem(
                                tag = prototype.tag,
                                offIcon = prototype.offIcon,
                                onIcon = prototype.onIcon,
                                title = prototype.title,
                                onMode = if (prototype == QuickRemoteGridPrototype.Flash ||
                                        prototype == QuickRemoteGridPrototype.Honk) QuickRemoteGridItem.OnMode.FLASH
                                else QuickRemoteGridItem.OnMode.NORMAL
                        ).let(quickRemoteGridItems::add)
                }

                // Assigning .value must happen on the main thread. This call is reached from the
                // vehicle subscriber, which is observed on main.
                this.quickRemoteGridItems.value = quickRemoteGridItems
        }

        private fun buildQuickRemoteGridPrototypes(): List<QuickRemoteGridPrototype> {
                // The type is read from the relay's current value, not from the vehicle passed to
                // buildQuickRemoteGrid. With no current vehicle type the grid is empty.
                val vehicleType = vehicleManager.vehicleListRelay.currentValue()?.vehicleType
                        ?: return emptyList()
                return listOfNotNull(
                        QuickRemoteGridPrototype.Door,
                        QuickRemoteGridPrototype.Vent,
                        QuickRemoteGridPrototype.Lid,
                        QuickRemoteGridPrototype.Hood,
                        QuickRemoteGridPrototype.Trunk,
                        QuickRemoteGridPrototype.Flash,
                        QuickRemoteGridPrototype.Honk
                ).run {
                        // For Vf6, Vf7 or Vf8 types, Sunroof is appended unless the type is Eco,
                        // which gives 8 items, or 7 for Eco. Vf9 keeps the base 7 items. Any other
                        // type gets an empty grid.
                        when {
                                vehicleType.isVf6() || vehicleType.isVf7() || vehicleType.isVf8() -> {
                                        if (!vehicleType.isEco()) {
                                                plus(QuickRemoteGridPrototype.Sunroof)
                                        } else {
                                                this
                                        }
                                }

                                vehicleType.isVf9() -> {
                                        this
                                }

                                else -> {
                                        emptyList()
                                }
                        }
                }
        }

        /**
         * All three modes start in the list, and each one the remote config reports as unsupported
         * for the vehicle type is removed. With no vehicle type, all three are kept. Item order
         * follows the prototype order valet, camp, pet.
         */
        private fun buildRemoteBoard() {
                val remoteBoardItems = mutableListOf<RemoteBoardItem>()
                val vehicleType = vehicleManager.vehicleListRelay.currentValue()?.vehicleType
                mutableListOf(
                        RemoteBoardPrototype.ValetMode,
                        RemoteBoardPrototype.CampMode,
                        RemoteBoardPrototype.PetMode
                ).also {
                        if (vehicleType != null) {
                                if (!remoteConfigManager.isValetModeSupported(vehicleType)) {
                                        it.remove(RemoteBoardPrototype.ValetMode)
                                }

                                if (!remoteConfigManager.isCampModeSupported(vehicleType)) {
                                        it.remove(RemoteBoardPrototype.CampMode)
                                }

                                if (!remoteConfigManager.isPetModeSupported(vehicleType)) {
                                        it.remove(RemoteBoardPrototype.PetMode)
                                }
                        }
                }.forEach { prototype ->
                        RemoteBoardItem.fromPrototype(prototype).let(remoteBoardItems::add)
                }

                this.remoteBoardItems.value = remoteBoardItems
        }

        /**
         * Takes "PIN" from the first object of the JSON array. Any exception, such as invalid
         * JSON, an empty array or a missing key, yields an empty string, which updateValetModeItem
         * treats as having no code.
         */
        private fun parsePinFromJson(jsonValue: String, vehicle: Vehicle?): String {
                return try {
                        JSONArray(jsonValue).getJSONObject(0).getString("PIN")
                } catch (e: Exception) {
                        ""
                }
        }

        /**
         * Announces the change through selectedBoardPosition rather than boardItemChangeRelay. An
         * unknown tag or a missing list leaves everything unchanged. Because it sets .value, it
         * must be called on the main thread.
         */
        private fun updateBoardItemState(tag: String, newState: StateProcessType) {
                val items = remoteBoardItems.value ?: return
                val index = items.indexOfFirst { it.tag == tag }
                if (index == -1) return

                items[index].quickActionState = newState
                selectedBoardPosition.value = index
        }

        /**
         * Each null argument leaves its field as it is. The index is emitted once per call, even
         * when nothing changed. For Flash and Honk, isOn also sets clickability.
         * pulseQuickItem("TAG_FLASH") makes the item on and unclickable, then 3000 ms later off
         * and clickable again.
         */
        fun updateQuickItem(
                tag: String,
                isOn: Boolean? = null,
                isLoading: Boolean? = null,
                isEnabled: Boolean? = null,
                isVisible: Boolean? = null
        ) {
                quickRemoteGridItems.value?.let { list ->
                        val index = list.indexOfFirst { it.tag == tag }
                        // This return exits updateQuickItem itself, since let takes an inline
                        // lambda. A tag not found in the grid emits nothing.
                        if (index == -1) return
                        val target = list[index]
                        isOn?.let {
                                target.isOn = it
                                if (tag == TAG_FLASH || tag == TAG_HONK) {
                                        target.isClickable = !it
                                }
                        }
                        isLoading?.let { target.isLoading = it }
                        isEnabled?.let { target.isEnabled = it }
                        isVisible?.let { target.isVisible = it }
                        gridIndexRelay.accept(index)
                }
        }

        /**
         * Emits one index for each tag found in the board and skips tags not found. A null list
         * stops the loop at the first tag.
         */
        private fun notifyBoardItemsChanged(vararg tags: String) {
                for (tag in tags) {
                        val items = remoteBoardItems.value ?: return
                        val index = items.indexOfFirst { it.tag == tag }
                        if (index != -1) {
                                boardItemChangeRelay.accept(index)
                        }
                }
        }

        /**
         * A code of "1234" sets the description resource with "1234" as its argument. A blank code
         * clears both fields. Only ACTIVE turns the item on; every other status, including null,
         * turns it off.
         */
        private fun updateValetModeItem(valetModeStatus: ValetModeStatus?, valetCode: String) {
                val items = remoteBoardItems.value ?: return
                val index = items.indexOfFirst { it.tag == TAG_VALET_MODE }
                if (index == -1) return

                val item = items[index]

                if (valetCode.isNotBlank()) {
                        item.description = R.string.CA10001_code_value
                        item.descriptionArgument = valetCode
                } else {
                        item.description = null
                        item.descriptionArgument = null
                }

                if (ValetModeStatus.ACTIVE == valetModeStatus) {
                        item.quickActionState = StateProcessType.TypeOn
                } else {
                        item.quickActionState = StateProcessType.TypeOff
                }

                boardItemChangeRelay.accept(index)
        }

        /**
         * The off update runs on the main thread after duration milliseconds (3000 by default).
         * Overlapping pulses for one tag each schedule their own off, so the earliest one to
         * expire turns the item off.
         */
        fun pulseQuickItem(tag: String, duration: Long = 3000L) {
                updateQuickItem(tag, isOn = true)
                Observable.timer(duration, TimeUnit.MILLISECONDS)
                        .observeOnMain()
                        .subscribeSafelyOnNext { updateQuickItem(tag, isOn = false) }
                        .addTo(disposables)
        }

        /**
         * Returns the live item from the board, so callers such as applyModeStatesToBoard change
         * it in place.
         */
        private fun findBoardItem(tag: String): RemoteBoardItem? {
                val items = remoteBoardItems.value ?: return null
                return items.firstOrNull { it.tag == tag }
        }

        /**
         * The values are applied on the main thread. Each feature only toggles visibility;
         * FrontTrunk maps to the hood, RearTrunk to the trunk, ChargeLid to the lid and Windows to
         * the vent.
         */
        private fun observeFeatureAvailability() {
                // Each emission from observeFeatures is a collection of booleans. The combined
                // flag is true when at least one of the eight features is enabled. The
                // single-feature calls below use first(), which throws if an emission is empty.
                arrayOf(
                        FeatureName.Windows,
                        FeatureName.RearTrunk,
                        FeatureName.FrontTrunk,
                        FeatureName.ChargeLid,
                        FeatureName.SunRoof,
                        FeatureName.Flash,
                        FeatureName.Honk,
                        FeatureName.Doors,
                ).let(remoteControlManager::observeFeatures).map { it.any { enabled -> enabled } }
                        .subscribeOnIo()
                        .observeOnMain()
                        .subscribeSafelyOnNext(::applyAnyFeatureEnabled)
                        .addTo(vehicleDisposables)

                remoteControlManager.observeFeatures(FeatureName.Doors).map { it.first() }
                        .subscribeOnIo()
                        .observeOnMain()
                        .subscribeSafelyOnNext(::updateDoorTag)
                        .addTo(vehicleDisposables)
                remoteControlManager.observeFeatures(FeatureName.FrontTrunk).map { it.first() }
                        .subscribeOnIo()
                        .observeOnMain()
                        .subscribeSafelyOnNext(::updateHoodTag)
                        .addTo(vehicleDisposables)
                remoteControlManager.observeFeatures(FeatureName.RearTrunk).map { it.first() }
                        .subscribeOnIo()
                        .observeOnMain()
                        .subscribeSafelyOnNext(::updateTrunkTag)
                        .addTo(vehicleDisposables)
                remoteControlManager.observeFeatures(FeatureName.SunRoof).map { it.first() }
                        .subscribeOnIo()
                        .observeOnMain()
                        .subscribeSafelyOnNext(::updateSunroofTag)
                        .addTo(vehicleDisposables)
                remoteControlManager.observeFeatures(FeatureName.ChargeLid).map { it.first() }
                        .subscribeOnIo()
                        .observeOnMain()
                        .subscribeSafelyOnNext(::updateLidTag)
                        .addTo(vehicleDisposables)
                remoteControlManager.observeFeatures(FeatureName.Windows).map { it.first() }
                        .subscribeOnIo()
                        .observeOnMain()
                        .subscribeSafelyOnNext(::updateVentTag)
                        .addTo(vehicleDisposables)
                remoteControlManager.observeFeatures(FeatureName.Flash).map { it.first() }
                        .subscribeOnIo()
                        .observeOnMain()
                        .subscribeSafelyOnNext(::updateFlashTag)
                        .addTo(vehicleDisposables)
                remoteControlManager.observeFeatures(FeatureName.Honk).map { it.first() }
                        .subscribeOnIo()
                        .observeOnMain()
                        .subscribeSafelyOnNext(::updateHonkTag)
                        .addTo(vehicleDisposables)
        }

        /**
         * postValue, so this would also work off the main thread, although it is already observed
         * on main.
         */
        private fun applyAnyFeatureEnabled(isAnyFeatureEnabled: Boolean) {
                anyFeatureEnabled.postValue(isAnyFeatureEnabled)
        }

        /**
         * The command depends on the item's current isOn. A door with isOn true, which means
         * unlocked, sends DoorsLock. Flash and Honk always send the same command. The item itself
         * is not changed here; its new state comes back through observeRemoteItemStates. An
         * out-of-range position does nothing.
         */
        fun onQuickGridItemClick(position: Int) {
                val list = quickRemoteGridItems.value ?: return
                if (position !in list.indices) return
                list[position].let {
                        when (it.tag) {
                                TAG_LID -> remoteControlManager.control(if (it.isOn) RemoteItemUseCases.LidClose else RemoteItemUseCases.LidOpen)
                                TAG_DOOR -> remoteControlManager.control(if (it.isOn) RemoteItemUseCases.DoorsLock else RemoteItemUseCases.DoorsUnlock)
                                TAG_HONK -> remoteControlManager.control(RemoteItemUseCases.HornOn)
                                TAG_HOOD -> remoteControlManager.control(if (it.isOn) RemoteItemUseCases.HoodClose else RemoteItemUseCases.HoodOpen)
                                TAG_VENT -> remoteControlManager.control(if (it.isOn) RemoteItemUseCases.WindowsClose else RemoteItemUseCases.WindowsOpen)
                                TAG_SUNROOF -> remoteControlManager.control(if (it.isOn) RemoteItemUseCases.SunRoofClose else RemoteItemUseCases.SunRoofOpen)
                                TAG_FLASH -> remoteControlManager.control(RemoteItemUseCases.Flashing)
                                TAG_TRUNK -> remoteControlManager.control(if (it.isOn) RemoteItemUseCases.TrunkClose else RemoteItemUseCases.TrunkOpen)
                        }
                }
        }

        /**
         * An out-of-range position or a missing list leaves selectedBoardItem unchanged.
         */
        fun onBoardItemClick(position: Int) {
                val items = remoteBoardItems.value ?: return
                if (position !in items.indices) return
                items[position].also { selectedBoardItem.value = it }
        }

        /**
         * When the current vehicle has the OwnerTransferring role, no command is sent. Instead the
         * item is set to the opposite of the requested state: checking it gives TypeOff,
         * unchecking gives TypeOn. Tags other than the three modes do nothing.
         */
        fun onBoardItemToggle(isChecked: Boolean, position: Int) {
                val items = remoteBoardItems.value ?: return
                if (position !in items.indices) return
                items[position].also {
                        val vehicle = vehicleManager.vehicleListRelay.currentValue()
                        if (vehicle != null && vehicle.hasRole(UserRole.OwnerTransferring)) {
                                updateBoardItemState(it.tag, if (isChecked) StateProcessType.TypeOff else StateProcessType.TypeOn)
                                return
                        }
                        when (it.tag) {
                                TAG_VALET_MODE -> setValetMode(isChecked, it)
                                TAG_CAMP_MODE -> setCampMode(isChecked, it)
                                TAG_PET_MODE -> setPetMode(isChecked, it)
                        }
                }
        }

        /**
         * nextInt(1000, 5000) returns 1000 to 4999, so the notification ID ranges from 1001 to
         * 5000. With no current vehicle, vinCode is an empty string.
         */
        fun scheduleValetReminder(context: Context) {
                remoteItemSchedulerManager.scheduleNotification(
                        FcmNotification(
                                notificationID = (Random.nextInt(1000, 5000) + 1).toString(),
                                categoryID = NotificationCategory.ValetModeRemindActivate.value,
                                title = context.getString(R.string.CA00000_valet_mode_reminder),
                                body = context.getString(R.string.CA00000_you_can_try),
                                metadata = mapOf(
                                        "vinCode" to (vehicleManager.vehicleListRelay.currentValue()?.vinCode ?: ""),
                                        "metadata_navigation" to "REMOTE_CONTROL"
                                )
                        )
                )
        }

        /**
         * These values must equal the tags carried by the grid and board prototypes, because every
         * lookup here matches items by tag. A mismatch makes updates and clicks for that item do
         * nothing.
         */
        companion object {
                private const val TAG_LID = "TAG_LID"
                private const val TAG_DOOR = "TAG_DOOR"
                private const val TAG_HONK = "TAG_HONK"
                private const val TAG_HOOD = "TAG_HOOD"
                private const val TAG_VENT = "TAG_VENT"
                private const val TAG_SUNROOF = "TAG_SUNROOF"
                private const val TAG_FLASH = "TAG_FLASH"
                private const val TAG_TRUNK = "TAG_TRUNK"

                private const val TAG_VALET_MODE = "tag_valet_mode"
                private const val TAG_CAMP_MODE = "tag_camp_mode"
                private const val TAG_PET_MODE = "tag_pet_mode"
        }

        /**
         * Moves the camp item to newState and announces its index through selectedBoardPosition.
         */
        fun updateCampState(newState: StateProcessType) {
                updateBoardItemState(TAG_CAMP_MODE, newState)
        }

        /**
         * Moves the pet item to newState and announces its index through selectedBoardPosition.
         */
        fun updatePetState(newState: StateProcessType) {
                updateBoardItemState(TAG_PET_MODE, newState)
        }

        /**
         * Moves the valet item to newState and announces its index through selectedBoardPosition.
         */
        fun updateValetState(newState: StateProcessType) {
                updateBoardItemState(TAG_VALET_MODE, newState)
        }

        /**
         * Sets every grid item and emits every index, one emission per item. Visibility and on
         * state are left unchanged.
         */
        fun setAllQuickItemsEnabled(isEnabled: Boolean) {
                quickRemoteGridItems.value?.let { list ->
                        list.forEachIndexed { index, item ->
                                item.isEnabled = isEnabled
                                gridIndexRelay.accept(index)
                        }
                }
        }

        /**
         * Returns the live grid item, not a copy, so changes to it show up in the grid but emit
         * nothing on gridIndexRelay.
         */
        fun findQuickItem(tag: String): QuickRemoteGridItem? {
                val values = quickRemoteGridItems.value ?: return null
                val index = values.indexOfFirst { it.tag == tag }
                if (index == -1) return null
                return values[index]
        }

        /**
         * The LiveData getters expose read-only views of the mutable fields, so only this class
         * posts to them.
         */
        fun getCampModeActive(): LiveData<Boolean> = campModeActive
        fun getPetModeActive(): LiveData<Boolean> = petModeActive
        fun getQuickRemoteGridItems(): LiveData<List<QuickRemoteGridItem>> = quickRemoteGridItems
        fun getSelectedBoardPosition(): LiveData<Int> = selectedBoardPosition
        fun getRemoteBoardItems(): LiveData<List<RemoteBoardItem>> = remoteBoardItems
        /**
         * The relays are returned as PublishRelay rather than Observable, so holders can both
         * subscribe and accept values.
         */
        fun getRemoteItemResponseRelay(): PublishRelay<RemoteItemResponses> = remoteItemResponseRelay
        fun getSelectedBoardItem(): LiveData<RemoteBoardItem> = selectedBoardItem
        fun getDoorsLocked(): LiveData<Boolean> = doorsLocked
        fun getGridIndexRelay(): PublishRelay<Int> = gridIndexRelay
        /**
         * Exposed as a plain Observable. Indices arrive from applyModeStatesToBoard and
         * updateValetModeItem after items change in place.
         */
        fun getBoardItemChanges(): Observable<Int> = boardItemChangeRelay
        fun getValetModeActive(): LiveData<Boolean> = valetModeActive
        fun getAnyFeatureEnabled(): LiveData<Boolean> = anyFeatureEnabled
}
