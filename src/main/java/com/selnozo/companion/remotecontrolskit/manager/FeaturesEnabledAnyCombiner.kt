/*
 * True if any combined element is true; an empty array gives false, and a non-Boolean element
 * makes the cast throw.
 */
package com.selnozo.companion.remotecontrolskit.manager

import io.reactivex.rxjava3.functions.Function

class FeaturesEnabledAnyCombiner : Function<Array<Any?>, Boolean> {
    override fun apply(vv: Array<Any?>) = vv.map { it as Boolean }.any { it }
}
