/*
 * Packs three Boolean values from a three-source combiner into one Triple, keeping argument order.
 */
package com.selnozo.companion.remotecontrolskit.manager

import io.reactivex.rxjava3.functions.Function3

internal object CarWokenUpCombiner : Function3<Boolean, Boolean, Boolean, Triple<Boolean, Boolean, Boolean>> {
    override fun apply(t1: Boolean, t2: Boolean, t3: Boolean) = Triple(t1, t2, t3)
}
