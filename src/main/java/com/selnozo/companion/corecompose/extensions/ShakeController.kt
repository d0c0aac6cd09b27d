/*
 * Holds the current ShakeConfig in Compose state, so setting it recomposes Modifier.shake readers.
 * Null means no shake.
 */
package com.selnozo.companion.corecompose.extensions

import androidx.compose.runtime.mutableStateOf

class ShakeController {

    private val state = mutableStateOf<ShakeConfig?>(null)

    val config: ShakeConfig?
        get() = state.value

    private fun storeConfig(config: ShakeConfig?) {
        state.value = config
    }

    fun setConfig(shakeConfig: ShakeConfig?) {
        this.storeConfig(shakeConfig)
    }
}
