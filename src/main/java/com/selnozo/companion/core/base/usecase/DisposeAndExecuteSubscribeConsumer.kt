/*
 * Hands the Disposable of a subscription to the observer's onSubscribe, so that the observer can
 * cancel the upstream.
 */
package com.selnozo.companion.core.base.usecase

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * onSubscribe consumer
 */
private class DisposeAndExecuteSubscribeConsumer<T : Any> : Consumer<Disposable> {
    /**
     * Assign this before accept is called, because reading it while unset throws.
     */
    lateinit var observer: Observer<T>

    override fun accept(disposable: Disposable) {
        observer.onSubscribe(disposable)
    }
}
