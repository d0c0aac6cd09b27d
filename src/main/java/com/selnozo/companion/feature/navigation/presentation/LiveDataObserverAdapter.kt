/*
 * Adapts a Kotlin function into a LiveData Observer. Equality and hash come from that function, so
 * two adapters wrapping the same function instance compare equal and hash alike.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter<X>(
    private val function: (X) -> Unit
) : Observer<X>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(x: X) = function(x)

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
