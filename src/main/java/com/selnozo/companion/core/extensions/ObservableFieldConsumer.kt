/*
 * A Consumer that sets each accepted value on observableField; accept throws if observableField
 * was never assigned, because it is lateinit.
 */
package com.selnozo.companion.core.extensions

import androidx.databinding.ObservableField
import io.reactivex.rxjava3.functions.Consumer

class ObservableFieldConsumer : Consumer<Any> {

    lateinit var observableField: ObservableField<Any>

    override fun accept(value: Any) {
        observableField.set(value)
    }
}
