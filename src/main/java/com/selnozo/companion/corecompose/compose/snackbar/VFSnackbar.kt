/*
 * Shows a timed, fading snackbar that a VFSnackbarState drives. Callers keep the state from
 * rememberVFSnackbarState and call show(). Each call toggles isShowing, which restarts a
 * DisposableEffect. The effect turns on a local visibility flag and schedules a daemon Timer to
 * clear it after the duration. AnimatedVisibility fades SnackbarItem in and out inside a
 * full-screen column that places it at the top or bottom edge.
 */
package com.selnozo.companion.corecompose.compose.snackbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.PrimaryButton
import com.selnozo.companion.corecompose.compose.SecondaryButton
import com.selnozo.companion.corecompose.extensions.gradientBackground
import com.selnozo.companion.corecompose.extensions.roundedCorner
import java.util.Timer
import java.util.TimerTask

/**
 * duration is in milliseconds, so with the default 3000 the message stays visible for three
 * seconds after the latest show().
 */
@Composable
fun VFSnackbar(
    type: VFSnackbarType,
    state: VFSnackbarState,
    duration: Long = 3000,
    position: VFSnackbarPosition = VFSnackbarPosition.Bottom
) {
    // This call site owns the visibility flag: the effect sets it true and the timer task sets it
    // false.
    var showing by remember { mutableStateOf(false) }
    val message by rememberUpdatedState(state.message.value)

    // Every show() flips isShowing, which restarts the effect and the hide timer.
    DisposableEffect(state.isShowing) {
        // The effect also runs on first composition, so showing starts true, but nothing appears
        // until a message exists.
        showing = true
        // Passing true makes the timer thread a daemon, so it does not keep the process alive.
        val timer = Timer("Animation Timber", true)
        timer.schedule(object : TimerTask() {
            override fun run() {
                showing = false
            }
        }, duration)

        // Cancelling on dispose drops the hide task left by the previous show(), so it cannot cut
        // a newer message short. It also stops the timer when the snackbar leaves composition.
        onDispose {
            timer.cancel()
            timer.purge()
        }
    }

    // Top pushes the item to the upper edge of the padded column, and Bottom pushes it to the
    // lower edge.
    val arrangement = when (position) {
        VFSnackbarPosition.Top -> Arrangement.Top
        VFSnackbarPosition.Bottom -> Arrangement.Bottom
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = arrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both conditions are needed: showing handles the timeout, and hasMessage keeps the item
        // hidden before the first show().
        AnimatedVisibility(
            visible = showing && state.hasMessage,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Shows "Unknown" if the message is null.
            SnackbarItem(type, message ?: "Unknown")
        }
    }
}

/**
 * Renders the icon and the message on the type's gradient with rounded corners, and
 * animateContentSize smooths size changes when the text length changes.
 */
@Composable
private fun SnackbarItem(type: VFSnackbarType, message: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedCorner(16.dp)
            .gradientBackground(type.colors)
            .padding(16.dp)
            .animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(type.iconRes),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Text(message)
    }
}

/**
 * Remembered so the same state survives recomposition; hand it both to VFSnackbar and to whatever
 * calls show().
 */
@Composable
fun rememberVFSnackbarState(): VFSnackbarState = remember { VFSnackbarState() }

@Preview
@Composable
private fun VFSnackbarPreview() {
    Surface {
        val success = rememberVFSnackbarState()
        val error = rememberVFSnackbarState()
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrimaryButton(
                text = "Success",
                onClick = { success.show("H\u00ecnh n\u1ec1n \u0111\u00e3 \u0111\u01b0\u1ee3c thay \u0111\u1ed5i") }
            )
            SecondaryButton(
                text = "Error",
                onClick = { error.show("C\u00f3 l\u1ed7i x\u1ea3y ra. Vui l\u00f2ng th\u1eed l\u1ea1i") }
            )
        }
        // Each snackbar fills the whole Surface, so both overlay the buttons, one at the top and
        // one at the bottom.
        VFSnackbar(VFSnackbarType.Success, success, position = VFSnackbarPosition.Top)
        VFSnackbar(VFSnackbarType.Error, error, position = VFSnackbarPosition.Bottom)
    }
}
