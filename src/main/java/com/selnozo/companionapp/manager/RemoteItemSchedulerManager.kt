/*
 * Cancels pending reminder work when a tracked remote item reports a finished state or all four
 * doors report closed, and hands new reminders to RemoteItemSchedulerWorker for delayed delivery.
 * Both subscriptions start in the constructor, so cancellation runs from the moment the instance
 * is injected. Each cancellation pairs a NotificationCategory with the VIN read from
 * vehicleListRelay at that moment. That is the same category and VIN the worker builds into its
 * tag, so only matching pending work is removed. The doorWarningCategories map supplies both the
 * items passed to disableItems and the category each item's state cancels.
 */
package com.selnozo.companionapp.manager

import javax.inject.Inject
import android.content.Context
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.DoorStatus
import io.reactivex.rxjava3.core.Observable

class RemoteItemSchedulerManager @Inject constructor(
    private val context: Context,
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val remoteControlManager: IRemoteControlManager,
) : IRemoteItemSchedulerManager {

    /**
     * Subscriptions are set up here, so no separate start call is needed before reminders can be
     * cancelled.
     */
    init {
        observeRemoteItemStates()
    }

    private fun observeRemoteItemStates() {
        // The map keys are spread into the vararg call, so adding a map entry also adds that item
        // to the observed set.
        val remoteItemList = doorWarningCategories.keys.toTypedArray()
        remoteControlManager.disableItems(*remoteItemList)
            .subscribeSafelyOnNext(::handleRemoteItemStates)

        // Emits true once all four doors report closed
        Observable.combineLatest(
            vehicleComponentManager.getRelay<DoorStatus>(VehicleDeviceKeyAlias.DOOR_AJAR_FRONT_RIGHT_DOOR_STATUS)
                .unwrapValid(),
            vehicleComponentManager.getRelay<DoorStatus>(VehicleDeviceKeyAlias.DOOR_AJAR_FRONT_LEFT_DOOR_STATUS)
                .unwrapValid(),
            vehicleComponentManager.getRelay<DoorStatus>(VehicleDeviceKeyAlias.DOOR_AJAR_REAR_RIGHT_DOOR_STATUS)
                .unwrapValid(),
            vehicleComponentManager.getRelay<DoorStatus>(VehicleDeviceKeyAlias.DOOR_AJAR_REAR_LEFT_DOOR_STATUS)
                .unwrapValid()
        ) { frontRight, frontLeft, rearRight, rearLeft ->
            frontRight == DoorStatus.Closed && frontLeft == DoorStatus.Closed && rearRight == DoorStatus.Closed && rearLeft == DoorStatus.Closed
        }.distinctUntilChanged()
            .subscribeSafelyOnNext(::handleDoorsClosed)
    }

    /**
     * Only the listed states cancel anything, and the category is found through state.controlItem
     * in the map, so a state whose item has no entry gives a null category.
     */
    private fun handleRemoteItemStates(state: RemoteItemStates) {
        // The VIN is read when the event arrives, not when the reminder was scheduled, so it
        // follows whichever vehicle is current at that time.
        val vinCode = vehicleManager.vehicleListRelay.currentValue()?.vinCode
        when (state) {
            RemoteItemStates.DoorsLocked,
            RemoteItemStates.LidClosed,
            RemoteItemStates.WindowsClosed,
            RemoteItemStates.TrunkClosed,
            RemoteItemStates.SunRoofClosed,
            RemoteItemStates.ClimateACOff,
            RemoteItemStates.ValetModeActive -> {
                val notificationCategory = doorWarningCategories[state.controlItem]
                cancelRemind(notificationCategory, vinCode)
            }

            else -> {

            }
        }
    }

    /**
     * Thanks to distinctUntilChanged this runs once per change between all-closed and
     * not-all-closed, and only the change to true cancels the open-door reminder.
     */
    private fun handleDoorsClosed(isDoorsClosed: Boolean) {
        if (isDoorsClosed) {
            val vinCode = vehicleManager.vehicleListRelay.currentValue()?.vinCode
            cancelRemind(NotificationCategory.DoorOpenWarning, vinCode)
        }
    }

    /**
     * Delegates to the worker, which decides the delay and may drop notifications lacking a VIN or
     * category.
     */
    override fun scheduleNotification(notification: FcmNotification) {
        RemoteItemSchedulerWorker.enqueue(
            context,
            notification
        )
    }

    /**
     * Public, so other code can cancel a reminder by category and VIN without going through a
     * state event.
     */
    fun cancelRemind(notificationCategory: NotificationCategory?, vinCode: String?) {
        RemoteItemSchedulerWorker.cancel(
            context,
            notificationCategory,
            vinCode
        )
    }

    companion object {
        /**
         * Keys are the remote items observed, values the reminder categories cancelled when that
         * item's state arrives.
         */
        private val doorWarningCategories = mapOf(
            RemoteItem.DOORS to NotificationCategory.DoorUnlockedWarning,
            RemoteItem.LID to NotificationCategory.ChargeLidOpenWarning,
            RemoteItem.WINDOWS to NotificationCategory.WindowsOpenWarning,
            RemoteItem.SUNROOF to NotificationCategory.SunroofOpenWarning,
            RemoteItem.TRUNK to NotificationCategory.TrunkOpenWarning,
            RemoteItem.HOOD to NotificationCategory.HoodOpenWarning,
            RemoteItem.CLIMATE_AC_STATUS to NotificationCategory.ClimateACOpenWarning,
            RemoteItem.VALET_MODE_STATUS to NotificationCategory.ValetModeRemindActivate
        )
    }
}
