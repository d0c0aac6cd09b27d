/*
 * Forwards theft-alert notifications to current observers and remembers the latest Activated and
 * the latest Deactivated one. Each new observer is subscribed to live values first. It then
 * receives the stored Activated value, followed by the stored Deactivated value. This way a late
 * subscriber still learns the alert's last known state.
 */
package com.selnozo.companion.notificationkit.extensions

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.TheftAlertState
import io.reactivex.rxjava3.core.Observer

class TheftAlertRelay private constructor(initialActivatedNotification: Notification?) : Relay<Notification>() {
  private val relay = PublishRelay.create<Notification>()
  /**
   * createActivated seeds this value. createEmpty leaves it null, so nothing is replayed until an
   * Activated value is accepted.
   */
  private var activatedNotification: Notification? = initialActivatedNotification
  private var deactivatedNotification: Notification? = null

  override fun subscribeActual(observer: Observer<in Notification>) {
    relay.subscribe(observer)
    // Replay goes only to the new observer, so observers already subscribed do not receive these
    // values again.
    activatedNotification?.let { observer.onNext(it) }
    deactivatedNotification?.let { observer.onNext(it) }
  }

  override fun accept(value: Notification) {
    // Values in any other state are forwarded but not stored.
    when (value.theftAlertState) {
      TheftAlertState.Activated -> activatedNotification = value
      TheftAlertState.Deactivated -> deactivatedNotification = value
      else -> {}
    }
    relay.accept(value)
  }

  override fun hasObservers(): Boolean = relay.hasObservers()

  companion object {
    fun createActivated(activatedNotification: Notification): TheftAlertRelay {
      return TheftAlertRelay(activatedNotification)
    }

    fun createEmpty(): TheftAlertRelay {
      return TheftAlertRelay(null)
    }
  }
}
