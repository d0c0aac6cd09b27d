/*
 * Pushes each Valid value into a BehaviorRelay, which replays the latest value to new subscribers;
 * the parameter type lets no Invalid value through.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.functions.Consumer

internal class ValidRelayConsumer(
    private val relay: BehaviorRelay<Validity<*>>
) : Consumer<Validity.Valid<*>> {
    override fun accept(valid: Validity.Valid<*>) {
        relay.accept(valid)
    }
}
