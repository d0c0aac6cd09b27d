/*
 * A Relay that mirrors one preference key. Construction pushes readValue's result into an internal
 * BehaviorRelay and registers a listener that re-reads and pushes the value whenever that key
 * changes. Subscribers first receive the latest value, then each update. accept pushes a value
 * into the relay only and never writes it to prefs. Subclasses supply readValue for their type.
 */
package com.selnozo.companion.core.extensions

import android.content.SharedPreferences
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.Relay
import com.selnozo.companion.core.base.storage.AppSharedPreference
import io.reactivex.rxjava3.core.Observer

abstract class SharedPreferenceRelay<T : Any>(
    val prefs: AppSharedPreference,
    private val key: String,
    private val defValue: T
) : Relay<T>() {

    private val relay: BehaviorRelay<T> = BehaviorRelay.create()
    /**
     * The lazy delegate creates the listener once, so registerListener and unregisterListener
     * receive the same instance, which unregistering requires.
     */
    private val listenerLazy = lazy {
        createListener()
    }
    private val listener by listenerLazy

    init {
        relay.doOnDispose {
            unregisterListener()
        }
        // readValue runs during superclass construction, before any subclass property is
        // initialised, so an override must rely only on its parameters and prefs.
        relay.accept(readValue(key, defValue))
        prefs.registerListener(listener)
    }

    abstract fun readValue(key: String, defValue: T): T

    private fun unregisterListener() {
        prefs.unregisterListener(listener)
    }

    private fun createListener(): SharedPreferences.OnSharedPreferenceChangeListener {
        return SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
            if (s == key) {
                relay.accept(readValue(s, defValue))
            }
        }
    }

    override fun hasObservers() = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) {
        relay.subscribe(observer)
    }

    override fun accept(value: T) {
        relay.accept(value)
    }
}
