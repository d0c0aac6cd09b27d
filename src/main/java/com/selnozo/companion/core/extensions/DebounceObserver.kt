/*
 * An RxJava Observer that calls the optional callback once per emitted item, ignoring the item
 * itself, errors, completion and the subscription handle.
 */
package com.selnozo.companion.core.extensions

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class DebounceObserver : Observer<Any> {

    /**
     * Null means items are received and dropped; it can be set or swapped at any time, and each
     * onNext uses the current value.
     */
    var callback: (() -> Unit)? = null

    override fun onNext(t: Any) {
        callback?.invoke()
    }

    override fun onError(e: Throwable) {
        // do nothing
    }

    override fun onComplete() {
        // do nothing
    }

    override fun onSubscribe(d: Disposable) {
        // do nothing
    }
}
