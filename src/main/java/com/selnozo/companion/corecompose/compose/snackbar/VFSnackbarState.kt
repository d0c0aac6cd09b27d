/*
 * Holds the snackbar message and a toggle flag in Compose state, so readers recompose when show()
 * runs. show() sets the message and flips isShowing, and VFSnackbar reacts to the change rather
 * than to the flag's value.
 */
package com.selnozo.companion.corecompose.compose.snackbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class VFSnackbarState {
    private val _message: MutableState<String?> = mutableStateOf(null)
    val message: State<String?> = _message
    val hasMessage: Boolean get() = _message.value != null

    private var showing: Boolean by mutableStateOf(false)
    val isShowing: Boolean get() = showing

    /**
     * The message is never cleared, so hasMessage stays true after the first call.
     */
    fun show(message: String) {
        _message.value = message
        showing = !isShowing
    }
}
