package com.selnozo.companion.core.managers

import com.selnozo.companion.core.base.ViewModelState

/**
 * The manager converts a raw [Throwable] into rich material such as [ViewModelState.Error.title], [ViewModelState.Error.message]
 */
interface IErrorManager {
    /**
     * The return type is non-null, so every throwable must map to some Error.
     */
    fun mapError(throwable: Throwable): ViewModelState.Error

    /** The error state of [throwable], as view models create it. */
    fun create(throwable: Throwable): ViewModelState.Error = mapError(throwable)
}
