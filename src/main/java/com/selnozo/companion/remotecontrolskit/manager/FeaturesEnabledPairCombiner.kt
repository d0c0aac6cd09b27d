package com.selnozo.companion.remotecontrolskit.manager

import io.reactivex.rxjava3.functions.Function

// Pairs each combined result with the key at the same position
class FeaturesEnabledPairCombiner<A>(private val pairs: List<Pair<A, *>>) : Function<Array<Any?>, MutableList<Pair<A, Boolean>>> {
    /**
     * Extra entries beyond the size of pairs throw IndexOutOfBoundsException.
     */
    override fun apply(vv: Array<Any?>) = vv.mapIndexed { index, result -> pairs[index].first to (result as Boolean) }.toMutableList()
}
