/*
 * Relays each accepted value to the onNext of the held observer.
 */
package com.selnozo.companion.core.base.usecase

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer

/**
 * onNext consumer
 */
private class ExecuteNextConsumer<T : Any> : Consumer<T> {
    /**
     * Must be set before accept, or lateinit access throws.
     */
    lateinit var observer: Observer<T>

    override fun accept(result: T) {
        observer.onNext(result)
    }
}
