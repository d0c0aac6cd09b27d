/*
 * Adapts a shared flow into a suspending Int callback; each call emits its argument into that
 * flow.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.MutableSharedFlow

internal class IntFlowEmitter(
    private val flow: MutableSharedFlow<Any>
) : suspend (Int) -> Unit {

    override suspend operator fun invoke(value: Int) {
        flow.emit(value)
    }
}
