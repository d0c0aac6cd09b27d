package com.selnozo.companion.core.extensions.validity

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable

/* Invoke a callback if current Validity is Initialized */
fun Observable<out Validity<*>>.doOnInitialized(onInitialized: () -> Unit) =
    map { if (it is Validity.Initialized) onInitialized(); it }

/**
 * Runs the callback only for Invalid items and passes every item downstream unchanged, Valid ones
 * included.
 */
fun Observable<out Validity<*>>.doOnInvalid(onInvalid: () -> Unit) =
    map { if (it is Validity.Invalid) onInvalid(); it }

/* Inspect Observable<Validity> and only allow Validity that assigned with Valid state */
fun <T : Any> Observable<out Validity<T>>.filterValid(): Observable<T> =
    filter { it is Validity.Valid<*> }.map { (it as Validity.Valid<T>).value }

/** Return the current value if it is Valid, else null **/
fun BehaviorRelay<out Validity<*>>.currentValue() =
    value?.getValueOrNull()
