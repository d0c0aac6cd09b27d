package com.selnozo.companion.map.wrapper.support

import com.here.sdk.core.errors.InstantiationErrorException

/**
 * Common shape of the HERE wrapper results: an engine that could not be created, or an input
 * error found before the engine was called.
 */
interface BaseResult {
    val engineError: InstantiationErrorException?
    val userError: UserError?
    val hasError: Boolean
    val describe: String
        get() = "engineError=${engineError?.message}, userError=${userError?.name}"
}
