/*
 * Holds a Fragment property's value and clears it when the fragment's view lifecycle is destroyed,
 * so the value never outlives its view. At construction it observes the fragment lifecycle, and
 * each onStart attaches a second observer to the current view lifecycle unless one is already
 * attached. That observer's onDestroy drops the value and resets the shared flag, so the next view
 * gets its own observer.
 */
package com.selnozo.companion.core.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    init {
        // Shared by both observers so the view observer is re-registered for each new view
        var observing = false

        val viewObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                observing = false
                value = null
            }
        }

        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                if (!observing) {
                    fragment.viewLifecycleOwner.lifecycle.addObserver(viewObserver)
                    observing = true
                }
            }
        })
    }

    /**
     * Reading before the first set, or after the view is destroyed, throws IllegalStateException
     * instead of returning null.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>) = value
        ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
