package com.selnozo.companion.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    return this.distinctUntilChangedWith { old, new ->
        old == new
    }
}

/**
 * Null source values are dropped. The first non-null value is always emitted. After that, a value
 * is emitted only when comparer(new, old) returns false.
 */
fun <T> LiveData<T>.distinctUntilChangedWith(comparer: (current: T & Any, last: T & Any) -> Boolean): LiveData<T> {

    val result = MediatorLiveData<T>()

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


fun <T> LiveData<T>.observeNonNullOnce(owner: LifecycleOwner, observer: ((any: T & Any) -> Unit)) {
    // Registers only when nothing is actively observing. Otherwise the call does nothing. Null
    // values never reach the observer.
    if (!this.hasActiveObservers()) {
        val wrappedObserver = Observer<T> { newValue -> if (newValue != null) observer(newValue) }
        observe(owner, wrappedObserver)
    }
}

fun <T> LiveData<T>.observeNullable(owner: LifecycleOwner, observer: ((any: T) -> Unit)) {
    val wrappedObserver = Observer<T> { newValue -> observer(newValue) }
    observe(owner, wrappedObserver)
}

/**
 * Drops the first count non-null values. Nulls neither count nor pass. With count 2 and source a,
 * null, b, c, only c is emitted. A count of zero or less passes every non-null value.
 */
fun <T> LiveData<T>.skip(count: Int): LiveData<T> {
    var skipped = 0
    val result = MediatorLiveData<T>()
    result.addSource(this) { new: T ->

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

/** Observes the values, skipping nulls. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    observe(owner) { if (it != null) observer(it) }

/** Observes the values, each change once: a value equal to the last one is skipped. */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    distinctUntilChanged().observeNonNull(owner, observer)
