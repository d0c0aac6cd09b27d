/*
 * Adapts a shared flow into a suspending callback taking an android.util.Pair; each call emits the
 * pair unchanged into that flow.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import android.util.Pair
import kotlinx.coroutines.flow.MutableSharedFlow

internal class PairFlowEmitter(
    private val flow: MutableSharedFlow<Any>
) : suspend (Pair<*, *>) -> Unit {

    override suspend operator fun invoke(value: Pair<*, *>) {
        flow.emit(value)
    }
}
