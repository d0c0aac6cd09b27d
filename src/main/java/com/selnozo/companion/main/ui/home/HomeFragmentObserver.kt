/*
 * Adapts a Kotlin function into a LiveData Observer, so each changed value goes straight to that
 * function. Equality and hash follow the wrapped function, so two wrappers around one function
 * compare equal.
 */
package com.selnozo.companion.main.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {

        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        // Anything that is not both an Observer and a FunctionAdapter is never equal. Otherwise
        // equality depends only on the two delegate functions.
        val thatFunction = if (other is Observer<*> && other is FunctionAdapter) {
            other.getFunctionDelegate()
        } else {
            return false
        }
        return thisFunction == thatFunction
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
