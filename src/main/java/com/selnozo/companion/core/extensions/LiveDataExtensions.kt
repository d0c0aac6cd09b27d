package com.selnozo.companion.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun LiveData<Any?>.distinctUntilChanged(): LiveData<Any?> {
    return this.distinctUntilChangedWith { old, new ->
        old == new
    }
}

/**
 * Null source values are dropped. The first non-null value is always emitted. After that, a value
 * is emitted only when comparer(new, old) returns false.
 */
fun LiveData<Any?>.distinctUntilChangedWith(comparer: (current: Any, last: Any) -> Boolean): LiveData<Any?> {

    val result = MediatorLiveData<Any?>()

    result.addSource(this) { new ->

        // Guard clause: Exit if the new value is null
        new ?: return@addSource

        // Compares against the last value this mediator emitted, not the last value the source
        // sent.
        val old = result.value

        // Case: no previous value -> emit immediately
        if (old == null) {
            result.value = new
            return@addSource
        }

        // Case: values are different (use custom comparer)
        if (!comparer(new, old)) {
            result.value = new
        }
    }

    return result
}


fun LiveData<Any?>.observeNonNullOnce(owner: LifecycleOwner, observer: ((any: Any) -> Unit)) {
    // Registers only when nothing is actively observing. Otherwise the call does nothing. Null
    // values never reach the observer.
    if (!this.hasActiveObservers()) {
        val wrappedObserver = Observer<Any?> { newValue -> if (newValue != null) observer(newValue) }
        observe(owner, wrappedObserver)
    }
}

fun LiveData<Any?>.observeNullable(owner: LifecycleOwner, observer: ((any: Any?) -> Unit)) {
    val wrappedObserver = Observer<Any?> { newValue -> observer(newValue) }
    observe(owner, wrappedObserver)
}

/**
 * Drops the first count non-null values. Nulls neither count nor pass. With count 2 and source a,
 * null, b, c, only c is emitted. A count of zero or less passes every non-null value.
 */
fun LiveData<Any?>.skip(count: Int): LiveData<Any?> {
    var skipped = 0
    val result = MediatorLiveData<Any?>()
    result.addSource(this) { new: Any? ->

        if (new == null) {
            return@addSource
        }

        if (skipped >= count) {
            result.value = new
        }
        if (skipped < count) {
            skipped++
        }
    }
    return result
}
