/*
 * Forwards remote-item responses to subscribers and remembers which items are still loading, so
 * that a subscriber arriving late still sees every pending Loading state. accept keeps at most one
 * Loading per item in loadingMap, drops that entry when any other response for the item arrives,
 * and then emits the value through the inner PublishRelay. subscribeActual registers the observer
 * first and then replays the stored Loading states. The replay goes through the shared inner
 * relay, so observers that were already subscribed receive those states again too.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import io.reactivex.rxjava3.core.Observer
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class RemoteControlResponseRelay<T : RemoteItemResponses> : Relay<T>() {

    /**
     * Holds one entry per item whose latest response was Loading. It is concurrent because accept
     * and the replay can run on different threads.
     */
    private val loadingMap: ConcurrentHashMap<RemoteItem, RemoteItemResponses.Loading> = ConcurrentHashMap()

    private val relay: PublishRelay<T> = PublishRelay.create()

    // Replays the pending loading states to a new subscriber
    private fun flushAllLoadingStates() {
        loadingMap.forEach { _, loading -> relayLoadingState(this, loading) }
        Timber.d("RemoteControlResponseRelay flushAllLoadingStates: ${loadingMap.size} items: ${loadingMap.keys}")
    }

    private fun relayLoadingState(r: RemoteControlResponseRelay<T>, loading: RemoteItemResponses.Loading) {
        (loading as? T)?.let { r.relay.accept(it) }
    }

    override fun hasObservers() = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) {
        // Registering before the replay is required: a PublishRelay only delivers to current
        // subscribers, so replaying first would never reach this observer.
        relay.subscribe(observer)
        flushAllLoadingStates()
        Timber.d("RemoteControlResponseRelay subscribeActual")
    }

    override fun accept(value: T) {
        // Example: Loading for item A stores A, and a later non-Loading response for A removes it,
        // so a subscriber arriving afterwards gets no stale Loading for A.
        when (value) {
            is RemoteItemResponses.Loading -> loadingMap[value.controlItem] = value
            else -> loadingMap.remove(value.controlItem)
        }
        relay.accept(value)
        Timber.d("RemoteControlResponseRelay accept: $value, loadingMap size: ${loadingMap.size}")
    }

    fun getLoadingMap(): Map<RemoteItem, RemoteItemResponses.Loading> {
        // Returns a copy, so callers get a fixed view and cannot change the live map.
        return loadingMap.toMap()
    }

    companion object {
        fun <T : RemoteItemResponses> create(): RemoteControlResponseRelay<T> {
            return RemoteControlResponseRelay()
        }
    }
}
