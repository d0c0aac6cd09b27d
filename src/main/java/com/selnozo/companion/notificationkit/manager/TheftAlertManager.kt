/*
 * Tracks theft and intrusion alerts per subId using three relays: alert state, the full image list
 * and the newest image. handleNotification is the entry point. Activated creates the entries,
 * Update fetches images and pushes them into the image relays, and Deactivated goes into the
 * alert's relay. For an unregistered subId, the getters return empty streams or an empty relay.
 */
package com.selnozo.companion.notificationkit.manager

import android.util.ArrayMap
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.applySchedulers
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.notification.TheftAlertState
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import com.selnozo.companion.notificationkit.domain.repository.TheftAlertRepository
import com.selnozo.companion.notificationkit.extensions.TheftAlertRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TheftAlertManager @Inject constructor(private val repository: TheftAlertRepository) : ITheftAlertManager {

  /**
   * registerAlert fills all three maps together and removeInactiveAlerts clears them together, so
   * all three share the same keys.
   */
  private val activeRelays = ArrayMap<String, TheftAlertRelay>()
  private val imageRelays = ArrayMap<String, BehaviorRelay<List<TheftAlertImageBundle>>>()
  private val latestImageRelays = ArrayMap<String, BehaviorRelay<TheftAlertImageBundle>>()

  override fun getTheftAlertImages(subId: String) = repository.getTheftAlertImages(subId)

  override fun getActiveTheftAlert(
    userId: String,
    groupType: String,
    vinCode: String,
    categoryId: String,
    pageIndex: Int,
    pageSize: Int
  ): Single<Pair<Notification, Notification>> {
    return repository.getTheftAlertImageBundles(userId, groupType, vinCode, categoryId, pageIndex, pageSize)
      .map { activatedNotification ->
        val notification = Notification()
        notification.category = activatedNotification.category
        val metadata = HashMap<String, String>()
        // A missing subId throws here, and map turns that into an error of the Single.
        metadata["subId"] = activatedNotification.subId!!
        metadata["state"] = TheftAlertState.Update.value
        notification.metadata = metadata
        Pair(activatedNotification, notification)
      }
  }

  override fun getLatestImageUpdates(subId: String): Observable<TheftAlertImageBundle> {
    return latestImageRelays.get(subId) ?: Observable.empty()
  }

  override fun handleNotification(notification: Notification) {
    if (notification.category != NotificationCategory.TheftAlert && notification.category != NotificationCategory.IntrusionAlert) {
      return
    }

    try {
      when (notification.theftAlertState) {
        TheftAlertState.Activated -> {
          // Cleanup runs first, so a subId whose relay has lost all observers is dropped and then
          // registered again with fresh relays.
          removeInactiveAlerts()
          registerAlert(notification)
        }

        TheftAlertState.Update -> fetchImages(notification)
        TheftAlertState.Deactivated -> deactivateAlert(notification)
      }
    } catch (ex: Exception) {
      Timber.d(ex)
    }
  }

  override fun getLatestTheftAlertImage(subId: String): Single<TheftAlertImageBundle> {
    // An empty image list makes first() throw, so the Single fails instead of emitting.
    return repository.getTheftAlertImages(subId).map { it.first() }
  }

  override fun getImageUpdates(subId: String): Observable<List<TheftAlertImageBundle>> {
    return imageRelays.get(subId) ?: Observable.empty()
  }

  override fun getTheftAlertRelay(subId: String): TheftAlertRelay {
    return activeRelays.get(subId) ?: TheftAlertRelay.createEmpty()
  }

  private fun registerAlert(notification: Notification) {
    val subId = notification.subId ?: return
    // A repeated Activated for a registered subId is ignored, and the first notification stays as
    // the replayed value.
    if (activeRelays.containsKey(subId)) {
      return
    }

    val relay = TheftAlertRelay.createActivated(notification)
    activeRelays.put(subId, relay)

    // No default value is set, so subscribers receive nothing until the first Update fetch
    // succeeds.
    val imageRelay = BehaviorRelay.create<List<TheftAlertImageBundle>>()
    imageRelays.put(subId, imageRelay)

    val latestImageRelay = BehaviorRelay.create<TheftAlertImageBundle>()
    latestImageRelays.put(subId, latestImageRelay)
  }

  private fun deactivateAlert(notification: Notification) {
    val subId = notification.subId ?: return
    activeRelays.get(subId)?.accept(notification)
  }

  private fun fetchImages(notification: Notification) {
    val subId = notification.subId ?: return

    repository.getTheftAlertImages(subId)
      .applySchedulers()
      .subscribe({ images ->
        imageRelays[subId]?.accept(images)
        images.firstOrNull()?.let { latestImageRelays[subId]?.accept(it) }
      }, { throwable ->
        Timber.d(throwable)
      })
  }

  private fun removeInactiveAlerts() {
    val inactiveIds = ArrayList<String>()

    activeRelays.entries.forEach { entry ->
      val subId = entry.key
      val relay = entry.value
      // Only the alert relay's observers are checked. Image relay subscribers do not keep an entry
      // alive.
      if (!relay.hasObservers()) {
        inactiveIds.add(subId)
      }
    }

    inactiveIds.forEach { key ->
      activeRelays.remove(key)
      imageRelays.remove(key)
      latestImageRelays.remove(key)
    }
  }
}
