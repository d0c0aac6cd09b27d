package com.selnozo.companion.corecompose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import timber.log.Timber

private class Counter(var count: Int = 0)

/**
 * Logs how many times the calling scope has recomposed, when [isEnableLog] is set.
 */
@Composable
fun LogCompositions(tag: String, isEnableLog: Boolean = false) {
    if (!isEnableLog) return
    val counter = remember { Counter() }
    SideEffect { counter.count++ }
    Timber.d("Compositions: $tag ${counter.count}")
}
