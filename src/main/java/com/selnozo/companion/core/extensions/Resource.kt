/*
 * Pairs a success flag with optional data or an error.
 */
package com.selnozo.companion.core.extensions

data class Resource<T>(
    val isSuccess: Boolean, val data: T? = null,
    val throwable: Throwable? = null
)
