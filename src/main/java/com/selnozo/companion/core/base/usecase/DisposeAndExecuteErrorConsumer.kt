/*
 * Forwards each error it receives to the onError of the observer it holds.
 */
package com.selnozo.companion.core.base.usecase

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer

/**
 * onError consumer
 */
private class DisposeAndExecuteErrorConsumer<T : Any> : Consumer<Throwable> {
    /**
     * Must be assigned before accept runs, or reading this lateinit property throws.
     */
    lateinit var observer: Observer<T>

    override fun accept(result: Throwable) {
        observer.onError(result)
    }
}
