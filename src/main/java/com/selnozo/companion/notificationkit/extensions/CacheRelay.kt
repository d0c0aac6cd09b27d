/*
 * Buffers accepted values in a thread-safe queue while stateRelay holds false, then publishes them
 * through an inner publish relay once it holds true. Flushing runs in two cases: when stateRelay
 * emits true, and when an observer subscribes while it is true. Because of the second case, values
 * accepted before any observer existed can still reach a subscriber that arrives in the true
 * state.
 */
package com.selnozo.companion.notificationkit.extensions

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Relay that queues accepted values while [stateRelay] holds `false` and emits them
 * once it switches to `true` or when an observer subscribes in that state.
 */
class CacheRelay<T : Any> private constructor() : Relay<T>() {

  val stateRelay = BehaviorRelay.createDefault(false)
  private val publishRelay = PublishRelay.create<T>()
  private val pendingValues = ConcurrentLinkedQueue<T>()
  private var subscription: Disposable = stateRelay.subscribe(::flushPending)

  override fun subscribeActual(observer: Observer<in T>) {
    publishRelay.subscribe(observer)
    // The observer is attached before the flush, so it receives the drained queue.
    flushPending(stateRelay.value ?: false)
  }

  override fun accept(value: T) {
    if (stateRelay.value == true) {
      publishRelay.accept(value)
    } else {
      pendingValues.add(value)
    }
  }

  override fun hasObservers(): Boolean = publishRelay.hasObservers()

  private fun flushPending(condition: Boolean) {
    if (condition) {
      while (true) pendingValues.poll()?.also { publishRelay.accept(it) } ?: break
    }
  }

  companion object {

    fun <T : Any> create(): CacheRelay<T> {
      return CacheRelay()
    }
  }
}
