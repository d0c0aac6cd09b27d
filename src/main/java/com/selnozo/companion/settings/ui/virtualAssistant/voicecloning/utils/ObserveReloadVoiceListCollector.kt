/*
 * Adapts the reload flag flow: a true value runs the reload callback and then writes false back.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.utils

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ObserveReloadVoiceListCollector(
    private val collector: FlowCollector<Unit>,
    private val onReload: () -> Unit,
    private val backStackEntry: NavBackStackEntry
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            onReload()
            backStackEntry.savedStateHandle["RELOAD_VOICE_LIST"] = false
            Timber.d("observeReloadVoiceList: Handled and reset KEY_RELOAD_VOICE_LIST flag")
        }
        // Unit is emitted for every value, true or false.
        collector.emit(Unit)
    }
}
