package com.selnozo.companion.core.extensions.validity

sealed class Validity<out T>{
    object Initialized : Validity<Nothing>()
    object Invalid : Validity<Nothing>()
    data class Valid<T>(val value: T) : Validity<T>()

    /**
     * Null for Initialized and Invalid, and also null when a Valid holds a null value.
     */
    fun getValueOrNull() = (this as? Valid)?.value

    /** getValueOrNull read as a property; the JVM name keeps it apart from the function. */
    @get:JvmName("valueOrNullProperty")
    val valueOrNull: T? get() = getValueOrNull()
}
