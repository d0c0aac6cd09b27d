/*
 * Adapts a one-argument function into a LiveData Observer that passes each new value to it.
 * Equality and hash code follow the wrapped function rather than the adapter, so two adapters
 * around the same function compare as the same observer.
 */
package com.selnozo.companion.settings.ui.fota.vf89

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal final class FotaVf89FragmentObserver(function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    private final val function: Function1<Any?, Unit>

    init {
        this.function = function
    }

    public override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    public override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so a plain Observer that is not a FunctionAdapter is never
        // equal.
        if (!(other is Observer<*>) || !(other is FunctionAdapter)) {
            return false
        }
        return this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    public override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    public override fun getFunctionDelegate(): Function<*> = function
}
