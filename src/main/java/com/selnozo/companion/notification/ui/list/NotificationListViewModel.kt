/*
 * Holds the notification list screen's state as LiveData for the UI. On creation it subscribes to
 * the vehicle list relay. Each settled change turns off delete mode, reloads the grouped
 * notifications from the prototype, recomputes whether batch selection is allowed and fires the
 * refresh trigger. The subscription is added to disposables, so it lasts until that set is
 * cleared.
 */
package com.selnozo.companion.notification.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.notificationkit.model.GroupType
import com.selnozo.companion.notification.uiPrototype.notificationList.NotificationListPrototype
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
open class NotificationListViewModel @Inject constructor(
    private val vehiclePrototypeFactory: IVehiclePrototypeFactory<NotificationListPrototype>,
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {
    /**
     * Null until the first vehicle list emission; after that it says whether batch selection is
     * offered.
     */
    private val batchSelectable: MutableLiveData<Boolean?> = MutableLiveData()
    private val notifications: MutableLiveData<List<GroupType>?> = MutableLiveData()
    private val deleteMode: MutableLiveData<Boolean?> = MutableLiveData()
    private val selectAll: MutableLiveData<Boolean> = MutableLiveData()
    private val refreshTrigger: MutableLiveData<Unit> = MutableLiveData()

    init {
        observeSelectedVehicle()
    }

    private fun isSelectAllAllowed(): Boolean {
        // A missing relay value counts as zero vehicles. For example, 2 vehicles with an enabled
        // prototype give true, while 1 vehicle gives false whatever the prototype says.
        val vehicleCount = vehicleManager.vehicleConfigRelay.currentValue()?.size ?: 0
        return vehicleCount > 1 && (vehiclePrototypeFactory.createPrototype() as NotificationListPrototype).isEnabled()
    }

    // Reloads the list state whenever the vehicle selection settles
    private fun observeSelectedVehicle() {
        // Debounce makes a burst of emissions within 300 ms cause one reload, using the last list.
        // Observing on main lets the subscriber set LiveData values directly, which must happen on
        // the main thread.
        vehicleManager.vehicleListRelay.debounce(300, TimeUnit.MILLISECONDS).subscribeOnIo()
            .observeOnMain()
            .subscribe({
                setDeleteMode(false)
                notifications.value = getPrototypeNotifications()
                getMutableBatchSelectable().value = isSelectAllAllowed()
                refreshTrigger.value = Unit
            }, {
                // An error is only logged, and it ends the stream, so later vehicle changes no
                // longer trigger a reload.
                Timber.d(it)
            }).addTo(disposables)
    }

    open fun setDeleteMode(deleteMode: Boolean) {
        // Setting the same value again is skipped, so observers are not notified twice. The first
        // call always sets the value, because the LiveData starts as null.
        if (this.deleteMode.value != null && this.deleteMode.value == deleteMode)
            return

        this.deleteMode.value = deleteMode
    }

    fun setSelectAll(selectAll: Boolean) {
        // postValue may be called from any thread, and observers see the value only after the main
        // thread handles it.
        this.selectAll.postValue(selectAll)
    }

    fun getDeleteMode(): LiveData<Boolean?> {
        return deleteMode
    }

    fun getNotifications(): LiveData<List<GroupType>?> {
        return notifications
    }

    open fun getPrototypeNotifications() =
        (vehiclePrototypeFactory.createPrototype() as NotificationListPrototype).getGroupTypes()

    fun getSelectAll(): LiveData<Boolean> {
        return selectAll
    }

    fun getRefreshTrigger(): LiveData<Unit> {
        return refreshTrigger
    }

    fun getBatchSelectable(): LiveData<Boolean?> {
        return batchSelectable
    }

    /**
     * Subclasses can write through this, while outside callers get only the read-only LiveData.
     */
    protected fun getMutableBatchSelectable(): MutableLiveData<Boolean?> {
        return batchSelectable
    }

    fun refresh() {
        // Re-posting the current values makes observers receive them again even though nothing
        // changed.
        notifications.postValue(notifications.value)
        batchSelectable.postValue(batchSelectable.value)
    }
}
