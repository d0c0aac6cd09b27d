/*
 * Steps of one recording cycle, in the order the button moves through them.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget

enum class RecordingState {
    IDLE,
    RECORDING,
    STOPPED
}
