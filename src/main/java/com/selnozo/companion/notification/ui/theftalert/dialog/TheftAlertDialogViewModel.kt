/*
 * Backs a theft alert dialog. After loadArguments reads a Notification from the arguments, it
 * streams updates for that alert and its latest image into LiveData, hands activated updates to a
 * TheftAlertMessageContentViewModel that fills the time, status and location LiveData, and reports
 * whether the alert's vehicle is in group M per remote config. From construction onward it also
 * watches the current vehicle and re-requests the anti-theft alarm status whenever a valid vehicle
 * appears, forwarding each response through responseRelay. onClickToSeeDetail switches the
 * selected vehicle when needed before signalling navigation.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog

import com.selnozo.companion.notificationkit.manager.ITheftAlertManager
import java.util.Date
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupM
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.notification.ui.theftalert.TheftAlertMessageContentViewModel
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class TheftAlertDialogViewModel @Inject constructor(
    private var notificationManager: INotificationManager,
    private val vehicleManager: IVehicleManager,
    private val vehicleRepository: VehicleRepository,
    private val hereManager: HEREManager,
    private val remoteControlManager: IRemoteControlManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager,
    private val theftAlertManager: ITheftAlertManager,
) : ViewModel() {

    /**
     * Stays null until loadArguments runs, and also when the arguments lack a Notification; every
     * observer below then does nothing.
     */
    var notification: Notification? = null
        private set
    /**
     * Created only in loadArguments, which builds it before subscribing to alert updates, since
     * the update callback writes to it.
     */
    private lateinit var mTheftAlertContentViewModel: TheftAlertMessageContentViewModel

    private val notificationLiveData: MutableLiveData<Notification> = MutableLiveData()
    private val imageBundleLiveData: MutableLiveData<TheftAlertImageBundle> = MutableLiveData()
    val alertStateLiveData: MutableLiveData<Date> = MutableLiveData()
    val statusLiveData: MutableLiveData<String> = MutableLiveData()
    val locationLiveData: MutableLiveData<String> = MutableLiveData()
    val sameVehicleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val remoteConfigLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds almost every subscription, including those of the content view model and the nested
     * alarm status composite below, so clearDisposables stops all of them at once.
     */
    private val disposablesLazy: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }
    /**
     * Holds only the alarm status request, so a vehicle change can cancel that request without
     * touching the other subscriptions.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * A PublishRelay replays nothing, so a subscriber only receives alarm status responses emitted
     * after it subscribes.
     */
    val responseRelay: PublishRelay<RemoteItemResponses> = PublishRelay.create()

    /**
     * Runs after the fields above exist; disposableInstance reads disposablesLazy, which is
     * already set here.
     */
    init {
        observeVehicleValidity()
    }

    // region Private Properties
    private val currentVehicleType: VehicleType?
        get() = vehicleManager.vehicleListRelay.currentValue()?.vehicleType

    /**
     * Read once in loadArguments and passed by value, so later vehicle changes do not reach the
     * content view model.
     */
    private val isNavigationEnabled: Boolean
        get() = buildConfigManager.isFeatureEnabled(
            MarketFeatures.NAVIGATION,
            currentVehicleType
        )
    // endregion

    //region Private Functions
    private fun observeLatestImage() {
        // Without a subscription id nothing is subscribed; each image bundle is posted because
        // delivery may come from a background thread.
        notification?.subId?.let { subId ->
            theftAlertManager.getLatestImageUpdates(subId)
                .subscribeOnIo()
                .subscribe({
                    imageBundleLiveData.postValue(it)
                }, {
                    Timber.d(it)
                })
                .addTo(disposableInstance)
        }
    }

    private fun observeTheftAlertNotification() {
        // Every update reaches notificationLiveData, even one that is not activated.
        notification?.subId?.let { subId ->
            notificationManager.getTheftAlertRelay(subId)
                .subscribeOnIo()
                .subscribe({ updated ->
                    notificationLiveData.postValue(updated)

                    // Only update when activated
                    if (updated.isActivated) {
                        mTheftAlertContentViewModel.updateContent(updated)
                    }
                }, {
                    Timber.d(it)
                })
                .addTo(disposableInstance)
        }
    }

    private fun observeVehicleValidity() {
        // Alarm status subscriptions are restarted whenever the current vehicle changes
        disposables.addTo(disposableInstance)
        // distinctUntilChanged skips repeated identical emissions. Each new value first cancels
        // the previous alarm status request, so at most one runs at a time, and a new request
        // starts only when the value holds a vehicle.
        vehicleManager.vehicleListRelay
            .distinctUntilChanged()
            .observeOnMain()
            .subscribeSafelyOnNext { vinValidity ->
                disposables.clear()
                if (vinValidity.valueOrNull != null) {
                    fetchAlarmStatus()
                }
            }
            .addTo(disposableInstance)
    }

    private fun loadRemoteConfig() {
        notification?.vinCode?.let {
            // Looks up the vehicle type by the notification's VIN in the config list rather than
            // using the current vehicle, since the alert may concern another vehicle.
            val configs = vehicleManager.vehicleConfigRelay.currentValue()
            // If the config list is null or no config has this VIN, the type is null.
            val type = configs?.firstOrNull { config -> config.vinCode == it }?.vehicleType
            remoteConfigLiveData.postValue(remoteConfigManager.isVehicleInGroupM(type))
        }
    }

    /**
     * Its subscription goes into the vehicle-scoped composite, so the next vehicle change or
     * clearDisposables cancels it.
     */
    private fun fetchAlarmStatus() {
        remoteControlManager
            .enableItems(RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS)
            .subscribeSafelyOnNext {
                responseRelay.accept(it)
            }
            .addTo(disposables)
    }

    private val disposableInstance: CompositeDisposable
        get() = disposablesLazy.value
    //endregion

    //region Public Properties
    val notificationLiveDataValue: LiveData<Notification> = notificationLiveData
    val imageBundleLiveDataValue: LiveData<TheftAlertImageBundle> = imageBundleLiveData
    //endregion

    //region Public
    fun loadArguments(arguments: Bundle?) {
        // From API 33 the typed getParcelable overload is used; older versions use the untyped
        // call with a safe cast, which gives null for a value of another type.
        notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "notificationData",
                Notification::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("notificationData") as? Notification
        }
        val searchEngine = hereManager.createSearchEngine()
        // Shares disposableInstance and the state LiveData, so this ViewModel's observers see what
        // the content model writes and its work stops on clearDisposables.
        mTheftAlertContentViewModel = TheftAlertMessageContentViewModel(
            searchEngine,
            disposableInstance,
            alertStateLiveData,
            statusLiveData,
            locationLiveData,
            isNavigationEnabled
        )

        // Each call adds new subscriptions and a new content model without removing the earlier
        // ones.
        observeTheftAlertNotification()
        observeLatestImage()
        loadRemoteConfig()
    }

    fun onClickToSeeDetail() {
        // Any missing VIN or missing current vehicle ends the call with no effect.
        val vin = notification?.vinCode ?: return
        val vehicle = vehicleManager.vehicleListRelay.currentValue() ?: return
        val currentVin = vehicle.vinCode ?: return
        // For example, alert VIN A with current vehicle A sets the flag at once; with current
        // vehicle B it selects A, refetches the list, then sets the flag.
        if (vin == currentVin) {
            // Open the same vehicle
            sameVehicleLiveData.value = true
        } else {
            // Open a different vehicle
            vehicleRepository.selectVehicle(vin)
                .andThen(
                    vehicleRepository.fetchVehicleList()
                )
                .observeOnMain()
                .doOnSubscribe {
                    // Show loading
                    loadingLiveData.value = true
                }
                .doFinally {
                    // Hide loading
                    loadingLiveData.value = false
                }
                .subscribe({
                    // Set only after selecting and fetching the list have both completed. On
                    // error, only a log entry is written.
                    sameVehicleLiveData.value = true
                }, {
                    Timber.d(it)
                })
                .addTo(disposableInstance)
        }
    }

    /**
     * Clearing disposes the alert, image, content and vehicle subscriptions, along with the nested
     * alarm status composite.
     */
    fun clearDisposables() {
        disposableInstance.clear()
    }
    //endregion

    //region Getters
    val alertStateLiveDataValue: LiveData<Date> = alertStateLiveData

    val getNotification: Notification?
        get() = notification

    val responseRelayValue: PublishRelay<RemoteItemResponses> = responseRelay

    val loadingLiveDataValue: LiveData<Boolean> = loadingLiveData

    val statusLiveDataValue: LiveData<String> = statusLiveData

    val locationLiveDataValue: LiveData<String> = locationLiveData

    val sameVehicleLiveDataValue: LiveData<Boolean> = sameVehicleLiveData

    val remoteConfigLiveDataValue: LiveData<Boolean> = remoteConfigLiveData
    //endregion
}
