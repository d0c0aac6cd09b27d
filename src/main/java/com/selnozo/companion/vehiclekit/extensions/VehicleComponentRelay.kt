/*
 * A Relay of Validity values backed by a BehaviorRelay seeded with Initialized. In non-persistent
 * mode, each accepted value reaches the current subscribers and is then replaced by Initialized.
 * Late subscribers and getValue therefore see Initialized rather than the last value.
 */
package com.selnozo.companion.vehiclekit.extensions

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.Relay
import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.core.Observer
import kotlin.reflect.KClass

class VehicleComponentRelay<T>(
    private var isPersistent: Boolean,
) : Relay<Validity<T>>() {

    private var behaviorRelay = BehaviorRelay.createDefault<Validity<T>>(Validity.Initialized)

    override fun subscribeActual(observer: Observer<in Validity<T>>) {
        behaviorRelay.subscribe(observer)
    }

    override fun hasObservers() = behaviorRelay.hasObservers()

    override fun accept(value: Validity<T>) {
        behaviorRelay.accept(value)
        // Subscribers of a non-persistent relay receive each value followed immediately by
        // Initialized.
        if (!isPersistent) {
            reset()
        }
    }

    companion object {
        inline fun <reified T> createFor(kClass: KClass<*>, isPersistent: Boolean = true): VehicleComponentRelay<T> {
            return create(isPersistent)
        }

        fun <T> create(isPersistent: Boolean): VehicleComponentRelay<T> {
            return VehicleComponentRelay(isPersistent)
        }
    }

    /**
     * The cast is unchecked; the backing relay holds at least the Initialized seed, so its value
     * is not null.
     */
    fun getValue(): Validity<T> {
        return behaviorRelay.value as Validity<T>
    }

    /**
     * Returns a fresh relay starting at Initialized; the current value and subscribers are not
     * carried over.
     */
    fun createNew(isPersistent: Boolean): VehicleComponentRelay<T> {
        return create(isPersistent)
    }

    fun reset() {
        behaviorRelay.accept(Validity.Initialized)
    }
}
