package com.selnozo.companion.core.extensions.validity

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable

/* Invoke a callback if current Validity is Initialized */
fun <V : Validity<*>> Observable<V>.doOnInitialized(onInitialized: () -> Unit): Observable<V> =
    map { if (it is Validity.Initialized) onInitialized(); it }

/**
 * Runs the callback only for Invalid items and passes every item downstream unchanged, Valid ones
 * included.
 */
fun <V : Validity<*>> Observable<V>.doOnInvalid(onInvalid: () -> Unit): Observable<V> =
    map { if (it is Validity.Invalid) onInvalid(); it }

/* Inspect Observable<Validity> and only allow Validity that assigned with Valid state */
fun <T : Any> Observable<out Validity<T>>.filterValid(): Observable<T> =
    filter { it is Validity.Valid<*> }.map { (it as Validity.Valid<T>).value }

/** Return the current value if it is Valid, else null **/
fun <T> BehaviorRelay<out Validity<T>>.currentValue(): T? =
    value?.getValueOrNull()

/* The values of Valid items only */
fun <T : Any> Observable<out Validity<T>>.unwrapValid(): Observable<T> = filterValid()

@JvmName("unwrapValidOf")
fun <T : Any> unwrapValid(source: Observable<out Validity<T>>) = source.unwrapValid()

fun <T : Any> Observable<out Validity<T>>.onlyValid() = unwrapValid()

/* Runs the callback for items that are not Valid and passes every item on */
fun <V : Validity<*>> Observable<V>.doOnEmpty(onEmpty: () -> Unit): Observable<V> =
    map { if (it !is Validity.Valid<*>) onEmpty(); it }

/* The value if this is Valid, else null */
fun <T> Validity<T>?.validOrNull(): T? = this?.getValueOrNull()
fun <T> Validity<T>?.valueOrNull() = validOrNull()
fun <T> Validity<T>?.validValue() = validOrNull()
fun <T> Validity<T>?.takeIfValid() = validOrNull()
fun <T> Validity<T>?.validValueOrNull() = validOrNull()
fun <T> Validity<T>?.currentValueOrNull() = validOrNull()
fun <T> Validity<T>?.currentValidValue() = validOrNull()
fun Validity<*>?.unwrapValidity(): Any? = validOrNull()

@Suppress("UNCHECKED_CAST")
fun <T> Validity<*>?.dataOrNull(): T? = validOrNull() as? T

/* The value if this is Valid, else an IllegalStateException */
fun <T> Validity<T>?.requireValid(): T = checkNotNull(validOrNull()) { "Validity is not Valid: $this" }

@JvmName("requireValidOf")
fun <T> requireValid(validity: Validity<T>?) = validity.requireValid()

/* The same, for the current value of a relay */
fun <T> BehaviorRelay<out Validity<T>>.validOrNull(): T? = value.validOrNull()
fun <T> BehaviorRelay<out Validity<T>>.valueOrNull() = validOrNull()
fun <T> BehaviorRelay<out Validity<T>>.validValue() = validOrNull()
fun <T> BehaviorRelay<out Validity<T>>.takeIfValid() = validOrNull()
fun <T> BehaviorRelay<out Validity<T>>.validValueOrNull() = validOrNull()
fun <T> BehaviorRelay<out Validity<T>>.currentValueOrNull() = validOrNull()
fun <T> BehaviorRelay<out Validity<T>>.currentValidValue() = validOrNull()
fun BehaviorRelay<out Validity<*>>.unwrapValidity(): Any? = value.validOrNull()
fun <T> BehaviorRelay<out Validity<*>>.dataOrNull(): T? = value.dataOrNull()
fun <T> BehaviorRelay<out Validity<T>>.requireValid(): T = value.requireValid()

@JvmName("requireValidOfRelay")
fun <T> requireValid(relay: BehaviorRelay<out Validity<T>>) = relay.requireValid()

val <T> BehaviorRelay<out Validity<T>>.valueIfPresent: T? get() = validOrNull()

val <T> Validity<T>?.valueOrNull: T? get() = validOrNull()
val <T> BehaviorRelay<out Validity<T>>.valueOrNull: T? get() = validOrNull()
