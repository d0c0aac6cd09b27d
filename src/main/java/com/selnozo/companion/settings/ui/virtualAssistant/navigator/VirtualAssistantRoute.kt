/*
 * Declares the virtual assistant settings destinations as a closed set of serializable routes,
 * with any arguments held as constructor properties so they are serialized along with the route.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.navigator

import com.selnozo.companion.corecompose.extensions.BaseRoute
import kotlinx.serialization.Serializable

/**
 * Being sealed, every destination is declared here, so a when over routes can be exhaustive.
 */
sealed class VirtualAssistantRoute : BaseRoute {
    @Serializable
    data object Dashboard : VirtualAssistantRoute()

    @Serializable
    data object VoiceCloning : VirtualAssistantRoute()

    @Serializable
    data object VoiceCloningCreatePreparation : VirtualAssistantRoute()

    @Serializable
    data object VoiceCloningCreatePhraseSelection : VirtualAssistantRoute()

    /**
     * Carries both the phrase id and its text, so this destination receives the text directly.
     */
    @Serializable
    data class VoiceCloningCreateRecording(
        val phraseId: String,
        val phraseText: String,
    ) : VirtualAssistantRoute()

    @Serializable
    data object VoiceCloningCreateProcessing : VirtualAssistantRoute()

    /**
     * Identifies the voice only by its voiceId string, as VoiceCloningCreatePreview does.
     */
    @Serializable
    data class VoiceCloningCreateFailure(
        val voiceId: String,
    ) : VirtualAssistantRoute()

    @Serializable
    data class VoiceCloningCreatePreview(
        val voiceId: String,
    ) : VirtualAssistantRoute()
}
