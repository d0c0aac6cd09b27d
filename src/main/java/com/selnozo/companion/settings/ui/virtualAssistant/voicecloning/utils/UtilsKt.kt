/*
 * Two extension functions pass a one-shot reload signal through the saved state of the
 * VoiceCloning back stack entry. reloadVoiceList sets a boolean key to true.
 * observeReloadVoiceList collects that key in the given scope, runs onReload and resets the key.
 * Both only log an error if the entry is missing.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.utils

import androidx.navigation.NavHostController
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

fun NavHostController.observeReloadVoiceList(
    coroutineScope: CoroutineScope,
    onReload: () -> Unit
) {
    try {
        // getBackStackEntry throws when VoiceCloning is not on the back stack, so nothing is
        // launched and the catch logs it.
        val backStackEntry = getBackStackEntry(VirtualAssistantRoute.VoiceCloning)
        val reloadFlow = backStackEntry.savedStateHandle.getStateFlow(
            "RELOAD_VOICE_LIST",
            false
        )

        // Collection runs until coroutineScope is cancelled; each new call starts another
        // collector.
        object : Flow<Unit> {
            override suspend fun collect(collector: FlowCollector<Unit>) {
                reloadFlow.collect(
                    ObserveReloadVoiceListCollector(
                        collector = collector,
                        onReload = onReload,
                        backStackEntry = backStackEntry
                    )
                )
            }
        }.launchIn(coroutineScope)
    } catch (e: Exception) {
        Timber.e(e, "observeReloadVoiceList: Failed to observe KEY_RELOAD_VOICE_LIST flag")
    }
}

fun NavHostController.reloadVoiceList() {
    try {
        // A StateFlow skips equal values, so a second true while still true would not re-trigger;
        // the collector's reset to false is what re-arms this.
        getBackStackEntry(VirtualAssistantRoute.VoiceCloning).savedStateHandle["RELOAD_VOICE_LIST"] =
            true
        Timber.d("reloadVoiceList: Set KEY_RELOAD_VOICE_LIST flag in VoiceCloning back stack entry")
    } catch (e: Exception) {
        Timber.e(e, "reloadVoiceList: Failed to set KEY_RELOAD_VOICE_LIST flag")
    }
}
