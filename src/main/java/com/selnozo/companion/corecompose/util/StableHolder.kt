package com.selnozo.companion.corecompose.util

import androidx.compose.runtime.Immutable

/**
 * Wraps a value (e.g. a list) so that Compose treats it as stable and skips recomposing readers
 * while the same holder is passed again.
 */
@Immutable
class StableHolder<T>(val item: T) {
    val value: T get() = item
}
