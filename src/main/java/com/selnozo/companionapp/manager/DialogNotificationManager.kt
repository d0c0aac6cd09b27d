/*
 * Turns incoming push notifications into dialogs on a host screen. observeShowDialog stores
 * whether dialogs are allowed. If they are, it joins the notification stream with the latest
 * vehicle configuration and keeps only notifications whose VIN matches a vehicle in it. It then
 * drops back-to-back repeats of the same group and hands each remaining notification to
 * showDialog, which picks a dialog fragment by category. The subscription is bound to the given
 * lifecycle provider, so it ends with the screen.
 */
package com.selnozo.companionapp.manager

import androidx.fragment.app.FragmentManager
import com.trello.rxlifecycle4.LifecycleProvider
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.notification.TheftAlertState
import com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin.RemoteParkingInDialogFragment
import com.selnozo.companion.notification.ui.babe.dialog.ChildAlertDialogFragment
import com.selnozo.companion.notification.ui.theftalert.dialog.TheftAlertDialogFragment
import com.selnozo.companion.notification.ui.theftalert.dialog.TheftAlertStoppedDialogFragment
import com.selnozo.companion.notification.ui.thermal.dialog.ThermalRunawayDialogFragment
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companionapp.R
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class DialogNotificationManager @Inject constructor(
    private val notificationManager: INotificationManager,
    private val vehicleManager: IVehicleManager,
    private val appNavigator: INavigator,
) {
    /**
     * Volatile so reads on other threads see the latest value written by observeShowDialog. Only
     * this class can set it.
     */
    @Volatile
    var dialogAllowed = false
        private set

    fun observeShowDialog(
        fragmentManager: FragmentManager,
        lifecycleProvider: LifecycleProvider<*>,
        allowToShowDialog: Boolean,
        isForeground: Boolean
    ) {
        dialogAllowed = allowToShowDialog
        if (allowToShowDialog.not()) {
            // When dialogs are not allowed, no subscription is created and only the flags are
            // passed on.
            notificationManager.showDialogIfAllowed(allowToShowDialog, isForeground)
            return
        }

        // combineLatest emits only after both sources have emitted once, then on every emission of
        // either. A vehicle-config change alone re-emits the last notification.
        val combine =
            Observable.combineLatest(
                notificationManager.getNotificationUpdates(),
                vehicleManager.vehicleConfigRelay,
                { t1, t2 -> Pair(t1, t2) })

        // Only notifications for a vehicle of the current user pass through
        val map: Observable<Validity<FcmNotification>> = combine
            .map { pair ->
                val notificationValue = pair.first
                val vehiclesValidity = pair.second

                // Example: with a Valid list holding VINs A and B, a notification for B becomes
                // Valid. One for C, one with no VIN, or a Valid wrapper holding a null list gives
                // Invalid.
                if (vehiclesValidity !is Validity.Valid) return@map Validity.Invalid

                notificationValue.vinCode?.let { selectedVin ->
                    vehiclesValidity.value?.firstOrNull {
                        it.vinCode == selectedVin
                    }?.let {
                        Validity.Valid(notificationValue)
                    }
                } ?: return@map Validity.Invalid
            }

        // distinctUntilChanged compares only with the previous item, by group. Groups X, X, Y, X
        // show dialogs for X, Y and X again. This also stops config-driven re-emissions of the
        // same notification from repeating a dialog.
        map.unwrapValid()
            .distinctUntilChanged { old, new -> old.group == new.group }
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe({
                showDialog(fragmentManager, it)
            }, {
                // An error ends the stream after being logged, so no further dialogs appear until
                // observeShowDialog is called again.
                Timber.d(it)
            })
        // Runs after the subscription is in place, with the same flags as the early-return branch.
        notificationManager.showDialogIfAllowed(allowToShowDialog, isForeground)
    }

    private fun showChildAlert(fragmentManager: FragmentManager, fcmNotification: FcmNotification) {
        ChildAlertDialogFragment
            .newInstance(fcmNotification)
            .showDialog(fragmentManager)
    }

    private fun showDialog(
        fragmentManager: FragmentManager,
        fcmNotification: FcmNotification
    ) {
        val category = fcmNotification.category
        when {
            // Categories not matched by any branch show nothing. IntrusionAlert is matched by
            // equality, the others by type.
            category is NotificationCategory.TheftAlert || category == NotificationCategory.IntrusionAlert -> {
                showTheftAlertDialog(fragmentManager, fcmNotification)
            }

            category is NotificationCategory.ThermalRunawayAlert -> {
                showThermalRunawayDialog(fragmentManager, fcmNotification)
            }

            category is NotificationCategory.TransferOwnershipApprovedCurrentOwner
                    || category is NotificationCategory.ManagerDriverRemovedByOwner -> {
                // A missing metadata map or a missing key yields an empty message.
                val vehicleModel = fcmNotification.metadata?.get("vehicleModel") ?: ""
                showDriverAccountDialog(fragmentManager, vehicleModel)
            }

            category is NotificationCategory.DrivingAssistParkIn -> {
                showRemoteParkingDialog(fragmentManager)
            }

            category is NotificationCategory.ChildPresenceAlert -> {
                showChildAlert(fragmentManager, fcmNotification)
            }
        }
    }

    private fun showRemoteParkingDialog(fragmentManager: FragmentManager) {
        RemoteParkingInDialogFragment.show(fragmentManager)
    }

    private fun showDriverAccountDialog(fragmentManager: FragmentManager, vehicleName: String) {
        // Declared before show so that primaryBlock can reach the fragment's context. If that
        // context is null when the button is tapped, no navigation happens.
        var dialog: OptionsDialogFragment? = null
        dialog = OptionsDialogFragment.show(
            fragmentManager = fragmentManager,
            isCancelable = false,
            title = R.string.CA10001_your_driver_account,
            message = vehicleName,
            showMessage = true,
            primaryLabel = R.string.CA10001_i_got_it,
            showSecondaryButton = false,
            primaryBlock = {
                dialog?.context?.let {
                    appNavigator.navigateToMainInPagePosition(
                        it,
                        20,
                    )
                }
            },
        )
    }

    private fun showTheftAlertDialog(
        fragmentManager: FragmentManager,
        fcmNotification: FcmNotification
    ) {
        when (fcmNotification.theftAlertState) {
            TheftAlertState.Activated -> {
                TheftAlertDialogFragment.newInstance(fcmNotification).showDialog(fragmentManager)
            }

            TheftAlertState.Deactivated -> {
                TheftAlertStoppedDialogFragment.newInstance(fcmNotification)
                    .showDialog(fragmentManager)
            }

            // Update notifications pass the filter but open no dialog.
            TheftAlertState.Update -> {}
        }
    }

    private fun showThermalRunawayDialog(
        fragmentManager: FragmentManager,
        fcmNotification: FcmNotification
    ) {
        ThermalRunawayDialogFragment.newInstance(fcmNotification).showDialog(fragmentManager)
    }
}
