/*
 * Backs the theft alert detail screen. Construction starts watching the vehicle list and restarts
 * the anti-theft alarm status subscription, whose responses go out through responseRelay.
 * initialize must be called with the screen arguments before anything touches mNotification. It
 * reads the Notification, builds the content view model on shared LiveData, starts listening for
 * updated alerts and images by subId, and marks the notification as read. The screen observes the
 * LiveData getters, and stopAlarm sends the alarm stop command.
 */
package com.selnozo.companion.notification.ui.theftalert.detail

import com.selnozo.companion.notificationkit.manager.ITheftAlertManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notification.ui.theftalert.TheftAlertMessageContentViewModel
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
open class TheftAlertDetailViewModel @Inject constructor(
  notificationManager: INotificationManager,
  private val hereManager: HEREManager,
  private val remoteControlManager: IRemoteControlManager,
  private val vehicleManager: IVehicleManager,
  private val remoteConfigManager: IRemoteConfigManager,
  private val buildConfigManager: BuildConfigManager,
  protected val theftAlertManager: ITheftAlertManager
) : NotificationDetailViewModel(notificationManager) {
  /**
   * Assigned only in initialize; reading currentNotification earlier throws
   * UninitializedPropertyAccessException.
   */
  protected lateinit var mNotification: Notification
  protected lateinit var mTheftAlertContentViewModel: TheftAlertMessageContentViewModel
  private val locationLiveData = MutableLiveData<MapLocation>()
  private val notificationLiveData = MutableLiveData<Notification>()
  private val imageLiveData = MutableLiveData<TheftAlertImageBundle>()
  private val dateLiveData = MutableLiveData<Date>()
  private val addressLiveData = MutableLiveData<String>()
  private val statusLiveData = MutableLiveData<String>()

  val currentNotification get() = mNotification
  val theftAlertImage: LiveData<TheftAlertImageBundle> get() = imageLiveData
  val status: LiveData<String> get() = statusLiveData
  val address: LiveData<String> get() = addressLiveData
  /**
   * Null when the vehicle list relay has no current value.
   */
  private val vehicleType: VehicleType?
    get() = vehicleManager.vehicleListRelay.currentValue()?.vehicleType

  /**
   * Kept separate so a vehicle change cancels only the alarm status subscription; observeVehicle
   * adds it to disposables, so disposing the parent disposes it too.
   */
  private val alarmStatusDisposables = CompositeDisposable()
  /**
   * A PublishRelay replays nothing, so subscribers see only responses emitted after they
   * subscribe.
   */
  private val responseRelay = PublishRelay.create<RemoteItemResponses>()

  /**
   * Runs before initialize, so alarm status observation does not depend on the notification.
   */
  init {
    observeVehicle()
  }

  private fun listenFcmNotification() {
    // Without a subId, no update stream is opened.
    val subId = mNotification.subId ?: return
    notificationManager.getTheftAlertRelay(subId)
      .subscribeOnIo()
      .subscribe({ newNotification ->
        getMutableNotificationLiveData().postValue(newNotification)
        // Every update reaches the notification LiveData, but the content texts and map location
        // are refreshed only for activated alerts.
        if (newNotification.isActivated) {
          // This relies on initialize assigning the content view model before
          // startNotificationListening is called.
          mTheftAlertContentViewModel.updateContent(newNotification)
          updateCarLocation(newNotification)
        }
      }, {
        Timber.d(it)
      }).addTo(disposables)
  }

  private fun listenLatestTheftAlertImage() {
    val subId = mNotification.subId ?: return
    theftAlertManager.getLatestImageUpdates(subId)
      .subscribeOnIo()
      .subscribe({ newImage ->
        getMutableImageLiveData().postValue(newImage)
      }, {
        Timber.d(it)
      }).addTo(disposables)
  }

  /**
   * Forwards the anti-theft alarm status responses to [responseRelay].
   */
  private fun observeAlarmStatus() {
    remoteControlManager.enableItems(RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS)
      .subscribeSafelyOnNext {
        responseRelay.accept(it)
      }
      .addTo(alarmStatusDisposables)
  }

  /**
   * Restarts the alarm status observation whenever the current vehicle changes.
   */
  private fun observeVehicle() {
    alarmStatusDisposables.addTo(disposables)
    vehicleManager.vehicleListRelay
      .distinctUntilChanged()
      .observeOnMain()
      .subscribeSafelyOnNext { validity ->
        alarmStatusDisposables.clear()
        // When there is no current vehicle, the alarm status is not observed.
        if (validity.getValueOrNull() != null) {
          observeAlarmStatus()
        }
      }
      .addTo(disposables)
  }

  fun getLocationLiveData(): LiveData<MapLocation> = locationLiveData

  fun getResponseRelay(): PublishRelay<RemoteItemResponses> = responseRelay

  fun getNotificationLiveData(): LiveData<Notification> = notificationLiveData

  fun getDateLiveData(): LiveData<Date> = dateLiveData

  fun initialize(arguments: Bundle?) {
    // The !! throws when the bundle is null or has no Notification. Before Tiramisu the typed
    // getParcelable overload is unavailable, so a cast is used.
    mNotification = arguments?.let { bundle ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(
          "notificationData",
          Notification::class.java
        )
      } else {
        bundle.getParcelable<Parcelable>("notificationData") as? Notification
      }
    }!!

    // Wiring is positional: dateLiveData gets the creation date, addressLiveData the location text
    // and statusLiveData the licence plate. The content view model's search subscriptions also go
    // into this view model's disposables.
    mTheftAlertContentViewModel = TheftAlertMessageContentViewModel(
      hereManager.createSearchEngine(),
      disposables,
      dateLiveData,
      addressLiveData,
      statusLiveData,
      isNavigationSupported()
    )
    // The listeners start only after the content view model exists, because their callbacks use
    // it.
    startNotificationListening()
    startImageListening()
    markNotificationAsRead(listOf(mNotification))
  }

  /**
   * A null vehicle type is passed through when there is no current vehicle.
   */
  fun isRemoteFeatureEnabled(): Boolean =
    remoteConfigManager.isVehicleInGroupM(vehicleManager.vehicleListRelay.currentValue()?.vehicleType)

  fun isNavigationSupported() = buildConfigManager.isMarketFeatureSupported(MarketFeatures.NAVIGATION, vehicleType)

  /**
   * For override
   */
  protected open fun startImageListening() {
    listenLatestTheftAlertImage()
  }

  /**
   * For override
   */
  protected open fun startNotificationListening() {
    listenFcmNotification()
  }

  /**
   * Returns without posting when the notification or either coordinate is null, so the last car
   * location stays on the map.
   */
  protected fun updateCarLocation(notification: Notification?) {
    if (notification == null) return
    val latitude = notification.latitude ?: return
    val longitude = notification.longitude ?: return

    val carLocation = MapLocation(
      latitude = latitude,
      longitude = longitude,
      iconMapResId = R.drawable.ic_map_car
    )
    // postValue is used because this runs from subscriptions on the io scheduler.
    locationLiveData.postValue(carLocation)
  }

  protected fun getMutableImageLiveData(): MutableLiveData<TheftAlertImageBundle> = imageLiveData

  protected fun getMutableNotificationLiveData(): MutableLiveData<Notification> = notificationLiveData

  /**
   * Re-sets each LiveData that holds a non-null value to that same value, so active observers
   * receive it again. setValue requires the main thread.
   */
  fun clearLiveData() {
    locationLiveData.value?.let {
      locationLiveData.setValue(it)
    }

    notificationLiveData.value?.let {
      notificationLiveData.setValue(it)
    }

    dateLiveData.value?.let {
      dateLiveData.setValue(it)
    }

    statusLiveData.value?.let {
      statusLiveData.setValue(it)
    }

    addressLiveData.value?.let {
      addressLiveData.setValue(it)
    }

    imageLiveData.value?.let {
      imageLiveData.setValue(it)
    }
  }

  /**
   * The command is sent, but its result is not observed here.
   */
  fun stopAlarm() {
    remoteControlManager.control(
      RemoteItemUseCases.AntiThiefDetectionAlarmStop,
    )
  }
}
