/*
 * Passes each value through unchanged after handing it to the optional callback; a null callback
 * makes it a plain identity.
 */
package com.selnozo.companion.remotecontrolskit.manager

import io.reactivex.rxjava3.functions.Function

internal class DistinctUntilChangedCallback(private val callback: ((Any) -> Unit)?) : Function<Any, Any> {
    override fun apply(it: Any): Any {
        callback?.invoke(it)
        return it
    }
}
